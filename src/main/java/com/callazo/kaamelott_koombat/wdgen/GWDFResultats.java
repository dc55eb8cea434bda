/*
 * Builds and fills the Android results screen for one fight of the game. The window lays out an
 * image, three labels, two ad banners and a return button, each an inner class whose
 * initialiserObjet sets its look and position before the window registers it by name. When init
 * runs, it sends a request carrying the player token and the fight token and reads the reply from
 * a project global. It then shows the date, fighters and winner, or shows a waiting message, or
 * reports an error and closes the window. The return button opens the fighter selection window.
 */
package com.callazo.kaamelott_koombat.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.pub.WDChampPub;

public class GWDFResultats extends WDFenetre
{
	/**
	 * Each control field stays null until creerChamps runs; initialiserObjet dereferences all
	 * seven, so creerChamps must have run before it.
	 */
	public GWDIMG_resultats mWD_IMG_resultats;
	public GWDLIB_infos_combat1 mWD_LIB_infos_combat1;
	public GWDLIB_nom_combattants mWD_LIB_nom_combattants;
	public GWDPublicite1 mWD_Publicite1;
	public GWDBTN_retour_liste mWD_BTN_retour_liste;
	public GWDLIB_joueur_vainqueur mWD_LIB_joueur_vainqueur;
	public GWDPublicite2 mWD_Publicite2;

	/**
	 * Déclarations globales de la fenêtre "Résultats"
	*/
	public void declarerGlobale(WDObjet[] p_tabParam)
	{
		super.declarerGlobale(p_tabParam);
	}

	/**
	 * Initialisation de la fenêtre "Résultats"
	*/
	public void init()
	{
		super.init();
		WDObjet wRetour = new WDChaineU();

		// The query string joins both tokens, so tokens T and K give
		// result_koombat=true&token=T&token_kk=K. The call's return value is ignored, and the
		// reply is read from the project global on the next line.
		GWDCPCOL_generiques.fWD_get_content_url(new WDChaineU("result_koombat=true&token=").opPlus(GWDPKaamelott_Koombat.vWD_global_token).opPlus("&token_kk=").opPlus(GWDPKaamelott_Koombat.vWD_global_token_combat));
		wRetour.setValeur(GWDPKaamelott_Koombat.vWD_global_retour_http);

		// Replies "1" and "0" go to the error branch. Both comparisons are evaluated because &
		// does not short-circuit, which has no side effect here.
		if (wRetour.opDiff("1") & wRetour.opDiff("0"))
		{
			// A reply of "-1" means the fight is still pending; any other reply is parsed as a
			// finished result.
			if (wRetour.opDiff("-1"))
			{
				// Réponse attendue : date|envoyeur|récepteur|vainqueur
				WDObjet wDate = new WDChaineU();
				WDObjet wNomEnvoyeur = new WDChaineU();
				WDObjet wNomRecepteur = new WDChaineU();
				WDObjet wVainqueur = new WDChaineU();
				// Fields are numbered from 1, so a reply D|X|Y|Y gives date D, sender X, receiver
				// Y and winner Y.
				wDate.setValeur(WDAPIChaine.extraitChaine(wRetour, 1, new WDChaineU("|")));
				wNomEnvoyeur.setValeur(WDAPIChaine.extraitChaine(wRetour, 2, new WDChaineU("|")));
				wNomRecepteur.setValeur(WDAPIChaine.extraitChaine(wRetour, 3, new WDChaineU("|")));
				wVainqueur.setValeur(WDAPIChaine.extraitChaine(wRetour, 4, new WDChaineU("|")));
				mWD_LIB_infos_combat1.setValeur(new WDChaineU("Combat lancé le ").opPlus(wDate));
				mWD_LIB_nom_combattants.setValeur(wNomEnvoyeur.opPlus(" / ").opPlus(wNomRecepteur));
				// Only the displayed text is uppercased. wVainqueur keeps the name as received,
				// and the comparison below uses that name.
				mWD_LIB_joueur_vainqueur.setValeur(WDAPIChaine.majuscule(wVainqueur).opPlus(" GAGNE"));
				// Both labels start hidden because their setVisibleInitial is false, so they
				// appear only once a full result has been parsed. On the pending and error paths
				// they stay hidden.
				mWD_LIB_nom_combattants.setVisible(true);
				mWD_LIB_joueur_vainqueur.setVisible(true);
				
				// With winner Y and username Y, the label takes the first colour. Any other winner
				// name takes the second.
				if (wVainqueur.opEgal(GWDPKaamelott_Koombat.vWD_global_username))
				{
					// Vert : le joueur a gagné
					mWD_LIB_joueur_vainqueur.setCouleur(32768);
				}
				else
				{
					// Rouge : le joueur a perdu
					mWD_LIB_joueur_vainqueur.setCouleur(128);
				}
			}
			else
			{
				// Only the info label changes here, replacing its placeholder text; the fighter
				// and winner labels stay hidden.
				mWD_LIB_infos_combat1.setValeur("Le combat n'est pas encore terminé :)\r\nAttendez maintenant que votre adversaire joue aussi.");
			}
		}
		else
		{
			// The dialog is shown before the window closes. The close targets the project's shared
			// Resultats instance, which is the same object WDActiviteFenetre returns.
			WDAPIDialogue.info("Oups ! Une erreur s'est produite durant la récupération des résultats de ce combat :(");
			WDAPIFenetre.ferme(GWDPKaamelott_Koombat.ms_Project.mWD_Resultats);
		}
	}

