/*
 * Shows the player's profile, which is fetched once in init. init sends the global token with
 * get_profil. On an answer of "1" it shows a message and closes the window. Otherwise it splits
 * the answer on "#" into pseudo, points, gold and registration timestamp, and adds a unit or a
 * prefix to each label. The picture is chosen from the shared vWD_global_sexe_personnage, not from
 * the server answer. The Modifier button opens the character choice window, whose success path
 * updates that same global.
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

/**
 * Window showing the player's profile: character picture, pseudo, points, gold and
 * registration date, all read from the server when the window opens.
 */
public class GWDFMon_Profil extends WDFenetre
{
	public GWDIMG_personnage mWD_IMG_personnage;
	public GWDLIB_pseudo mWD_LIB_pseudo;
	public GWDLIB_points mWD_LIB_points;
	public GWDLIB_or mWD_LIB_or;
	public GWDLIB_inscription mWD_LIB_inscription;
	public GWDBTN_modifier mWD_BTN_modifier;

	public void declarerGlobale(WDObjet[] p_tabParam)
	{
		super.declarerGlobale(p_tabParam);
	}

	/**
	 * Initialisation de la fenêtre "Mon_Profil"
	 */
	public void init()
	{
		super.init();
		// The answer is copied into wRetour right after the request, so the test and the four
		// extractions below all work on one text even though vWD_global_retour_http is shared.
		WDObjet wRetour = new WDChaineU();
		GWDCPCOL_generiques.fWD_get_content_url(new WDChaineU("get_profil=true&token=").opPlus(GWDPKaamelott_Koombat.vWD_global_token));
		wRetour.setValeur(GWDPKaamelott_Koombat.vWD_global_retour_http);
		// Only "1" counts as a failure. Any other answer, an empty one included, goes to the
		// extraction branch.
		if (wRetour.opEgal("1"))
		{
			WDAPIDialogue.info("Impossible de récupérer votre profil.");
			// Nothing else in init runs after this branch, so every label keeps its design-time
			// text.
			WDAPIFenetre.ferme(GWDPKaamelott_Koombat.ms_Project.mWD_Mon_Profil);
		}
		else
		{
			// Réponse attendue : pseudo#points#or#timestamp d'inscription
			mWD_LIB_pseudo.setValeur(WDAPIChaine.extraitChaine(wRetour, 1, new WDChaineU("#")));
			// Fields are numbered from 1. With an answer of "Arthur#120#35#..." the labels become
			// "Arthur", "120 pts" and "35 Or". The fourth field goes through fWD_timestampToDate
			// and gets the "Inscrit le " prefix.
			mWD_LIB_points.setValeur(WDAPIChaine.extraitChaine(wRetour, 2, new WDChaineU("#")).opPlus(" pts"));
			mWD_LIB_or.setValeur(WDAPIChaine.extraitChaine(wRetour, 3, new WDChaineU("#")).opPlus(" Or"));
			mWD_LIB_inscription.setValeur(new WDChaineU("Inscrit le ").opPlus(GWDCPCOL_generiques.fWD_timestampToDate(WDAPIChaine.extraitChaine(wRetour, 4, new WDChaineU("#")))));
			// Only "2" selects the lady knight picture. "1", an empty value or anything else falls
			// back to the knight picture, which is also the image control's initial value.
			if (GWDPKaamelott_Koombat.vWD_global_sexe_personnage.opEgal("2"))
			{
				mWD_IMG_personnage.setValeur("C:\\Mes Projets Mobile\\Kaamelott Koombat\\Sources\\images\\che_f.jpg");
			}
			else
			{
				mWD_IMG_personnage.setValeur("C:\\Mes Projets Mobile\\Kaamelott Koombat\\Sources\\images\\che_h.jpg");
			}
		}
	}

	public void activerEcoute()
	{
	}

	/**
	 * Creates all six controls. Both initialiserObjet and init dereference these fields, so each
	 * must be set here first.
	 */
	protected void creerChamps()
	{
		mWD_IMG_personnage = new GWDIMG_personnage();
		mWD_LIB_pseudo = new GWDLIB_pseudo();
		mWD_LIB_points = new GWDLIB_points();
		mWD_LIB_or = new GWDLIB_or();
		mWD_LIB_inscription = new GWDLIB_inscription();
		mWD_BTN_modifier = new GWDBTN_modifier();
	}

