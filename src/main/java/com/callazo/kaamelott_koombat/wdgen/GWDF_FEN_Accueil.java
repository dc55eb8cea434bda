/*
 * Home window of the game, with a logo and six buttons stacked in one column. init decides where
 * the player lands. If the global token is "-1" it opens the account creation window; otherwise,
 * an active flag other than "1" opens the validation window, and a validated account stays here.
 * Five buttons each open one child window held by ms_Project. The messaging button instead calls
 * fWD_afficheMessages, which asks the server first and opens the Messagerie window only when there
 * is something to show.
 */
package com.callazo.kaamelott_koombat.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * Home window: the logo and one button per part of the game. Its start code sends a player
 * without an account, or with an account not yet validated, to the matching window.
 */
public class GWDF_FEN_Accueil extends WDFenetre
{
	public GWDIMG_logo mWD_IMG_logo;
	public GWDBTN_combattre mWD_BTN_combattre;
	public GWDBTN_mes_combats mWD_BTN_mes_combats;
	public GWDBTN_palmares mWD_BTN_palmares;
	public GWDBTN_mon_profil mWD_BTN_mon_profil;
	public GWDBTN_messagerie mWD_BTN_messagerie;
	public GWDBTN_plus_infos mWD_BTN_plus_infos;

	// AfficheMessages
	public void fWD_afficheMessages()
	{
		initExecProcLocale("AfficheMessages");
		try
		{
			// Sends the global token with get_msg. The answer is read from the shared
			// vWD_global_retour_http on the next line, before another request can replace it.
			GWDCPCOL_generiques.fWD_get_content_url(new WDChaineU("get_msg=true&token=").opPlus(GWDPKaamelott_Koombat.vWD_global_token));
			// The server answers "1" when there is no unread message; any other answer is the
			// text of the messages, passed to the Messagerie window as its parameter.
			if (GWDPKaamelott_Koombat.vWD_global_retour_http.opEgal("1"))
			{
				WDAPIToast.toastAffiche("Aucun nouveau message pour l'instant.");
			}
			else
			{
				// The answer is copied so that a later request does not change the text shown.
				WDObjet vWD_messages = new WDChaineU();
				vWD_messages.setValeur(GWDPKaamelott_Koombat.vWD_global_retour_http);
				// The copied text goes into a one-element parameter array, which ouvreFille passes
				// to the Messagerie window.
				WDAPIFenetre.ouvreFille(GWDPKaamelott_Koombat.ms_Project.mWD_Messagerie, new WDObjet[] { vWD_messages });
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

	/**
	 * Initialisation de la fenêtre "_FEN_Accueil"
	 */
	public void init()
	{
		super.init();
		// No stored token: the player has no account yet. An account that exists but is not
		// validated goes to the validation window instead.
		if (GWDPKaamelott_Koombat.vWD_global_token.opEgal("-1"))
		{
			WDAPIFenetre.ouvreFille(GWDPKaamelott_Koombat.ms_Project.mWD_Creation_Compte);
		}
		else if (GWDPKaamelott_Koombat.vWD_global_compte_active.opDiff("1"))
		{
			// Reached for any flag other than "1", such as the "0" written at account creation or
			// an empty value. Because the token test comes first, a player without a token never
			// reaches this check.
			WDAPIFenetre.ouvreFille(GWDPKaamelott_Koombat.ms_Project.mWD_Valider_compte);
		}
	}

	public void activerEcoute()
	{
	}

	/**
	 * Creates all seven controls. initialiserObjet calls initialiserObjet on each of them, so
	 * every field must be set here first.
	 */
	protected void creerChamps()
	{
		mWD_IMG_logo = new GWDIMG_logo();
		mWD_BTN_combattre = new GWDBTN_combattre();
		mWD_BTN_mes_combats = new GWDBTN_mes_combats();
		mWD_BTN_palmares = new GWDBTN_palmares();
		mWD_BTN_mon_profil = new GWDBTN_mon_profil();
		mWD_BTN_messagerie = new GWDBTN_messagerie();
		mWD_BTN_plus_infos = new GWDBTN_plus_infos();
	}

	/**
	 * Controls are added in the same top-to-bottom order as their y positions: logo first, then
	 * the six buttons.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3123510186123461012L);
		super.setChecksum("811893304");
		super.setNom("_FEN_Accueil");
		super.setType(1);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 483);
		super.setTitre("Kaamelott Koombat");
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_IMG_logo.initialiserObjet();
		super.ajouter("IMG_logo", mWD_IMG_logo);
		mWD_BTN_combattre.initialiserObjet();
		super.ajouter("BTN_combattre", mWD_BTN_combattre);
		mWD_BTN_mes_combats.initialiserObjet();
		super.ajouter("BTN_mes_combats", mWD_BTN_mes_combats);
		mWD_BTN_palmares.initialiserObjet();
		super.ajouter("BTN_palmares", mWD_BTN_palmares);
		mWD_BTN_mon_profil.initialiserObjet();
		super.ajouter("BTN_mon_profil", mWD_BTN_mon_profil);
		mWD_BTN_messagerie.initialiserObjet();
		super.ajouter("BTN_messagerie", mWD_BTN_messagerie);
		mWD_BTN_plus_infos.initialiserObjet();
		super.ajouter("BTN_plus_infos", mWD_BTN_plus_infos);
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

	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			// Returns the ms_Project instance of the home window, the one other code refers to
			// through mWD__FEN_Accueil.
			return GWDPKaamelott_Koombat.ms_Project.mWD__FEN_Accueil;
		}
	}

	/**
	 * The logo spans y 2 to 122. The six buttons follow at 124, 174, 224, 274, 324 and 374, each
	 * 48 high with a 2-unit gap, so the last one ends at 422, inside the 483-high window.
	 */
	class GWDIMG_logo extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDF_FEN_Accueil.this.getWDFenetreThis());
			setQuid(3123510254475180391L);
			setChecksum("812364570");
			setNom("IMG_logo");
			setType(30001);
			setLibelle("");
			setEtatInitial(0);
			setPositionInitiale(2, 2);
			setTailleInitiale(316, 120);
			setValeurInitiale("C:\\Mes Projets Mobile\\Kaamelott Koombat\\Sources\\images\\logo1.png");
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

	class GWDBTN_combattre extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDF_FEN_Accueil.this.getWDFenetreThis());
			setQuid(3123510329823491265L);
			setChecksum("812790154");
			setNom("BTN_combattre");
			setType(4);
			setLibelle("Combattre");
			setEtatInitial(0);
			setPositionInitiale(2, 124);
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
			// Opens mWD_Selection_combattant from ms_Project as a child window. Like the other
			// navigation buttons, it sends no request itself.
			WDAPIFenetre.ouvreFille(GWDPKaamelott_Koombat.ms_Project.mWD_Selection_combattant);
		}

