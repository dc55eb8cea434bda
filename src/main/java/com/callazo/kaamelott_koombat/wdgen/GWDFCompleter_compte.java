/*
 * Lets the player choose a character and saves that choice on the server and in memory. Each of
 * the two buttons calls fWD_choisirSexe with a fixed code. That method sends the code with the
 * global token, then reads the server's answer from the shared vWD_global_retour_http. Only an
 * answer of "0" updates vWD_global_sexe_personnage, writes the "sexe" key of the Global section in
 * the config file and closes the window. Any other answer shows a message and leaves the window
 * open for another try. The window is opened after account validation and from the profile's
 * Modifier button.
 */
package com.callazo.kaamelott_koombat.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Window where the player picks the character shown on the profile: the knight (sexe 1) or
 * the lady knight (sexe 2).
 */
public class GWDFCompleter_compte extends WDFenetre
{
	/**
	 * These controls are created in creerChamps. They must exist before initialiserObjet runs,
	 * because it calls initialiserObjet on each one and would otherwise throw a
	 * NullPointerException.
	 */
	public GWDLIB_choix_personnage mWD_LIB_choix_personnage;
	public GWDBTN_chevalier mWD_BTN_chevalier;
	public GWDBTN_chevaliere mWD_BTN_chevaliere;

	// ChoisirSexe
	public void fWD_choisirSexe(WDObjet p_sexe)
	{
		initExecProcLocale("ChoisirSexe");
		try
		{
			// "1" is the knight, "2" the lady knight.
			WDObjet vWD_sexe = WDParametre.traiterParametre(p_sexe, 1, false, 16);
			// The request must come before the test below, which reads the answer from a shared
			// global and not from a return value. The chosen code is appended to the token as is.
			GWDCPCOL_generiques.fWD_get_content_url(new WDChaineU("set_sexe=true&token=").opPlus(GWDPKaamelott_Koombat.vWD_global_token).opPlus("&sexe=").opPlus(vWD_sexe));
			if (GWDPKaamelott_Koombat.vWD_global_retour_http.opEgal("0"))
			{
				// The global is set first because GWDFMon_Profil reads vWD_global_sexe_piece to
				// pick its picture. The config file then gets the same value under the "sexe" key.
				GWDPKaamelott_Koombat.vWD_global_sexe_personnage.setValeur(vWD_sexe);
				WDAPIReg.iniEcrit("Global", new WDChaineU("sexe"), vWD_sexe, GWDPKaamelott_Koombat.vWD_global_file_config.getString());
				// Closing is the last step, after both writes, so the window only closes once the
				// server has accepted the choice.
				WDAPIFenetre.ferme(GWDPKaamelott_Koombat.ms_Project.mWD_Completer_compte);
			}
			else
			{
				WDAPIDialogue.info("Le choix du personnage a échoué, réessayez.");
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	public void declarerGlobale(WDObjet[] p_tabParam)
	{
		super.declarerGlobale(p_tabParam);
	}

	public void activerEcoute()
	{
	}

	protected void creerChamps()
	{
		mWD_LIB_choix_personnage = new GWDLIB_choix_personnage();
		mWD_BTN_chevalier = new GWDBTN_chevalier();
		mWD_BTN_chevaliere = new GWDBTN_chevaliere();
	}

	public void initialiserObjet()
	{
		// Each control is initialised and then added under the same name it gives itself with
		// setNom. terminerInitialisation comes only after the last control has been added.
		super.setQuid(3123511776617560562L);
		super.setChecksum("819361706");
		super.setNom("Compléter_compte");
		super.setType(1);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 483);
		super.setTitre("Compléter le compte");
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_LIB_choix_personnage.initialiserObjet();
		super.ajouter("LIB_choix_personnage", mWD_LIB_choix_personnage);
		mWD_BTN_chevalier.initialiserObjet();
		super.ajouter("BTN_chevalier", mWD_BTN_chevalier);
		mWD_BTN_chevaliere.initialiserObjet();
		super.ajouter("BTN_chevaliere", mWD_BTN_chevaliere);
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
	 * Gives the activity the single window instance held by ms_Project. This is the same object
	 * that fWD_choisirSexe passes to ferme.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPKaamelott_Koombat.ms_Project.mWD_Completer_compte;
		}
	}

	/**
	 * The controls are inner, not static, classes so that setFenetre can attach each one to the
	 * enclosing window instance.
	 */
	class GWDLIB_choix_personnage extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFCompleter_compte.this.getWDFenetreThis());
			setQuid(3123511845339037346L);
			setChecksum("819832972");
			setNom("LIB_choix_personnage");
			setType(3);
			setLibelle("Choisissez votre personnage");
			setEtatInitial(0);
			setPositionInitiale(2, 2);
			setTailleInitiale(316, 40);
			setVisibleInitial(true);
			setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -11, 0), 3);
			setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * The label spans y 2 to 42, so this button starts at 44 after a 2-unit gap. It runs from x 2
	 * to 159, the second button from 161 to 318, and that leaves 2 units on each side of the
	 * 320-wide window.
	 */
	class GWDBTN_chevalier extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFCompleter_compte.this.getWDFenetreThis());
			setQuid(3123511879699819738L);
			setChecksum("820068605");
			setNom("BTN_chevalier");
			setType(4);
			setLibelle("Chevalier");
			setEtatInitial(0);
			setPositionInitiale(2, 44);
			setTailleInitiale(157, 240);
			setVisibleInitial(true);
			setImage("C:\\Mes Projets Mobile\\Kaamelott Koombat\\Sources\\images\\che_h.jpg", 0, 2);
			setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9, 0));
			setStyleCadreRepos(2, 3421236, 4737096, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * After the base click handling, sends code "1" through the enclosing window's
		 * fWD_choisirSexe.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDFCompleter_compte.this.fWD_choisirSexe(new WDChaineU("1"));
		}

		/**
		 * Only the buttons override activerEcoute to call activerEcouteurClic, which pairs with
		 * their clicSurBoutonGauche. The label's activerEcoute is empty.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_chevaliere extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFCompleter_compte.this.getWDFenetreThis());
			setQuid(3123511914060602130L);
			setChecksum("820304238");
			setNom("BTN_chevaliere");
			setType(4);
			setLibelle("Chevalière");
			setEtatInitial(0);
			setPositionInitiale(161, 44);
			setTailleInitiale(157, 240);
			setVisibleInitial(true);
			setImage("C:\\Mes Projets Mobile\\Kaamelott Koombat\\Sources\\images\\che_f.jpg", 0, 2);
			setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9, 0));
			setStyleCadreRepos(2, 3421236, 4737096, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Takes the same path as the first button but with code "2". The two buttons differ only
		 * in code, caption, picture and x position.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDFCompleter_compte.this.fWD_choisirSexe(new WDChaineU("2"));
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