	public void initialiserObjet()
	{
		super.setQuid(3123512154177682931L);
		super.setChecksum("821717906");
		super.setNom("Mon_Profil");
		super.setType(1);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 483);
		super.setTitre("Mon profil");
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_IMG_personnage.initialiserObjet();
		super.ajouter("IMG_personnage", mWD_IMG_personnage);
		mWD_LIB_pseudo.initialiserObjet();
		super.ajouter("LIB_pseudo", mWD_LIB_pseudo);
		mWD_LIB_points.initialiserObjet();
		super.ajouter("LIB_points", mWD_LIB_points);
		mWD_LIB_or.initialiserObjet();
		super.ajouter("LIB_or", mWD_LIB_or);
		mWD_LIB_inscription.initialiserObjet();
		super.ajouter("LIB_inscription", mWD_LIB_inscription);
		mWD_BTN_modifier.initialiserObjet();
		super.ajouter("BTN_modifier", mWD_BTN_modifier);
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
	 * Returns ms_Project.mWD_Mon_Profil, the same instance that init closes when the profile
	 * cannot be read.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPKaamelott_Koombat.ms_Project.mWD_Mon_Profil;
		}
	}

	/**
	 * The picture takes the top block, from y 2 to 202. The controls below stack with a 2-unit
	 * gap: pseudo 204 to 244, points 246 to 276, gold 278 to 308, registration 310 to 340, then
	 * the button from 342 to 390.
	 */
	class GWDIMG_personnage extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFMon_Profil.this.getWDFenetreThis());
			setQuid(3123512222898247715L);
			setChecksum("822189172");
			setNom("IMG_personnage");
			setType(30001);
			setLibelle("");
			setEtatInitial(0);
			setPositionInitiale(2, 2);
			setTailleInitiale(316, 200);
			setValeurInitiale("C:\\Mes Projets Mobile\\Kaamelott Koombat\\Sources\\images\\che_h.jpg");
			setVisibleInitial(true);
			setParamImage(6, 0, true, 100);
			setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDLIB_pseudo extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFMon_Profil.this.getWDFenetreThis());
			setQuid(3123512257259030107L);
			setChecksum("822424805");
			setNom("LIB_pseudo");
			setType(3);
			setLibelle("Pseudo");
			setEtatInitial(0);
			setPositionInitiale(2, 204);
			setTailleInitiale(316, 40);
			setVisibleInitial(true);
			setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -15, 1), 3);
			setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDLIB_points extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFMon_Profil.this.getWDFenetreThis());
			setQuid(3123512291619812499L);
			setChecksum("822660438");
			setNom("LIB_points");
			setType(3);
			// The design-time texts "0 pts", "0 Or" and "Inscrit le xx/xx/xxxx" are replaced by
			// init once the server answers with anything other than "1".
			setLibelle("0 pts");
			setEtatInitial(0);
			setPositionInitiale(2, 246);
			setTailleInitiale(316, 30);
			setVisibleInitial(true);
			setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9, 0), 3);
			setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDLIB_or extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFMon_Profil.this.getWDFenetreThis());
			setQuid(3123512325980594891L);
			setChecksum("822896071");
			setNom("LIB_or");
			setType(3);
			setLibelle("0 Or");
			setEtatInitial(0);
			setPositionInitiale(2, 278);
			setTailleInitiale(316, 30);
			setVisibleInitial(true);
			setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9, 0), 3);
			setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDLIB_inscription extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFMon_Profil.this.getWDFenetreThis());
			setQuid(3123512360341377283L);
			setChecksum("823131704");
			setNom("LIB_inscription");
			setType(3);
			setLibelle("Inscrit le xx/xx/xxxx");
			setEtatInitial(0);
			setPositionInitiale(2, 310);
			setTailleInitiale(316, 30);
			setVisibleInitial(true);
			setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9, 0), 3);
			setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDBTN_modifier extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFMon_Profil.this.getWDFenetreThis());
			setQuid(3123512394702159675L);
			setChecksum("823367337");
			setNom("BTN_modifier");
			setType(4);
			setLibelle("Modifier");
			setEtatInitial(0);
			setPositionInitiale(2, 342);
			setTailleInitiale(316, 48);
			setVisibleInitial(true);
			setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9, 0));
			setStyleCadreRepos(2, 3421236, 4737096, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens the same character choice window used after account validation, so the player
			// can switch to the other character.
			WDAPIFenetre.ouvreFille(GWDPKaamelott_Koombat.ms_Project.mWD_Completer_compte);
		}

		public void activerEcoute()
		{
			// Only the button registers a click listener here. The picture and the four labels
			// leave activerEcoute empty.
			super.activerEcouteurClic();
		}
	}
}
