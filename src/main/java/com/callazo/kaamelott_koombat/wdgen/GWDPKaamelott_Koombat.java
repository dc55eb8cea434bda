/*
 * Sets up the application object for the runtime: one static instance registers twelve windows by
 * name, lists image resources and creates the global variables shared by the windows and the
 * generic procedure collection. The nested launcher calls init, which initialises the project
 * through that static instance, and then run, which opens the window registered as "_FEN_Accueil".
 * Each global starts as an unallocated reference and gets a typed value with its default only in
 * initProjet, which then calls two generic procedures. The other methods return fixed values that
 * describe the package, icons and reference screen measurements to the runtime.
 */
package com.callazo.kaamelott_koombat.wdgen;

import com.callazo.kaamelott_koombat.R;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class GWDPKaamelott_Koombat extends WDProjet {

	/**
	 * Every global begins as the shared unallocated reference and is replaced by a new typed
	 * object in initProjet, so code reading one before that call meets no allocated value.
	 */
	public static WDObjet vWD_global_username = WDVarNonAllouee.ref;
	public static WDObjet vWD_global_token = WDVarNonAllouee.ref;
	public static WDObjet vWD_global_retour_http = WDVarNonAllouee.ref;
	public static WDObjet vWD_global_compte_active = WDVarNonAllouee.ref;
	public static WDObjet vWD_global_sexe_personnage = WDVarNonAllouee.ref;
	public static WDObjet vWD_global_URL_api = WDVarNonAllouee.ref;
	public static WDObjet vWD_global_file_config = WDVarNonAllouee.ref;
	public static WDObjet vWD_global_etat_internet = WDVarNonAllouee.ref;
	public static WDObjet vWD_CONST_TEMPS_MAX_SECONDES_PAR_MANCHE = WDVarNonAllouee.ref;
	public static WDObjet vWD_global_num_manche = WDVarNonAllouee.ref;
	public static WDObjet vWD_global_COMPTE_A_REBOURS = WDVarNonAllouee.ref;
	public static WDObjet vWD_global_cmpte_a_rebours_id = WDVarNonAllouee.ref;
	public static WDObjet vWD_global_token_combat = WDVarNonAllouee.ref;
	public static WDObjet vWD_global_id_user_adversaire = WDVarNonAllouee.ref;
	public static WDObjet vWD_global_mode_attaque = WDVarNonAllouee.ref;
	public static WDObjet vWD_global_citation_id = WDVarNonAllouee.ref;
	public static WDObjet vWD_global_citation_content = WDVarNonAllouee.ref;
	/**
	 * Static initialisers run in textual order, so this instance is built after the globals above
	 * get their placeholder and before the static block below configures it.
	 */
	public static GWDPKaamelott_Koombat ms_Project = new GWDPKaamelott_Koombat();
	/**
	 * Instance field initialisers run before the constructor body, so each window object already
	 * exists when the constructor registers it by name.
	 */
	public GWDFLe_Palmares mWD_Le_Palmares = new GWDFLe_Palmares();
	public GWDFMon_Profil mWD_Mon_Profil = new GWDFMon_Profil();
	public GWDFResultats mWD_Resultats = new GWDFResultats();
	public GWDFValider_compte mWD_Valider_compte = new GWDFValider_compte();
	public GWDFCompleter_compte mWD_Completer_compte = new GWDFCompleter_compte();
	public GWDFCreation_Compte mWD_Creation_Compte = new GWDFCreation_Compte();
	public GWDF_FEN_Accueil mWD__FEN_Accueil = new GWDF_FEN_Accueil();
	public GWDFPlus_d_infos mWD_Plus_d_infos = new GWDFPlus_d_infos();
	public GWDFKoombat mWD_Koombat = new GWDFKoombat();
	public GWDFSelection_combattant mWD_Selection_combattant = new GWDFSelection_combattant();
	public GWDFMessagerie mWD_Messagerie = new GWDFMessagerie();
	public GWDFMes_combats mWD_Mes_combats = new GWDFMes_combats();

	/**
	 * Entry hooks for the runtime: init builds the project through the static instance, and run
	 * starts it on the home window.
	 */
	public static class WDLanceur extends WDAbstractLanceur {
		public void init() {
			// No command-line arguments are forwarded; initialiserProjet receives null for them.
			GWDPKaamelott_Koombat_InitProjet(null);
		}

		public void run() {
			// This name must equal one passed to ajouterFenetre in the constructor, or the
			// launcher has no window to open.
			GWDPKaamelott_Koombat.ms_Project.lancerProjet("_FEN_Accueil");
		}
	}

	static {
		// Runs once, right after ms_Project exists, and names GWDCPCOL_generiques as the procedure
		// collection whose procedures initProjet calls at its end.
		ms_Project.setLangueProjet(new int[] { 1 }, new int[] { 0 }, 1);
		ms_Project.setNomCollectionProcedure(new String[] { "GWDCPCOL_generiques" });
	}

	/**
	 * Windows are registered under names that keep accents and spaces as written, so lookups must
	 * use that spelling, e.g. "Résultats" for the field mWD_Resultats and "Le_Palmarès" for
	 * mWD_Le_Palmares.
	 */
	public GWDPKaamelott_Koombat() {
		ajouterFenetre("Le_Palmarès", mWD_Le_Palmares);
		ajouterFenetre("Mon_Profil", mWD_Mon_Profil);
		ajouterFenetre("Résultats", mWD_Resultats);
		ajouterFenetre("Valider_compte", mWD_Valider_compte);
		ajouterFenetre("Compléter_compte", mWD_Completer_compte);
		ajouterFenetre("Création_Compte", mWD_Creation_Compte);
		ajouterFenetre("_FEN_Accueil", mWD__FEN_Accueil);
		ajouterFenetre("Plus_d_infos", mWD_Plus_d_infos);
		ajouterFenetre("Koombat", mWD_Koombat);
		ajouterFenetre("Selection_combattant", mWD_Selection_combattant);
		ajouterFenetre("Messagerie", mWD_Messagerie);
		ajouterFenetre("Mes_combats", mWD_Mes_combats);
	}

	/**
	 * Each getter calls verifierOuverte on its window and then returns the single instance made
	 * with the project, so callers always get the object registered in the constructor and never a
	 * new one.
	 */
	public GWDFLe_Palmares getLe_Palmares() {
		mWD_Le_Palmares.verifierOuverte();
		return mWD_Le_Palmares;
	}

	public GWDFMon_Profil getMon_Profil() {
		mWD_Mon_Profil.verifierOuverte();
		return mWD_Mon_Profil;
	}

	public GWDFResultats getResultats() {
		mWD_Resultats.verifierOuverte();
		return mWD_Resultats;
	}

	public GWDFValider_compte getValider_compte() {
		mWD_Valider_compte.verifierOuverte();
		return mWD_Valider_compte;
	}

	public GWDFCompleter_compte getCompleter_compte() {
		mWD_Completer_compte.verifierOuverte();
		return mWD_Completer_compte;
	}

	public GWDFCreation_Compte getCreation_Compte() {
		mWD_Creation_Compte.verifierOuverte();
		return mWD_Creation_Compte;
	}

	public GWDF_FEN_Accueil get_FEN_Accueil() {
		mWD__FEN_Accueil.verifierOuverte();
		return mWD__FEN_Accueil;
	}

	public GWDFPlus_d_infos getPlus_d_infos() {
		mWD_Plus_d_infos.verifierOuverte();
		return mWD_Plus_d_infos;
	}

	public GWDFKoombat getKoombat() {
		mWD_Koombat.verifierOuverte();
		return mWD_Koombat;
	}

	public GWDFSelection_combattant getSelection_combattant() {
		mWD_Selection_combattant.verifierOuverte();
		return mWD_Selection_combattant;
	}

	public GWDFMessagerie getMessagerie() {
		mWD_Messagerie.verifierOuverte();
		return mWD_Messagerie;
	}

	public GWDFMes_combats getMes_combats() {
		mWD_Mes_combats.verifierOuverte();
		return mWD_Mes_combats;
	}

	/**
	 * Fixed identity values the runtime reads: version string, package label, and resource ids for
	 * the app name and icon.
	 */
	public String getVersionApplication() {
		return "1.0.45.0";
	}

	public String getNomAPK() {
		return "Kaamelott Koombat";
	}

	public int getIdNomApplication() {
		return R.string.app_name;
	}

	public boolean isModeAnsi() {
		return false;
	}

	/**
	 * Returning true sets array assignment to copy instead of sharing; together with the Unicode
	 * and automatic-assistance flags nearby, this sets how values behave across the whole project.
	 */
	public boolean isAffectationTableauParCopie() {
		return true;
	}

	public boolean isAssistanceAutoHFActive() {
		return true;
	}

	public String getPackageRacine() {
		return "com.callazo.kaamelott_koombat";
	}

	public int getIdIconeApplication() {
		return R.drawable.kaamelott_logo2_0;
	}

	/**
	 * Returns a fixed ad identifier string to the runtime.
	 */
	public String getIdentifiantAdMob() {
		return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	}

	/**
	 * Reference platform metrics for the layout, e.g. a 320 by 533 screen at 240 dpi with 25-pixel
	 * system and title bars; the bottom bar, and any enum value not listed, yield 0.
	 */
	public int getInfoPlateforme(EWDInfoPlateforme plateforme) {
		switch (plateforme) {
		case HAUTEUR_BARRE_SYSTEME:
			return (25);
		case HAUTEUR_BARRE_TITRE:
			return (25);
		case HAUTEUR_ACTION_BAR:
			return (48);
		case LARGEUR_ECRAN:
			return (320);
		case DPI_ECRAN:
			return (240);
		case HAUTEUR_ECRAN:
			return (533);
		case HAUTEUR_BARRE_BAS:
			return (0);
		}
		return 0;
	}

	public boolean isActiveThemeMaterialDesign() {
		return false;
	}

	/**
	 * Maps each source image path to its compiled drawable id; paths are passed as written,
	 * including any suffix after '?', and the matching drawable names carry corresponding selector
	 * or nine-patch suffixes.
	 */
	protected void declarerRessources() {
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\SOURCES\\IMAGES\\PROFIL1.PNG",
				R.drawable.profil1_26, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\SOURCES\\IMAGES\\PARLMARES.PNG",
				R.drawable.parlmares_25, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\SOURCES\\IMAGES\\INFOS1.PNG",
				R.drawable.infos1_24, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\ACTIVANDROID 4-HOLODARK_PICT_OK_16_5.PNG?E5",
				R.drawable.activandroid_4_holodark_pict_ok_16_5_23_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\SOURCES\\IMAGES\\NO_DUEL1.PNG",
				R.drawable.no_duel1_22, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\SOURCES\\IMAGES\\NO_COMBATTANT1.PNG",
				R.drawable.no_combattant1_21, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\SOURCES\\IMAGES\\RESULTATS1.PNG",
				R.drawable.resultats1_20, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\SOURCES\\IMAGES\\CHE_H.JPG",
				R.drawable.che_h_19, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\SOURCES\\IMAGES\\CHE_F.JPG",
				R.drawable.che_f_18, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\SOURCES\\IMAGES\\BACKGROUND.PNG",
				R.drawable.background_17, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\IOS_ZR_ARROW.PNG",
				R.drawable.ios_zr_arrow_16, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\ACTIVANDROID 4-HOLODARK_SELECT.PNG",
				R.drawable.activandroid_4_holodark_select_15, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\ACTIVANDROID 4-HOLODARK_RADIO.PNG?E12_A6_Radio",
				R.drawable.activandroid_4_holodark_radio_14_selector_anim, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\SOURCES\\IMAGES\\MES_COMBATS1.PNG",
				R.drawable.mes_combats1_13, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\SOURCES\\IMAGES\\PALMARES2.PNG",
				R.drawable.palmares2_12, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\SOURCES\\IMAGES\\KOOMBAT1.PNG",
				R.drawable.koombat1_11, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\ACTIVANDROID 4-HOLODARK_COMBO.PNG?E5_3NP_36_1_46_8",
				R.drawable.activandroid_4_holodark_combo_10_np3_36_1_46_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\SOURCES\\IMAGES\\BACKGROUND2.PNG",
				R.drawable.background2_9, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\ACTIVANDROID 4-HOLODARK_TAB_TOP_BG.GIF?_3NP_8_8_8_8",
				R.drawable.activandroid_4_holodark_tab_top_bg_8_np3_8_8_8_8, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\ACTIVANDROID 4-HOLODARK_TAB_TOP.PNG?E2_Tabs_1NP",
				R.drawable.activandroid_4_holodark_tab_top_7_np1_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\ACTIVANDROID 4-HOLODARK_TAB_RIGHT.PNG",
				R.drawable.activandroid_4_holodark_tab_right_6, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\ACTIVANDROID 4-HOLODARK_TAB_LEFT.PNG",
				R.drawable.activandroid_4_holodark_tab_left_5, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\ACTIVANDROID 4-HOLODARK_TAB_BOTTOM.PNG",
				R.drawable.activandroid_4_holodark_tab_bottom_4, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\ACTIVANDROID 4-HOLODARK_EDT.PNG?E5_3NP_8_8_8_8",
				R.drawable.activandroid_4_holodark_edt_3_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\ACTIVANDROID 4-HOLODARK_EDT.PNG?E5_3NP_8_8_8_8",
				R.drawable.activandroid_4_holodark_edt_3_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\ACTIVANDROID 4-HOLODARK_BTN_STD.PNG?E5_3NP_9_6_10_10",
				R.drawable.activandroid_4_holodark_btn_std_2_np3_9_6_10_10_selector, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\KAAMELOTT KOOMBAT\\ACTIVANDROID 4-HOLODARK_BTN_STD.PNG?E5_3NP_9_6_10_10",
				R.drawable.activandroid_4_holodark_btn_std_2_np3_9_6_10_10_selector, "");
		// This entry's path uses mixed case, unlike the others; its drawable logo1_1 is also the
		// logo of the splash screen.
		super.ajouterFichierAssocie("C:\\Mes Projets Mobile\\Kaamelott Koombat\\Sources\\images\\logo1.png",
				R.drawable.logo1_1, "");
	}

	/**
	 * Each global is allocated and given its default before it is registered by name, and all are
	 * registered before the two generic procedures run, so those procedures start with every
	 * global present and holding its default.
	 */
	@Override
	public void initProjet() {
		vWD_global_username = new WDChaineU();
		super.ajouterVariableGlobale("global_username", vWD_global_username);
		vWD_global_token = new WDChaineU();
		// The session token starts as "-1", not as an empty string, and keeps that value until
		// initParams or later code sets another.
		vWD_global_token.setValeur("-1");
		super.ajouterVariableGlobale("global_token", vWD_global_token);
		vWD_global_retour_http = new WDChaineU();
		super.ajouterVariableGlobale("global_retour_http", vWD_global_retour_http);
		vWD_global_compte_active = new WDChaineU();
		// The account-activation flag is the string "0", not a boolean, so code elsewhere compares
		// it as text.
		vWD_global_compte_active.setValeur("0");
		super.ajouterVariableGlobale("global_compte_active", vWD_global_compte_active);
		vWD_global_sexe_personnage = new WDChaineU();
		super.ajouterVariableGlobale("global_sexe_personnage", vWD_global_sexe_personnage);
		vWD_global_URL_api = new WDChaineU();
		// The base API address ends with '?', so request parameters can be appended straight after
		// it.
		vWD_global_URL_api.setValeur("http://game-server.example/app/kaamelottkoombat/?");
		super.ajouterVariableGlobale("global_URL_api", vWD_global_URL_api);
		vWD_global_file_config = new WDChaineU();
		vWD_global_file_config.setValeur("kaakoombat.INI");
		super.ajouterVariableGlobale("global_file_config", vWD_global_file_config);
		// The only boolean global, starting false.
		vWD_global_etat_internet = new WDBooleen();
		vWD_global_etat_internet.setValeur(false);
		super.ajouterVariableGlobale("global_etat_internet", vWD_global_etat_internet);
		// Round time limit of 30 seconds; it is registered like every other global, so it can be
		// assigned by name despite the CONST prefix.
		vWD_CONST_TEMPS_MAX_SECONDES_PAR_MANCHE = new WDEntier();
		vWD_CONST_TEMPS_MAX_SECONDES_PAR_MANCHE.setValeur(30);
		super.ajouterVariableGlobale("CONST_TEMPS_MAX_SECONDES_PAR_MANCHE",
				vWD_CONST_TEMPS_MAX_SECONDES_PAR_MANCHE);
		// Rounds are numbered from 1; the countdown starts at -1 and the countdown id at 1.
		vWD_global_num_manche = new WDEntier();
		vWD_global_num_manche.setValeur(1);
		super.ajouterVariableGlobale("global_num_manche", vWD_global_num_manche);
		vWD_global_COMPTE_A_REBOURS = new WDEntier();
		vWD_global_COMPTE_A_REBOURS.setValeur(-1);
		super.ajouterVariableGlobale("global_COMPTE_A_REBOURS", vWD_global_COMPTE_A_REBOURS);
		vWD_global_cmpte_a_rebours_id = new WDEntier();
		vWD_global_cmpte_a_rebours_id.setValeur(1);
		super.ajouterVariableGlobale("global_cmpte_a_rebours_id", vWD_global_cmpte_a_rebours_id);
		vWD_global_token_combat = new WDChaineU();
		super.ajouterVariableGlobale("global_token_combat", vWD_global_token_combat);
		// Created without setValeur, so the opponent id keeps the integer type's default until a
		// window assigns it.
		vWD_global_id_user_adversaire = new WDEntier();
		super.ajouterVariableGlobale("global_id_user_adversaire", vWD_global_id_user_adversaire);
		vWD_global_mode_attaque = new WDChaineU();
		// Attack mode defaults to the text "att".
		vWD_global_mode_attaque.setValeur("att");
		super.ajouterVariableGlobale("global_mode_attaque", vWD_global_mode_attaque);
		vWD_global_citation_id = new WDChaineU();
		super.ajouterVariableGlobale("global_citation_id", vWD_global_citation_id);
		vWD_global_citation_content = new WDChaineU();
		super.ajouterVariableGlobale("global_citation_content", vWD_global_citation_content);

		// initParams runs before the token check, and both run only after every global exists, so
		// either may read or overwrite the values set above.
		GWDCPCOL_generiques.fWD_initParams();
		GWDCPCOL_generiques.fWD_checkSiTokenAlwaysValide();
	}

	/**
	 * Called from WDLanceur.init with null; passes the project name and a fixed description string
	 * to initialiserProjet.
	 */
	static void GWDPKaamelott_Koombat_InitProjet(String[] args) {
		ms_Project.initialiserProjet("Kaamelott Koombat", "Application Android", args);
	}

	/**
	 * After this call ms_Project is null, so the launcher's run and every getter reached through
	 * the static field can no longer be used.
	 */
	protected static void GWDPKaamelott_Koombat_TermineProjet() {
		ms_Project = null;
	}
}
