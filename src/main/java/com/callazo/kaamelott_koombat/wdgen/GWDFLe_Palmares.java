/*
 * Shows a leaderboard window that loads the current ranking and lists one row per player, numbered
 * from 1. Opening the window resets the player's state, checks connectivity and then requests the
 * ranking with the session token through the shared HTTP helper. The reply is a "|"-separated list
 * of "id#pseudo#points#gold" records. Ids and pseudos go into window-level arrays in the same
 * order as the zone rows, so tapping a row can look up the matching member id and store it in the
 * project-wide adversary global. The token, internet state, HTTP reply and adversary id are all
 * shared with the project class. Controls are instantiated in creerChamps, then initialised and
 * registered by name in initialiserObjet, and every dynamic row is built from a two-label row
 * template.
 */
package com.callazo.kaamelott_koombat.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIZoneMultiligne;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.pub.WDChampPub;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

public class GWDFLe_Palmares extends WDFenetre
{

	/**
	 * Header image at the top of the window (at 2,2, 316x45), directly above the multiline zone,
	 * which starts at y=49.
	 */
	class GWDImage1 extends WDChampImage
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFLe_Palmares.this.getWDFenetreThis());
			super.setQuid(3122169612280481941L);
			super.setChecksum("-1747745907");
			super.setNom("Image1");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(316, 45);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\Kaamelott Koombat\\Sources\\images\\palmares2.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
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
			super.setStyleLibelle(0x00FFFFFF, creerPolice("Droid Sans", -9.0, 0), -1);
			super.setCadreExterieur(1, -1, 0x00484848, 0, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Advertising banner at y=431; with its 50 px height it ends at 481, inside the 483 px window.
	 */
	class GWDPublicite1 extends WDChampPub
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public int getTailleBanniere()
		{
			// Requests a 320x50 banner, the same size as the control's initial size set in
			// initialiserObjet.
			return calculerTailleBanniere(320, 50);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFLe_Palmares.this.getWDFenetreThis());
			super.setQuid(3122169191373391950L);
			super.setChecksum("-1748002228");
			super.setNom("Publicité1");
			super.setType(93);
			super.setNote("");
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 431);
			super.setTailleInitiale(320, 50);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setCadreExterieur(1, 0x00D0D0D0, -251658240, -218103808, 4, 4);
			activerEcoute();
			super.terminerInitialisation();
		}
	}

	/**
	 * Activity hosting this window; it returns the window instance held by the project object
	 * instead of creating a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPKaamelott_Koombat.ms_Project.mWD_Le_Palmares;
		}

	}

	class GWDZoneMultiligne_palmares extends WDZoneMultiligne
	{
		/**
		 * Row template for the dynamic zone: fWD_actualiser writes "rank - pseudo" into the left
		 * label and "gold Or / points pts" into the right one.
		 */
		class GWDZoneMultiligne_palmares_Ligne1 extends LigneZMLDynamique
		{
			class GWDLibelle1 extends WDLibelle
			{
				@Override
				public void activerEcoute()
				{
				}

				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFLe_Palmares.this.getWDFenetreThis());
					super.setQuid(3122169165603386113L);
					super.setChecksum("-1748245335");
					// fWD_actualiser looks this label up with get("Libellé1"), so renaming it here
					// without changing that lookup breaks the row fill.
					super.setNom("Libellé1");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					// Placeholder text, replaced for each row when the ranking is loaded.
					super.setLibelle("Libellé");
					super.setNote("");
					super.setEtatInitial(0);
					super.setPositionInitiale(4, 12);
					super.setTailleInitiale(154, 22);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(8, 500, 1000, 1000, 1000);
					super.setEllipse(32768);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(0x00FFFFFF, -1, creerPolice("Arial", -8.0, 1), 3);
					super.setCadreExterieur(1, -1, 0x00484848, 0, 4, 4);
					activerEcoute();
					super.terminerInitialisation();
				}
			}

			class GWDSousLibelle1 extends WDLibelle
			{
				@Override
				public void activerEcoute()
				{
				}

				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFLe_Palmares.this.getWDFenetreThis());
					super.setQuid(3122169165603451649L);
					super.setChecksum("-1748179799");
					// This name must match the get("SousLibellé1") lookup in fWD_actualiser.
					super.setNom("SousLibellé1");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Libellé");
					super.setNote("");
					super.setEtatInitial(0);
					super.setPositionInitiale(160, 13);
					super.setTailleInitiale(152, 20);
					super.setPlan(0);
					super.setCadrageHorizontal(2);
					super.setCadrageVertical(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(12, 500, 1000, 500, 1000);
					super.setEllipse(32768);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(0x00C0C0C0, -1, creerPolice("Arial", -7.0, 0), 3);
					super.setCadreExterieur(1, -1, 0x00484848, 0, 4, 4);
					activerEcoute();
					super.terminerInitialisation();
				}
			}

			public GWDLibelle1				mWD_Libelle1		= new GWDLibelle1();
			public GWDSousLibelle1			mWD_SousLibelle1	= new GWDSousLibelle1();

			GWDZoneMultiligne_palmares_Ligne1()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// The row height of 46 matches the zone's initial height set in the zone's
				// initialiserObjet.
				super.setHauteurInitiale(46);
				super.setVisibleInitial(true);
				super.setModeSelection(-1);
				// The two labels must be initialised and added before terminerInitialisation
				// completes the row's setup.
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_Libelle1.initialiserObjet();
				super.ajouterChamp(mWD_Libelle1);
				mWD_SousLibelle1.initialiserObjet();
				super.ajouterChamp(mWD_SousLibelle1);
			}
		}

		public GWDZoneMultiligne_palmares_Ligne1	mWD_ZoneMultiligne_palmares_Ligne1	= new GWDZoneMultiligne_palmares_Ligne1();

		@Override
		public void activerEcoute()
		{
			// Enabling the selection listener is what makes selectionLigne run when the user taps
			// a row.
			super.activerEcouteurSelection();
		}

		@Override
		protected WDZoneMultiligne.LigneZMLDynamique creerLigneDynamique()
		{
			// Each row added by zmlAjouteLigne gets a fresh template instance, so the labels of
			// different rows are separate objects.
			return new GWDZoneMultiligne_palmares_Ligne1();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFLe_Palmares.this.getWDFenetreThis());
			super.setPresenceLibelle(false);
			super.setQuid(3122169165603255041L);
			super.setChecksum("-1748333543");
			super.setNom("ZoneMultiligne_palmares");
			super.setType(97);
			super.setLibelle("Zone multiligne");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 49);
			super.setTailleInitiale(316, 46);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setNumTab(1);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			// Selects the row template declared above as the model for dynamic rows.
			super.setIndiceModeleLigneDynamique(1);
			super.setStyleLibelle(0x00FFFFFF, creerPolice("Droid Sans", -9.0, 0), -1);
			super.setCouleurSeparateur(0x00484848);
			super.setCadreExterieur(1, -1, 0, 0, 4, 4);
			super.setCadreInterne(29, 0, 0x00484848, 0, 9, 9);
			super.setStyleSelection(WDCadreFactory.creerCadre_GEN(1, 0x00484848, 0, WDDegradeFactory.creerDegrade_GEN(new int[] { 16092165, 15097345 }, 90, null), 4, 4));
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();

			// Nous récupérons l'id du membre choisi dans la liste afin d'afficher sa fiche
			WDObjet	nLigne = new WDEntier();
			nLigne.setValeur(this);
			// Stores the chosen member's id in the project-wide adversary id, where other screens
			// can read it.
			GWDPKaamelott_Koombat.vWD_global_id_user_adversaire.setValeur(GWDFLe_Palmares.this.vWD_Tab_liste_id_membre.get(nLigne));

			// The branch depends on the shared HTTP reply left by the last request, which
			// fWD_actualiser empties after reading the ranking. When the reply differs from 1,
			// only a toast is shown; otherwise an error dialog appears.
			if (GWDPKaamelott_Koombat.vWD_global_retour_http.opDiff(1))
			{
				WDAPIToast.toastAffiche("L'option affichage du profil sera disponible prochainement !");
			}
			else
				WDAPIDialogue.info("Désolé, une erreur semble s'être produite.\r\nRééssayez ultérieurement.");
		}
	}

	/**
	 * These stay null until creerChamps runs.
	 */
	public GWDZoneMultiligne_palmares	mWD_ZoneMultiligne_palmares;
	public GWDPublicite1				mWD_Publicite1;
	public GWDImage1					mWD_Image1;

	/**
	 * Procédure <i>actualiser</i> de la fenêtre <i>Le_Palmarès</i>.
	 */
	public void fWD_actualiser()
	{
		// Paired with finExecProcLocale in the outer finally block, so the procedure context is
		// closed on every return and on exceptions.
		initExecProcLocale("Actualiser");
		try
		{
			// Déclarations des variables de procédure.
			WDObjet nRang = new WDEntier();
			WDObjet sRetour = new WDChaineU();

			// The zone and all three arrays are emptied before reloading, so repeated calls
			// neither duplicate rows nor leave ids out of step with rows.
			WDAPIZoneMultiligne.zmlSupprimeTout(mWD_ZoneMultiligne_palmares);
			WDAPICollection.supprimeTout(vWD_Tab_liste_id_membre);
			WDAPICollection.supprimeTout(vWD_Tab_liste_ligne_joueur);
			WDAPICollection.supprimeTout(vWD_Tab_liste_pseudos);

			// The rank starts at 1 and is incremented once per parsed record.
			nRang.setValeur(1);

			// Refreshes the shared internet-state global that is tested next.
			GWDCPCOL_generiques.fWD_verifSiConnexionInternet();

			// The warning is shown, and the method returns, only when the connection check reports
			// offline and the shared HTTP reply is not the "_WORKING_" marker. The last reply is
			// appended in parentheses to the message.
			if (GWDPKaamelott_Koombat.vWD_global_etat_internet.opEgal(false))
				if (GWDPKaamelott_Koombat.vWD_global_retour_http.opDiff("_WORKING_"))
				{
					mWD_ZoneMultiligne_palmares.setEtat(4);
					WDAPIDialogue.info(new WDChaineU("Oups, il semblerait que la connexion réseau ne fonctionne pas. Ce jeu étant uniquement jouable en ligne il ne peut pas être utilisé Hors Ligne. Connectez-vous et rééssayez.\r\n(").opPlus(GWDPKaamelott_Koombat.vWD_global_retour_http).opPlus(")").getString());
					// The zone and arrays stay empty because they were cleared above, and the
					// finally block still runs.
					return;
				}

			// Sends the ranking request with the session token. The helper leaves its answer in
			// the shared HTTP reply global instead of returning it.
			GWDCPCOL_generiques.fWD_get_content_url(new WDChaineU("get_palmares=true&token=").opPlus(GWDPKaamelott_Koombat.vWD_global_token));

			sRetour.setValeur(GWDPKaamelott_Koombat.vWD_global_retour_http);
			// The reply is copied and then emptied, so later readers of the global, such as
			// selectionLigne, do not see this listing.
			GWDPKaamelott_Koombat.vWD_global_retour_http.setValeur("");
			// A reply of exactly "1" means nobody is ranked and leads to the message in the else
			// branch. Any other reply is parsed as records.
			if (sRetour.opDiff("1"))
			{
				// Chaque ligne contient "ID_membre#Pseudo#Nbre de points#Nbre d'Or"
				// Dans le retour http chaque ligne est séparée par des "|"
				// Nous récupérons donc d'abord chaque ligne dans la collection vWD_Tab_liste_ligne_joueur afin de parcourir grâce à WDAPIChaine.extraitchaine
				IWDParcours parcoursLignes = null;
				try
				{
					// Splits the reply on "|" and appends each piece to the line array;
					// "12#Alpha#340#5|7#Beta#120#2" yields two lines.
					parcoursLignes = WDParcoursSousChaine.pourTout(new WDChaineU(), sRetour.getString(), "|", 2);
					while (parcoursLignes.testParcours())
						WDAPICollection.ajoute(vWD_Tab_liste_ligne_joueur, parcoursLignes.getVariableParcours());
				}
				finally
				{
					// Ends the iteration even if appending throws.
					if (parcoursLignes != null)
						parcoursLignes.finParcours();
				}

				// Une fois les lignes récupérées nous pouvons parcourir pour afficher les résultats dans la liste
				IWDParcours parcoursJoueurs = null;
				try
				{
					// The loop variable is created to match the element type of the line array.
					WDObjet sLigneJoueur = WDParcoursFactory.creerVariableParcours(vWD_Tab_liste_ligne_joueur);
					parcoursJoueurs = WDParcoursFactory.pourTout(vWD_Tab_liste_ligne_joueur, sLigneJoueur, null, null, null, 2);
					while (parcoursJoueurs.testParcours())
					{
						WDObjet sIdMembre = new WDChaineU();
						// extraitChaine returns the n-th "#"-separated field, counting from 1. For
						// "12#Alpha#340#5", field 1 is "12", field 2 is "Alpha", field 3 is "340"
						// and field 4 is "5".
						sIdMembre.setValeur(WDAPIChaine.extraitChaine(parcoursJoueurs.getVariableParcours(), 1, new WDChaineU("#")));

						WDObjet sPseudo = new WDChaineU();
						sPseudo.setValeur(WDAPIChaine.extraitChaine(parcoursJoueurs.getVariableParcours(), 2, new WDChaineU("#")));

						WDObjet sPoints = new WDChaineU();
						sPoints.setValeur(WDAPIChaine.extraitChaine(parcoursJoueurs.getVariableParcours(), 3, new WDChaineU("#")));

						WDObjet sOr = new WDChaineU();
						sOr.setValeur(WDAPIChaine.extraitChaine(parcoursJoueurs.getVariableParcours(), 4, new WDChaineU("#")));

						// The id and pseudo are appended in the same order as the zone rows,
						// keeping position n of each array tied to row n.
						WDAPICollection.ajoute(vWD_Tab_liste_id_membre, sIdMembre);
						WDAPICollection.ajoute(vWD_Tab_liste_pseudos, sPseudo);
						// The new row's index is kept in the window-level variable so that both
						// labels of that row can be addressed.
						vWD_nIndexZM.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(mWD_ZoneMultiligne_palmares));

						// With rank 1 and the record "12#Alpha#340#5", the label reads "1 - Alpha"
						// and the sublabel reads "5 Or / 340 pts".
						mWD_ZoneMultiligne_palmares.get(vWD_nIndexZM).get("Libellé1").setValeur(nRang.opPlus(" - ").opPlus(sPseudo));
						mWD_ZoneMultiligne_palmares.get(vWD_nIndexZM).get("SousLibellé1").setValeur(sOr.opPlus(" Or / ").opPlus(sPoints).opPlus(" pts"));

						nRang.opInc();
					}
				}
				finally
				{
					// Releases the array iteration even if filling a row throws.
					if (parcoursJoueurs != null)
						parcoursJoueurs.finParcours();
				}
			}
			else
				WDAPIDialogue.info("Aucun combattant ne semble classé pour l\'instant\r\n\r\nVeuillez rééssayer plus tard :)");
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * These start as unallocated references and only become real arrays and an integer in
	 * declarerGlobale; fWD_actualiser uses them, so that declaration has to have happened first.
	 */
	public WDObjet							vWD_Tab_liste_ligne_joueur	= WDVarNonAllouee.ref;
	public WDObjet							vWD_Tab_liste_id_membre		= WDVarNonAllouee.ref;

	public WDObjet							vWD_Tab_liste_pseudos		= WDVarNonAllouee.ref;

	/**
	 * Holds the index of the row most recently added by fWD_actualiser.
	 */
	public WDObjet							vWD_nIndexZM				= WDVarNonAllouee.ref;

	@Override
	public void init()
	{
		// After the base init, the player state is reset and the ranking is reloaded each time
		// this runs.
		super.init();
		GWDCPCOL_generiques.fWD_reinitEtatJoueur();
		fWD_actualiser();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public void declarerGlobale(WDObjet[] pListeGlob)
	{
		super.declarerGlobale(pListeGlob);

		// Each array is one-dimensional and starts empty. Registering it by name makes it
		// reachable as a window global.
		vWD_Tab_liste_ligne_joueur = new WDTableauSimple(1, new int[] { 0 }, 0, 16);
		super.ajouterVariableGlobale("Tab_liste_ligne_joueur", vWD_Tab_liste_ligne_joueur);

		vWD_Tab_liste_id_membre = new WDTableauSimple(1, new int[] { 0 }, 0, 16);
		super.ajouterVariableGlobale("Tab_liste_id_membre", vWD_Tab_liste_id_membre);

		vWD_Tab_liste_pseudos = new WDTableauSimple(1, new int[] { 0 }, 0, 16);
		super.ajouterVariableGlobale("Tab_liste_pseudos", vWD_Tab_liste_pseudos);

		vWD_nIndexZM = new WDEntier();
		super.ajouterVariableGlobale("nIndexZM", vWD_nIndexZM);
	}

	@Override
	protected void creerChamps()
	{
		// Controls are instantiated here, and initialiserObjet dereferences them, so this must run
		// first.
		mWD_ZoneMultiligne_palmares = new GWDZoneMultiligne_palmares();
		mWD_Publicite1 = new GWDPublicite1();
		mWD_Image1 = new GWDImage1();
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(3120645335367153468L);
		super.setChecksum("942100187");
		super.setNom("Le_Palmarès");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(0);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 483);
		super.setTitre("Le Palmarès");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 4, 0, 1);
		activerEcoute();
		// Each control is initialised before being added under its name. The zone's name matches
		// its own setNom, and the row labels are reached through it.
		mWD_ZoneMultiligne_palmares.initialiserObjet();
		super.ajouter("ZoneMultiligne_palmares", mWD_ZoneMultiligne_palmares);
		mWD_Publicite1.initialiserObjet();
		super.ajouter("Publicité1", mWD_Publicite1);
		mWD_Image1.initialiserObjet();
		super.ajouter("Image1", mWD_Image1);
		super.terminerInitialisation();
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isThemeDark()
	{
		return true;
	}

	@Override
	public String getNomGabarit()
	{
		// Name of the style template applied to this window.
		return "170 ActivAndroid 4-HoloDark";
	}
}