	public void activerEcoute()
	{
	}

	/**
	 * Only instantiates the seven controls; their properties are set later, in initialiserObjet.
	 */
	protected void creerChamps()
	{
		mWD_IMG_resultats = new GWDIMG_resultats();
		mWD_LIB_infos_combat1 = new GWDLIB_infos_combat1();
		mWD_LIB_nom_combattants = new GWDLIB_nom_combattants();
		mWD_Publicite1 = new GWDPublicite1();
		mWD_BTN_retour_liste = new GWDBTN_retour_liste();
		mWD_LIB_joueur_vainqueur = new GWDLIB_joueur_vainqueur();
		mWD_Publicite2 = new GWDPublicite2();
	}

	/**
	 * Sets the window properties, then for each control runs its own initialiserObjet before
	 * adding it under its name, and calls terminerInitialisation after all seven are added. The
	 * window is 320 by 483. The controls stack from y=2: image 2 to 93, info label 95 to 142,
	 * fighters 144 to 236, second banner 235 to 285, winner 287 to 379, button 381 to 429 and
	 * first banner 431 to 481.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3122553237674603471L);
		super.setChecksum("1467699880");
		super.setNom("Résultats");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(0);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 483);
		super.setTitre("Résultats");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 4, 0, 1);
		activerEcoute();
		mWD_IMG_resultats.initialiserObjet();
		super.ajouter("IMG_resultats", mWD_IMG_resultats);
		mWD_LIB_infos_combat1.initialiserObjet();
		super.ajouter("LIB_infos_combat1", mWD_LIB_infos_combat1);
		mWD_LIB_nom_combattants.initialiserObjet();
		super.ajouter("LIB_nom_combattants", mWD_LIB_nom_combattants);
		mWD_Publicite1.initialiserObjet();
		super.ajouter("Publicité1", mWD_Publicite1);
		mWD_BTN_retour_liste.initialiserObjet();
		super.ajouter("BTN_retour_liste", mWD_BTN_retour_liste);
		mWD_LIB_joueur_vainqueur.initialiserObjet();
		super.ajouter("LIB_joueur_vainqueur", mWD_LIB_joueur_vainqueur);
		mWD_Publicite2.initialiserObjet();
		super.ajouter("Publicité2", mWD_Publicite2);
		super.terminerInitialisation();
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public boolean isThemeDark()
	{
		return true;
	}

	public String getNomGabarit()
	{
		return "170 ActivAndroid 4-HoloDark";
	}

	/**
	 * Ties the Android activity to this screen by returning the project's shared Resultats
	 * instance rather than building a new window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{

		protected WDFenetre getFenetre()
		{
			return GWDPKaamelott_Koombat.ms_Project.mWD_Resultats;
		}

	}

	/**
	 * Header image filling the top 91 pixels. It has no label, and its activerEcoute registers no
	 * listener.
	 */
	class GWDIMG_resultats extends WDChampImage
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFResultats.this.getWDFenetreThis());
			super.setQuid(3122553516847935584L);
			super.setChecksum("1463011457");
			super.setNom("IMG_resultats");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(316, 91);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\Kaamelott Koombat\\Sources\\images\\resultats1.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice("Droid Sans", -9.0, 0), -1);
			super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}

	/**
	 * The placeholder text shown here is replaced in init by either the launch date or the pending
	 * message.
	 */
	class GWDLIB_infos_combat1 extends WDLibelle
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFResultats.this.getWDFenetreThis());
			super.setQuid(3122554148209258558L);
			super.setChecksum("1464139786");
			super.setNom("LIB_infos_combat1");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Combat lancé le xx/xx/xxxx xx:xx:xx");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 95);
			super.setTailleInitiale(316, 47);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9.0, 0), 3);
			super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}

	/**
	 * Hidden at start; init fills it with both fighter names joined by " / " and makes it visible
	 * only for a finished fight.
	 */
	class GWDLIB_nom_combattants extends WDLibelle
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFResultats.this.getWDFenetreThis());
			super.setQuid(3122554745212013827L);
			super.setChecksum("1466441050");
			super.setNom("LIB_nom_combattants");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("JOUEUR1 / JOUEUR2");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 144);
			super.setTailleInitiale(316, 92);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -15.0, 0), 3);
			super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}

	/**
	 * Bottom banner at y=431. It is the only control whose first anchoring argument is 0; the
	 * others pass 4.
	 */
	class GWDPublicite1 extends WDChampPub
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFResultats.this.getWDFenetreThis());
			super.setQuid(3122554917011990914L);
			super.setChecksum("1467767377");
			super.setNom("Publicité1");
			super.setType(93);
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 431);
			super.setTailleInitiale(320, 50);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setCadreExterieur(1, 13684944, -251658240, -218103808, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

		/**
		 * The banner size is computed from the same 320 by 50 used as its initial size.
		 */
		public int getTailleBanniere()
		{
			return calculerTailleBanniere(320, 50);
		}

	}

	class GWDBTN_retour_liste extends WDBouton
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFResultats.this.getWDFenetreThis());
			super.setQuid(3122554955667164189L);
			super.setChecksum("1468194413");
			super.setNom("BTN_retour_liste");
			super.setType(4);
			super.setLibelle("Retourner à la liste");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 381);
			super.setTailleInitiale(316, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Droid Sans", -9.0, 0));
			super.setStyleCadreRepos(2, 3421236, 4737096, 0, 4, 4);
			super.setStyleCadreSurvol(2, 3421236, 4737096, 0, 4, 4);
			super.setStyleCadreEnfonce(2, 3421236, 4737096, 0, 4, 4);
			super.setImageFond9Images(new int []{1,4,1,2,2,2,1,4,1}, 10, 10, 6, 9);
			super.setImageFond("##SYSTEM##C:\\Mes Projets Mobile\\Kaamelott Koombat\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Runs the base click handling first, then opens the fighter selection window as a child.
		 * Nothing here closes the results window.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Ouverture de la fenêtre "Sélection combattant"
			WDAPIFenetre.ouvreFille(GWDPKaamelott_Koombat.ms_Project.mWD_Selection_combattant);
		}

		/**
		 * This is the only control that registers a click listener; every other activerEcoute in
		 * this window is empty.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

	}

	/**
	 * Hidden at start. In init it receives the uppercased winner name followed by " GAGNE" and a
	 * colour that depends on whether the winner matches the player's username.
	 */
	class GWDLIB_joueur_vainqueur extends WDLibelle
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFResultats.this.getWDFenetreThis());
			super.setQuid(3122555226252198344L);
			super.setChecksum("1470288527");
			super.setNom("LIB_joueur_vainqueur");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("JOUEURX GAGNE");
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 287);
			super.setTailleInitiale(316, 92);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(6);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -15.0, 0), 3);
			super.setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}

	/**
	 * Middle banner at y=235, placed between the fighters label and the winner label.
	 */
	class GWDPublicite2 extends WDChampPub
	{

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFResultats.this.getWDFenetreThis());
			super.setQuid(3122555312152548022L);
			super.setChecksum("1471333345");
			super.setNom("Publicité2");
			super.setType(93);
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 235);
			super.setTailleInitiale(320, 50);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(7);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setCadreExterieur(1, 13684944, -251658240, -218103808, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

		/**
		 * Like the first banner, its size comes from its 320 by 50 initial size.
		 */
		public int getTailleBanniere()
		{
			return calculerTailleBanniere(320, 50);
		}

	}

}