		public void activerEcoute()
		{
			// Buttons call activerEcouteurClic here, while the logo leaves activerEcoute empty and
			// defines no click handler.
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_mes_combats extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDF_FEN_Accueil.this.getWDFenetreThis());
			setQuid(3123510364184273473L);
			setChecksum("813025787");
			setNom("BTN_mes_combats");
			setType(4);
			setLibelle("Mes combats");
			setEtatInitial(0);
			setPositionInitiale(2, 174);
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
			// Opens mWD_Mes_combats from ms_Project as a child window; any data it shows is loaded
			// by that window, not here.
			WDAPIFenetre.ouvreFille(GWDPKaamelott_Koombat.ms_Project.mWD_Mes_combats);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_palmares extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDF_FEN_Accueil.this.getWDFenetreThis());
			setQuid(3123510398545055681L);
			setChecksum("813261420");
			setNom("BTN_palmares");
			setType(4);
			setLibelle("Le Palmarès");
			setEtatInitial(0);
			setPositionInitiale(2, 224);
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
			// Opens mWD_Le_Palmares from ms_Project as a child window, with no parameter.
			WDAPIFenetre.ouvreFille(GWDPKaamelott_Koombat.ms_Project.mWD_Le_Palmares);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_mon_profil extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDF_FEN_Accueil.this.getWDFenetreThis());
			setQuid(3123510432905837889L);
			setChecksum("813497053");
			setNom("BTN_mon_profil");
			setType(4);
			setLibelle("Mon profil");
			setEtatInitial(0);
			setPositionInitiale(2, 274);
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
			// Only opens the profile window. Its own init sends the get_profil request and closes
			// it again when the server answers "1".
			WDAPIFenetre.ouvreFille(GWDPKaamelott_Koombat.ms_Project.mWD_Mon_Profil);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_messagerie extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDF_FEN_Accueil.this.getWDFenetreThis());
			setQuid(3123510467266620097L);
			setChecksum("813732686");
			setNom("BTN_messagerie");
			setType(4);
			setLibelle("Messagerie");
			setEtatInitial(0);
			setPositionInitiale(2, 324);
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
			// Hands the work to the enclosing window's fWD_afficheMessages. The request is sent on
			// every click, and when the answer is "1" only a toast appears.
			GWDF_FEN_Accueil.this.fWD_afficheMessages();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	class GWDBTN_plus_infos extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDF_FEN_Accueil.this.getWDFenetreThis());
			setQuid(3123510501627402305L);
			setChecksum("813968319");
			setNom("BTN_plus_infos");
			setType(4);
			setLibelle("Plus d'infos");
			setEtatInitial(0);
			setPositionInitiale(2, 374);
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
			// Opens mWD_Plus_d_infos. This button is the last one in the column, from y 374 to
			// 422.
			WDAPIFenetre.ouvreFille(GWDPKaamelott_Koombat.ms_Project.mWD_Plus_d_infos);
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
