/*
 * Runs the fighter-selection screen: a window with refresh and menu buttons over a three-pane tab
 * holding online players, offline players and received challenges. Each refresh method asks a
 * shared helper for a server answer, reads it back from the global
 * GWDPKaamelott_Koombat.vWD_global_retour_http, splits it into '|' lines and '#' fields, and fills
 * one list control and its window-global arrays in the same order. Tapping a row uses its index to
 * look up the matching array entry, sends a request built from the global token, and on success
 * opens the Koombat window with the returned combat token.
 */
package com.callazo.kaamelott_koombat.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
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
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;
import fr.pcsoft.wdjava.ui.champs.pub.WDChampPub;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

/**
 * Window class. Its init() fills all three lists, the selection handlers in the nested list
 * classes read the arrays those refreshes fill, and the two buttons either refresh again or go to
 * the home window. The control classes are inner classes so they can reach the window's arrays and
 * refresh methods directly.
 */
public class GWDFSelection_combattant extends WDFenetre
{

	/**
	 * Raw lines of the online-player answer, one 'id#pseudo' string per player, in server order;
	 * fWD_actualiser clears and refills it, then splits each entry into the two arrays below.
	 */
	public WDObjet vWD_Tab_liste_ligne_joueur = WDVarNonAllouee.ref;
	/**
	 * Member ids of online players, appended in the same loop that adds the list rows, so row n's
	 * id is entry n; the online list's selectionLigne reads it to pick the opponent.
	 */
	public WDObjet vWD_Tab_liste_id_membre = WDVarNonAllouee.ref;
	/**
	 * Pseudos of online players, appended alongside the ids; the row labels receive the same
	 * values directly, so the list display does not read from this array.
	 */
	public WDObjet vWD_Tab_liste_pseudos = WDVarNonAllouee.ref;
	/**
	 * Offline counterparts of the three online arrays, filled the same way by fWD_actualiserHL;
	 * the offline list's selectionLigne reads the id array.
	 */
	public WDObjet vWD_Tab_liste_ligne_joueur_hl = WDVarNonAllouee.ref;
	public WDObjet vWD_Tab_liste_id_membre_hl = WDVarNonAllouee.ref;
	public WDObjet vWD_Tab_liste_pseudos_hl = WDVarNonAllouee.ref;
	/**
	 * Raw challenge lines, one 'combat id#pseudo#challenge text' string each, filled by
	 * fWD_actualiserListeDefis before being split.
	 */
	public WDObjet vWD_Tab_liste_ligne_defis = WDVarNonAllouee.ref;
	/**
	 * Combat ids of received challenges, in the row order of the challenge list; the tapped row's
	 * entry becomes the global combat token sent when that challenge is accepted.
	 */
	public WDObjet vWD_Tab_liste_combats = WDVarNonAllouee.ref;
	/**
	 * Index of the row most recently added by any of the three refresh methods; it is shared
	 * scratch state, overwritten for each new row and used at once to address that row's labels.
	 */
	public WDObjet vWD_nIndexZM = WDVarNonAllouee.ref;
	public WDObjet vWD_ID_TIMER = WDVarNonAllouee.ref;
	/**
	 * Child controls of the window; they stay null until creerChamps constructs them, and
	 * initialiserObjet then calls their own initialiserObjet.
	 */
	public GWDOnglet_selection_combattant mWD_Onglet_selection_combattant;
	public GWDBTN_actualiser mWD_BTN_actualiser;
	public GWDBTN_menu mWD_BTN_menu;

	/**
	 * Donner le mode d'action de la barre d'action pour cette fenêtre
	 */
	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	/**
	 * Construction de la fenêtre
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid( 3122192214911456976L );
		super.setChecksum( "770469200" );
		super.setNom( "Selection_combattant" );
		super.setType( 1 );
		super.setMenuContextuelSysteme();
		super.setNote( "" );
		super.setCouleur( 0 );
		super.setCouleurFond( 0 );
		super.setPositionInitiale( 0, 0 );
		// The window is 320 by 483: the two 48-high buttons sit in the top strip and the tab
		// starts at y 48 with height 435, so 48 + 435 reaches the bottom edge at 483.
		super.setTailleInitiale( 320, 483 );
		super.setTitre( "Selection combattant" );
		super.setTailleMin( -1, -1 );
		super.setTailleMax( 20000, 20000 );
		super.setVisibleInitial( true );
		super.setPersistant( true );
		super.setGFI( true );
		super.setAnimationFenetre( 0 );
		super.setImageFond( "", 4, 0, 1 );
		// Empty here because the window handles no events of its own; the buttons and lists
		// register their own listeners.
		activerEcoute();
		// Each child is configured before it is registered, and the name passed here is the same
		// one the child gives itself through setNom.
		mWD_Onglet_selection_combattant.initialiserObjet();
		super.ajouter( "Onglet_selection_combattant", mWD_Onglet_selection_combattant );
		mWD_BTN_actualiser.initialiserObjet();
		super.ajouter( "BTN_actualiser", mWD_BTN_actualiser );
		mWD_BTN_menu.initialiserObjet();
		super.ajouter( "BTN_menu", mWD_BTN_menu );
		// Runs last, after all three children have been configured and added.
		super.terminerInitialisation();
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Définition des variables globales de la fenêtre.
	 */
	@Override
	public void declarerGlobale( WDObjet [] param)
	{
		// The base call runs first, then each window-global is created and registered under its
		// name; until this runs, the fields hold WDVarNonAllouee.ref.
		super.declarerGlobale( param );
		// Entries are added to these arrays only in the refresh methods, and each refresh empties
		// its own arrays with supprimeTout before adding anything.
		vWD_Tab_liste_ligne_joueur = new WDTableauSimple( 1, new int[] { 0 }, 0, 16 );
		super.ajouterVariableGlobale( "Tab_liste_ligne_joueur", vWD_Tab_liste_ligne_joueur );
		vWD_Tab_liste_id_membre = new WDTableauSimple( 1, new int[] { 0 }, 0, 16 );
		super.ajouterVariableGlobale( "Tab_liste_id_membre", vWD_Tab_liste_id_membre );
		vWD_Tab_liste_pseudos = new WDTableauSimple( 1, new int[] { 0 }, 0, 16 );
		super.ajouterVariableGlobale( "Tab_liste_pseudos", vWD_Tab_liste_pseudos );
		vWD_Tab_liste_ligne_joueur_hl = new WDTableauSimple( 1, new int[] { 0 }, 0, 16 );
		super.ajouterVariableGlobale( "Tab_liste_ligne_joueur_hl", vWD_Tab_liste_ligne_joueur_hl );
		vWD_Tab_liste_id_membre_hl = new WDTableauSimple( 1, new int[] { 0 }, 0, 16 );
		super.ajouterVariableGlobale( "Tab_liste_id_membre_hl", vWD_Tab_liste_id_membre_hl );
		vWD_Tab_liste_pseudos_hl = new WDTableauSimple( 1, new int[] { 0 }, 0, 16 );
		super.ajouterVariableGlobale( "Tab_liste_pseudos_hl", vWD_Tab_liste_pseudos_hl );
		vWD_Tab_liste_ligne_defis = new WDTableauSimple( 1, new int[] { 0 }, 0, 16 );
		super.ajouterVariableGlobale( "Tab_liste_ligne_defis", vWD_Tab_liste_ligne_defis );
		vWD_Tab_liste_combats = new WDTableauSimple( 1, new int[] { 0 }, 0, 16 );
		super.ajouterVariableGlobale( "Tab_liste_combats", vWD_Tab_liste_combats );
		// Integer globals; nIndexZM receives the return value of zmlAjouteLigne inside each
		// refresh loop.
		vWD_nIndexZM = new WDEntier();
		super.ajouterVariableGlobale( "nIndexZM", vWD_nIndexZM );
		vWD_ID_TIMER = new WDEntier();
		super.ajouterVariableGlobale( "ID_TIMER", vWD_ID_TIMER );
	}

	/**
	 * Initialisation de la fenêtre.
	 */
	@Override
	public void init()
	{
		// The refreshes run in the order online, offline, challenges. Only the online and
		// challenge refreshes test the connection, so with no network the same offline dialog can
		// appear twice, while the offline list is still requested in between.
		super.init();
		fWD_actualiser();
		fWD_actualiserHL();
		fWD_actualiserListeDefis();
	}

	/**
	 * Donner le mode de la barre système pour cette fenêtre
	 */
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	/**
	 * Indique si la fenêtre est maximisée.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	/**
	 * Donner la visibilité de la barre de défilement automatique.
	 */
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	/**
	 * Thèmes
	 * indique si la fenêtre contient des éléments gérés dans un thème sombre.
	 */
	@Override
	public boolean isThemeDark()
	{
		return true;
	}

	/**
	 * Nom du gabarit associé à la fenêtre.
	 */
	@Override
	public String getNomGabarit()
	{
		return "170 ActivAndroid 4-HoloDark";
	}

	/**
	 * Donner la visibilité de la barre de titre.
	 */
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	protected void creerChamps()
	{
		// Constructs the three children that initialiserObjet later configures and adds; until
		// then the fields are null.
		mWD_Onglet_selection_combattant = new GWDOnglet_selection_combattant();
		mWD_BTN_actualiser = new GWDBTN_actualiser();
		mWD_BTN_menu = new GWDBTN_menu();
	}

	/**
	 * Activity wrapper whose getFenetre returns the single window instance held by the project
	 * object, so every activity of this class shows that same window and its arrays.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPKaamelott_Koombat.ms_Project.mWD_Selection_combattant;
		}
	}

	/**
	 * Tab control with three panes. Its child controls are declared as fields here, but each one
	 * is attached to a pane in that pane's initialiserSousObjets.
	 */
	class GWDOnglet_selection_combattant extends WDOnglet
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFSelection_combattant.this.getWDFenetreThis() );
			super.setQuid( 3122192279340700383L );
			super.setChecksum( "770060469" );
			super.setNom( "Onglet_selection_combattant" );
			super.setType( 16 );
			super.setLibelle( "Onglet" );
			super.setMenuContextuelSysteme();
			super.setNote( "" );
			super.setCouleurFond( -1 );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 0, 48 );
			// Sized 320 by 435 from y 48, so it runs from below the button strip to the window's
			// bottom edge.
			super.setTailleInitiale( 320, 435 );
			super.setValeurInitiale( 1 );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 2147483647, 2147483647 );
			super.setVisibleInitial( true );
			super.setAltitude( 1 );
			super.setAncrageInitial( 10, 1000, 1000, 1000, 1000 );
			super.setNumTab( 3 );
			super.setLettreAppel( 65535 );
			super.setPersistant( true );
			super.setScrollAuDoigt( true );
			super.setParamTabs( 36, 0, 0 );
			super.setStyleVoletActif( 16777215, 2631720, creerPolice( "Droid Sans", -9.000000d, 0 ), 1, 0, 0 );
			super.setStyleVoletInactif( 16777215, 4737096, creerPolice( "Droid Sans", -9.000000d, 0 ), 1, 0, 0 );
			super.setImage( "##SYSTEM##C:\\Mes Projets Mobile\\Kaamelott Koombat\\ActivAndroid 4-HoloDark_Tab_Top.png?E2_Tabs_1NP", true );
			super.setCadreExtrerieur9Images( 2631720, "##SYSTEM##C:\\Mes Projets Mobile\\Kaamelott Koombat\\ActivAndroid 4-HoloDark_Tab_Top_Bg.gif?_3NP_8_8_8_8",
					new int [] {1, 4, 1, 4, 2, 4, 1, 4, 1}, new int [] {8, 8, 8, 8}, 1, 1 );
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

		/**
		 * The ten child controls and the three panes are built as field initialisers when the tab
		 * is constructed, so they exist before initialiserObjet reaches initialiserSousObjets.
		 */
		public GWDIMG_background mWD_IMG_background = new GWDIMG_background();
		public GWDIMG_aucun_combattant_connecte mWD_IMG_aucun_combattant_connecte = new GWDIMG_aucun_combattant_connecte();
		public GWDZoneMultiligne_users_online mWD_ZoneMultiligne_users_online = new GWDZoneMultiligne_users_online();
		public GWDPublicite1 mWD_Publicite1 = new GWDPublicite1();
		public GWDOnglet_selection_combattant_Volet1 mWD_Onglet_selection_combattant_Volet1 = new GWDOnglet_selection_combattant_Volet1();
		public GWDIMG_background3 mWD_IMG_background3 = new GWDIMG_background3();
		public GWDZoneMultiligne_users_offline mWD_ZoneMultiligne_users_offline = new GWDZoneMultiligne_users_offline();
		public GWDOnglet_selection_combattant_Volet2 mWD_Onglet_selection_combattant_Volet2 = new GWDOnglet_selection_combattant_Volet2();
		public GWDIMG_background2 mWD_IMG_background2 = new GWDIMG_background2();
		public GWDIMG_aucun_duel mWD_IMG_aucun_duel = new GWDIMG_aucun_duel();
		public GWDPublicite2 mWD_Publicite2 = new GWDPublicite2();
		public GWDZoneMultiligne_mes_demandes mWD_ZoneMultiligne_mes_demandes = new GWDZoneMultiligne_mes_demandes();
		public GWDOnglet_selection_combattant_Volet3 mWD_Onglet_selection_combattant_Volet3 = new GWDOnglet_selection_combattant_Volet3();
		/**
		 * Panes are configured and added in the order En ligne, Hors Ligne, Mes duels; each pane
		 * in turn configures and attaches its own controls.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_Onglet_selection_combattant_Volet1.initialiserObjet();
			super.ajouterVolet( mWD_Onglet_selection_combattant_Volet1 );
			mWD_Onglet_selection_combattant_Volet2.initialiserObjet();
			super.ajouterVolet( mWD_Onglet_selection_combattant_Volet2 );
			mWD_Onglet_selection_combattant_Volet3.initialiserObjet();
			super.ajouterVolet( mWD_Onglet_selection_combattant_Volet3 );
		}

		@Override
		public void init()
		{
			super.init();
			setCouleur( 0x000000 );
		}

		/**
		 * First pane, labelled 'En ligne': background image, empty-list image, online list and
		 * first ad banner.
		 */
		class GWDOnglet_selection_combattant_Volet1 extends WDVoletOnglet
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet( GWDOnglet_selection_combattant.this.getWDOngletThis() );
				super.setLibelle( "En ligne" );
				super.setEtatInitial( 0 );
				super.setVisibleInitial( true );
				super.setImage( "" );
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// Each control is configured first, then added under the name it gives itself in
				// setNom.
				mWD_IMG_background.initialiserObjet();
				super.ajouterFils( "IMG_background", mWD_IMG_background );
				mWD_IMG_aucun_combattant_connecte.initialiserObjet();
				super.ajouterFils( "IMG_aucun_combattant_connecte", mWD_IMG_aucun_combattant_connecte );
				mWD_ZoneMultiligne_users_online.initialiserObjet();
				super.ajouterFils( "ZoneMultiligne_users_online", mWD_ZoneMultiligne_users_online );
				mWD_Publicite1.initialiserObjet();
				super.ajouterFils( "Publicité1", mWD_Publicite1 );
			}
		}

		/**
		 * Full-pane background at altitude 1, beneath the list and the empty-list image; 316 by
		 * 397 from y 84.
		 */
		class GWDIMG_background extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFSelection_combattant.this.getWDFenetreThis() );
				super.setQuid( 3122218667763536544L );
				super.setChecksum( "913832502" );
				super.setNom( "IMG_background" );
				super.setType( 30001 );
				super.setLibelle( "" );
				super.setMenuContextuelSysteme();
				super.setNote( "" );
				super.setNavigable( false );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 2, 84 );
				super.setTailleInitiale( 316, 397 );
				super.setValeurInitiale( "C:\\Mes Projets Mobile\\Kaamelott Koombat\\Sources\\images\\background2.png" );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 2147483647, 2147483647 );
				super.setVisibleInitial( true );
				super.setAltitude( 1 );
				super.setAncrageInitial( 10, 1000, 1000, 1000, 1000 );
				super.setTransparence( 1 );
				super.setParamImage( 3, 0, true, 100 );
				super.setSymetrie( 0 );
				super.setZoneClicage( true );
				super.setPCodeMultitouch( false );
				super.setChargementEnTacheDeFond( false );
				super.setOrientationExif( false );
				super.setParamAnimation( false, 300, true, false );
				super.setAnimationInitiale( false );
				super.setPresenceLibelle( false );
				super.setStyleLibelle( 0xffffff, creerPolice( "Droid Sans", -9.000000d, 0 ), -1 );
				super.setCadreExterieur( 1, -1, 4737096, 0, 4, 4 );
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Picture shown in place of the online list when the server reports nobody online; it
		 * starts hidden, and only fWD_actualiser changes its visibility.
		 */
		class GWDIMG_aucun_combattant_connecte extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFSelection_combattant.this.getWDFenetreThis() );
				super.setQuid( 3122196810551847630L );
				super.setChecksum( "790707843" );
				super.setNom( "IMG_aucun_combattant_connecte" );
				super.setType( 30001 );
				super.setLibelle( "" );
				super.setMenuContextuelSysteme();
				super.setNote( "" );
				super.setNavigable( false );
				super.setEtatInitial( 0 );
				// Placed at y 132, just under where the first 46-high row of the list ends (84 +
				// 46 = 130), at altitude 2 above the background.
				super.setPositionInitiale( 2, 132 );
				super.setTailleInitiale( 316, 215 );
				super.setValeurInitiale( "C:\\Mes Projets Mobile\\Kaamelott Koombat\\Sources\\images\\no_combattant1.png" );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 2147483647, 2147483647 );
				super.setVisibleInitial( false );
				super.setAltitude( 2 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000 );
				super.setTransparence( 1 );
				super.setParamImage( 6, 0, true, 100 );
				super.setSymetrie( 0 );
				super.setZoneClicage( true );
				super.setPCodeMultitouch( false );
				super.setChargementEnTacheDeFond( false );
				super.setOrientationExif( false );
				super.setParamAnimation( false, 300, true, false );
				super.setAnimationInitiale( false );
				super.setPresenceLibelle( false );
				super.setStyleLibelle( 0xffffff, creerPolice( "Droid Sans", -9.000000d, 0 ), -1 );
				super.setCadreExterieur( 1, -1, 4737096, 0, 4, 4 );
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * List of online players; rows come from the row template below, and tapping one sends a
		 * fight request to that player.
		 */
		class GWDZoneMultiligne_users_online extends WDZoneMultiligne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFSelection_combattant.this.getWDFenetreThis() );
				super.setPresenceLibelle( false );
				super.setQuid( 3122192919294908209L );
				super.setChecksum( "774178276" );
				super.setNom( "ZoneMultiligne_users_online" );
				super.setType( 97 );
				super.setLibelle( "Zone multiligne" );
				super.setMenuContextuelSysteme();
				super.setNote( "" );
				super.setNavigable( true );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 2, 84 );
				// The initial height of 46 equals one row height, set in the row template's
				// setHauteurInitiale.
				super.setTailleInitiale( 316, 46 );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 2147483647, 2147483647 );
				super.setVisibleInitial( true );
				super.setNumTab( 1 );
				super.setAltitude( 3 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000 );
				super.setIndiceModeleLigneDynamique( 1 );
				super.setStyleLibelle( 0xffffff, creerPolice( "Droid Sans", -9.000000d, 0 ), -1 );
				super.setCouleurSeparateur( 4737096 );
				super.setCadreExterieur( 1, -1, 0, 0, 4, 4 );
				super.setCadreInterne( 29, 0, 4737096, 0, 9, 9 );
				super.setStyleSelection( WDCadreFactory.creerCadre_GEN( 1, 4737096, 0, WDDegradeFactory.creerDegrade_GEN( new int []  {16092165, 15097345 }, 90, null ), 4, 4 ) );
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			/**
			 * Row template instance; the labels it holds are the ones the refresh methods fill.
			 */
			public GWDZoneMultiligne_users_online_Ligne1 mWD_ZoneMultiligne_users_online_Ligne1 = new GWDZoneMultiligne_users_online_Ligne1();
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// ZoneMultiligne_users_online_Ligne1 : aucune colonne n'est ajoutée automatiquement
			}

			/**
			 * Returns a fresh row object each time a row is added, so every row has its own pair
			 * of labels named Libellé1 and SousLibellé1.
			 */
			@Override
			protected WDZoneMultiligne.LigneZMLDynamique creerLigneDynamique()
			{
				return new GWDZoneMultiligne_users_online_Ligne1();
			}

			@Override
			public void activerEcoute()
			{
				// Registers for selection events, which makes selectionLigne below run when a row
				// is tapped; the image and label controls keep an empty activerEcoute.
				super.activerEcouteurSelection();
			}

			/**
			 * Handles a tap on an online player: reads the tapped row index, stores that player's
			 * id as the global opponent, sets the mode, asks the server for a fight, and either
			 * shows why it cannot start or opens the fight window.
			 */
			@Override
			public void selectionLigne()
			{
				super.selectionLigne();
				WDObjet _vWD_nLigne = new WDEntier();
				// Assigning the control itself to the integer gives the index of the selected row.
				_vWD_nLigne.setValeur( this );
				// Relies on fWD_actualiser having appended one id per row in row order: tapping
				// row 2 reads entry 2 of Tab_liste_id_membre. The id comes from the window array,
				// because the row labels show only the pseudo.
				GWDPKaamelott_Koombat.vWD_global_id_user_adversaire.setValeur( vWD_Tab_liste_id_membre.get( _vWD_nLigne ) );
				// 'att' is the mode set by both player lists; the challenge list sets 'def'
				// instead.
				GWDPKaamelott_Koombat.vWD_global_mode_attaque.setValeur( "att" );
				// Builds the query from the global token and the opponent id; for example, token
				// abc and id 12 give 'ask_koombat=true&token=abc&adv=12'. The answer is then read
				// from vWD_global_retour_http.
				GWDCPCOL_generiques.fWD_get_content_url( new WDChaineU( "ask_koombat=true&token=" ).opPlus( GWDPKaamelott_Koombat.vWD_global_token ).opPlus( "&adv=" ).opPlus( GWDPKaamelott_Koombat.vWD_global_id_user_adversaire ) );
				// The answer gives three outcomes: 1 shows the generic error, '-1' shows the
				// already-fighting message, and any other value is taken as a combat token.
				if ( GWDPKaamelott_Koombat.vWD_global_retour_http.opDiff( 1 ) )
				{
					if ( GWDPKaamelott_Koombat.vWD_global_retour_http.opEgal( "-1" ) )
					{
						WDAPIDialogue.info( "Vous avez déja un combat en cours avec ce combattant.\r\nAttendez qu'il termine le combat (ou annulez) et relancez-lui en un ensuite." );
					}
					else
					{
						// The answer is kept as the global combat token and is also passed to the
						// Koombat window as its parameter.
						GWDPKaamelott_Koombat.vWD_global_token_combat.setValeur( GWDPKaamelott_Koombat.vWD_global_retour_http );
						WDAPIFenetre.ouvreFille( GWDPKaamelott_Koombat.ms_Project.mWD_Koombat, new WDObjet[] { GWDPKaamelott_Koombat.vWD_global_token_combat } );
					}
				}
				else
				{
					WDAPIDialogue.info( "Désolé, une erreur semble s'être produite.\r\nRééssayez ultérieurement." );
				}
			}

			/**
			 * Row template with two labels, Libellé1 on the left and SousLibellé1 on the right;
			 * the refresh methods address them by these exact names.
			 */
			class GWDZoneMultiligne_users_online_Ligne1 extends WDZoneMultiligne.LigneZMLDynamique
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					// Rows are 46 high, matching the list's initial height.
					super.setHauteurInitiale( 46 );
					super.setVisibleInitial( true );
					super.setModeSelection( -1 );
					initialiserSousObjets();
					super.terminerInitialisation();
				}

				@Override
				public void initialiserSousObjets()
				{
					super.initialiserSousObjets();
					mWD_Libelle1.initialiserObjet();
					super.ajouterChamp( mWD_Libelle1 );
					mWD_SousLibelle1.initialiserObjet();
					super.ajouterChamp( mWD_SousLibelle1 );
				}
				class GWDLibelle1 extends WDLibelle
				{
					@Override
					public void initialiserObjet()
					{
						super.initialiserObjet();
						super.setFenetre( GWDFSelection_combattant.this.getWDFenetreThis() );
						super.setQuid( 3122192919295039281L );
						super.setChecksum( "774266484" );
						// This name is the key used by get("Libellé1") in fWD_actualiser; renaming
						// it breaks those lookups.
						super.setNom( "Libellé1" );
						super.setType( 3 );
						super.setTypeSaisie( 0 );
						super.setMasqueSaisie( new WDChaineU( "0" ) );
						super.setLibelle( "Libellé" );
						super.setNote( "" );
						super.setEtatInitial( 0 );
						// Spans x 4 to 158; the sub-label starts at 160, leaving a 2-pixel gap.
						super.setPositionInitiale( 4, 12 );
						super.setTailleInitiale( 154, 22 );
						super.setPlan( 0 );
						super.setCadrageHorizontal( 0 );
						super.setCadrageVertical( 0 );
						super.setTailleMin( 0, 0 );
						super.setTailleMax( 2147483647, 2147483647 );
						super.setVisibleInitial( true );
						super.setAltitude( 1 );
						super.setAncrageInitial( 8, 500, 1000, 1000, 1000 );
						super.setEllipse( 32768 );
						super.setPresenceLibelle( true );
						super.setStyleLibelle( 0xffffff, -1, creerPolice( "Arial", -8.000000d, 1 ), 3 );
						super.setCadreExterieur( 1, -1, 4737096, 0, 4, 4 );
						activerEcoute();
						super.terminerInitialisation();
					}

					@Override
					public void activerEcoute()
					{
					}
				}
				public GWDLibelle1 mWD_Libelle1 = new GWDLibelle1();
				class GWDSousLibelle1 extends WDLibelle
				{
					@Override
					public void initialiserObjet()
					{
						super.initialiserObjet();
						super.setFenetre( GWDFSelection_combattant.this.getWDFenetreThis() );
						super.setQuid( 3122192919295104817L );
						super.setChecksum( "774332020" );
						// Key used by get("SousLibellé1"), which receives the fixed text 'Demander
						// combattre' in the player lists.
						super.setNom( "SousLibellé1" );
						super.setType( 3 );
						super.setTypeSaisie( 0 );
						super.setMasqueSaisie( new WDChaineU( "0" ) );
						super.setLibelle( "Libellé" );
						super.setNote( "" );
						super.setEtatInitial( 0 );
						// Spans x 160 to 312, inside the list's width of 316.
						super.setPositionInitiale( 160, 13 );
						super.setTailleInitiale( 152, 20 );
						super.setPlan( 0 );
						super.setCadrageHorizontal( 2 );
						super.setCadrageVertical( 0 );
						super.setTailleMin( 0, 0 );
						super.setTailleMax( 2147483647, 2147483647 );
						super.setVisibleInitial( true );
						super.setAltitude( 2 );
						super.setAncrageInitial( 12, 500, 1000, 500, 1000 );
						super.setEllipse( 32768 );
						super.setPresenceLibelle( true );
						super.setStyleLibelle( 0xc0c0c0, -1, creerPolice( "Arial", -7.000000d, 0 ), 3 );
						super.setCadreExterieur( 1, -1, 4737096, 0, 4, 4 );
						activerEcoute();
						super.terminerInitialisation();
					}

					@Override
					public void activerEcoute()
					{
					}
				}
				public GWDSousLibelle1 mWD_SousLibelle1 = new GWDSousLibelle1();
			}
		}

		/**
		 * Ad banner at the bottom of the first pane, at altitude 4 above the list and the images.
		 */
		class GWDPublicite1 extends WDChampPub
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFSelection_combattant.this.getWDFenetreThis() );
				super.setQuid( 3122192957950278124L );
				super.setChecksum( "774840712" );
				super.setNom( "Publicité1" );
				super.setType( 93 );
				super.setNote( "" );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( -2, 479 );
				super.setTailleInitiale( 320, 50 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 2147483647, 2147483647 );
				super.setVisibleInitial( true );
				super.setPlan( 0 );
				super.setAltitude( 4 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000 );
				super.setCadreExterieur( 1, 13684944, -251658240, -218103808, 4, 4 );
				activerEcoute();
				super.terminerInitialisation();
			}

			/**
			 * Reports the banner size from the same 320 by 50 dimensions given to
			 * setTailleInitiale, so changing one means changing both.
			 */
			@Override
			public int getTailleBanniere()
			{
				return calculerTailleBanniere( 320, 50 );
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Second pane, 'Hors Ligne': only a background and the offline list, with no empty-list
		 * image and no ad, so an empty answer is reported only by a toast.
		 */
		class GWDOnglet_selection_combattant_Volet2 extends WDVoletOnglet
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet( GWDOnglet_selection_combattant.this.getWDOngletThis() );
				super.setLibelle( "Hors Ligne" );
				super.setEtatInitial( 0 );
				super.setVisibleInitial( true );
				super.setImage( "" );
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_IMG_background3.initialiserObjet();
				super.ajouterFils( "IMG_background3", mWD_IMG_background3 );
				mWD_ZoneMultiligne_users_offline.initialiserObjet();
				super.ajouterFils( "ZoneMultiligne_users_offline", mWD_ZoneMultiligne_users_offline );
			}
		}

		/**
		 * Same background settings as IMG_background, repeated for this pane.
		 */
		class GWDIMG_background3 extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFSelection_combattant.this.getWDFenetreThis() );
				super.setQuid( 3123527073667884957L );
				super.setChecksum( "866334000" );
				super.setNom( "IMG_background3" );
				super.setType( 30001 );
				super.setLibelle( "" );
				super.setMenuContextuelSysteme();
				super.setNote( "" );
				super.setNavigable( false );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 2, 84 );
				super.setTailleInitiale( 316, 397 );
				super.setValeurInitiale( "C:\\Mes Projets Mobile\\Kaamelott Koombat\\Sources\\images\\background2.png" );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 2147483647, 2147483647 );
				super.setVisibleInitial( true );
				super.setAltitude( 1 );
				super.setAncrageInitial( 10, 1000, 1000, 1000, 1000 );
				super.setTransparence( 1 );
				super.setParamImage( 3, 0, true, 100 );
				super.setSymetrie( 0 );
				super.setZoneClicage( true );
				super.setPCodeMultitouch( false );
				super.setChargementEnTacheDeFond( false );
				super.setOrientationExif( false );
				super.setParamAnimation( false, 300, true, false );
				super.setAnimationInitiale( false );
				super.setPresenceLibelle( false );
				super.setStyleLibelle( 0xffffff, creerPolice( "Droid Sans", -9.000000d, 0 ), -1 );
				super.setCadreExterieur( 1, -1, 4737096, 0, 4, 4 );
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * List of offline players; it is set up like the online list and also sends a fight
		 * request on tap, but it reads ids from the _hl arrays.
		 */
		class GWDZoneMultiligne_users_offline extends WDZoneMultiligne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFSelection_combattant.this.getWDFenetreThis() );
				super.setPresenceLibelle( false );
				super.setQuid( 3123520270364507602L );
				super.setChecksum( "791192509" );
				super.setNom( "ZoneMultiligne_users_offline" );
				super.setType( 97 );
				super.setLibelle( "Zone multiligne" );
				super.setMenuContextuelSysteme();
				super.setNote( "" );
				super.setNavigable( true );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 2, 84 );
				super.setTailleInitiale( 316, 46 );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 2147483647, 2147483647 );
				super.setVisibleInitial( true );
				super.setNumTab( 1 );
				// Altitude 2 puts the list above the pane background, the only other control on
				// this pane.
				super.setAltitude( 2 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000 );
				super.setIndiceModeleLigneDynamique( 1 );
				super.setStyleLibelle( 0xffffff, creerPolice( "Droid Sans", -9.000000d, 0 ), -1 );
				super.setCouleurSeparateur( 4737096 );
				super.setCadreExterieur( 1, -1, 0, 0, 4, 4 );
				super.setCadreInterne( 29, 0, 4737096, 0, 9, 9 );
				super.setStyleSelection( WDCadreFactory.creerCadre_GEN( 1, 4737096, 0, WDDegradeFactory.creerDegrade_GEN( new int []  {16092165, 15097345 }, 90, null ), 4, 4 ) );
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			/**
			 * Row template instance for this list.
			 */
			public GWDZoneMultiligne_users_offline_Ligne1 mWD_ZoneMultiligne_users_offline_Ligne1 = new GWDZoneMultiligne_users_offline_Ligne1();
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// ZoneMultiligne_users_offline_Ligne1 : aucune colonne n'est ajoutée automatiquement
			}

			@Override
			protected WDZoneMultiligne.LigneZMLDynamique creerLigneDynamique()
			{
				// Fresh row per added line, with the same label names as the online list, so
				// fWD_actualiserHL can address them.
				return new GWDZoneMultiligne_users_offline_Ligne1();
			}

			@Override
			public void activerEcoute()
			{
				// Registers for selection events so selectionLigne runs on tap.
				super.activerEcouteurSelection();
			}

			/**
			 * Same flow as the online list's handler; it differs only in the id array it reads.
			 */
			@Override
			public void selectionLigne()
			{
				super.selectionLigne();
				WDObjet _vWD_nLigne = new WDEntier();
				_vWD_nLigne.setValeur( this );
				// Row n maps to entry n of Tab_liste_id_membre_hl, since both are filled in the
				// same loop of fWD_actualiserHL.
				GWDPKaamelott_Koombat.vWD_global_id_user_adversaire.setValeur( vWD_Tab_liste_id_membre_hl.get( _vWD_nLigne ) );
				GWDPKaamelott_Koombat.vWD_global_mode_attaque.setValeur( "att" );
				// Same query format as the online list, so the request itself carries no sign of
				// which list the tap came from.
				GWDCPCOL_generiques.fWD_get_content_url( new WDChaineU( "ask_koombat=true&token=" ).opPlus( GWDPKaamelott_Koombat.vWD_global_token ).opPlus( "&adv=" ).opPlus( GWDPKaamelott_Koombat.vWD_global_id_user_adversaire ) );
				// An answer of 1 means an error, '-1' means a fight with this player already
				// exists, and anything else is a new combat token.
				if ( GWDPKaamelott_Koombat.vWD_global_retour_http.opDiff( 1 ) )
				{
					if ( GWDPKaamelott_Koombat.vWD_global_retour_http.opEgal( "-1" ) )
					{
						WDAPIDialogue.info( "Vous avez déja un combat en cours avec ce combattant.\r\nAttendez qu'il termine le combat (ou annulez) et relancez-lui en un ensuite." );
					}
					else
					{
						GWDPKaamelott_Koombat.vWD_global_token_combat.setValeur( GWDPKaamelott_Koombat.vWD_global_retour_http );
						WDAPIFenetre.ouvreFille( GWDPKaamelott_Koombat.ms_Project.mWD_Koombat, new WDObjet[] { GWDPKaamelott_Koombat.vWD_global_token_combat } );
					}
				}
				else
				{
					WDAPIDialogue.info( "Désolé, une erreur semble s'être produite.\r\nRééssayez ultérieurement." );
				}
			}

			/**
			 * Row template with the same layout as the online one.
			 */
			class GWDZoneMultiligne_users_offline_Ligne1 extends WDZoneMultiligne.LigneZMLDynamique
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setHauteurInitiale( 46 );
					super.setVisibleInitial( true );
					super.setModeSelection( -1 );
					initialiserSousObjets();
					super.terminerInitialisation();
				}

				@Override
				public void initialiserSousObjets()
				{
					super.initialiserSousObjets();
					mWD_Libelle1.initialiserObjet();
					super.ajouterChamp( mWD_Libelle1 );
					mWD_SousLibelle1.initialiserObjet();
					super.ajouterChamp( mWD_SousLibelle1 );
				}
				class GWDLibelle1 extends WDLibelle
				{
					@Override
					public void initialiserObjet()
					{
						super.initialiserObjet();
						super.setFenetre( GWDFSelection_combattant.this.getWDFenetreThis() );
						super.setQuid( 3123520270364638674L );
						super.setChecksum( "791280717" );
						// Key used by fWD_actualiserHL for the pseudo.
						super.setNom( "Libellé1" );
						super.setType( 3 );
						super.setTypeSaisie( 0 );
						super.setMasqueSaisie( new WDChaineU( "0" ) );
						super.setLibelle( "Libellé" );
						super.setNote( "" );
						super.setEtatInitial( 0 );
						super.setPositionInitiale( 4, 12 );
						super.setTailleInitiale( 154, 22 );
						super.setPlan( 0 );
						super.setCadrageHorizontal( 0 );
						super.setCadrageVertical( 0 );
						super.setTailleMin( 0, 0 );
						super.setTailleMax( 2147483647, 2147483647 );
						super.setVisibleInitial( true );
						super.setAltitude( 1 );
						super.setAncrageInitial( 8, 500, 1000, 1000, 1000 );
						super.setEllipse( 32768 );
						super.setPresenceLibelle( true );
						super.setStyleLibelle( 0xffffff, -1, creerPolice( "Arial", -8.000000d, 1 ), 3 );
						super.setCadreExterieur( 1, -1, 4737096, 0, 4, 4 );
						activerEcoute();
						super.terminerInitialisation();
					}

					@Override
					public void activerEcoute()
					{
					}
				}
				public GWDLibelle1 mWD_Libelle1 = new GWDLibelle1();
				class GWDSousLibelle1 extends WDLibelle
				{
					@Override
					public void initialiserObjet()
					{
						super.initialiserObjet();
						super.setFenetre( GWDFSelection_combattant.this.getWDFenetreThis() );
						super.setQuid( 3123520270364704210L );
						super.setChecksum( "791346253" );
						// Key for the fixed 'Demander combattre' text.
						super.setNom( "SousLibellé1" );
						super.setType( 3 );
						super.setTypeSaisie( 0 );
						super.setMasqueSaisie( new WDChaineU( "0" ) );
						super.setLibelle( "Libellé" );
						super.setNote( "" );
						super.setEtatInitial( 0 );
						super.setPositionInitiale( 160, 13 );
						super.setTailleInitiale( 152, 20 );
						super.setPlan( 0 );
						super.setCadrageHorizontal( 2 );
						super.setCadrageVertical( 0 );
						super.setTailleMin( 0, 0 );
						super.setTailleMax( 2147483647, 2147483647 );
						super.setVisibleInitial( true );
						super.setAltitude( 2 );
						super.setAncrageInitial( 12, 500, 1000, 500, 1000 );
						super.setEllipse( 32768 );
						super.setPresenceLibelle( true );
						super.setStyleLibelle( 0xc0c0c0, -1, creerPolice( "Arial", -7.000000d, 0 ), 3 );
						super.setCadreExterieur( 1, -1, 4737096, 0, 4, 4 );
						activerEcoute();
						super.terminerInitialisation();
					}

					@Override
					public void activerEcoute()
					{
					}
				}
				public GWDSousLibelle1 mWD_SousLibelle1 = new GWDSousLibelle1();
			}
		}

		/**
		 * Third pane, 'Mes duels': background, empty-challenge image, second ad banner and the
		 * challenge list.
		 */
		class GWDOnglet_selection_combattant_Volet3 extends WDVoletOnglet
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet( GWDOnglet_selection_combattant.this.getWDOngletThis() );
				super.setLibelle( "Mes duels" );
				super.setEtatInitial( 0 );
				super.setVisibleInitial( true );
				super.setImage( "" );
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_IMG_background2.initialiserObjet();
				super.ajouterFils( "IMG_background2", mWD_IMG_background2 );
				mWD_IMG_aucun_duel.initialiserObjet();
				super.ajouterFils( "IMG_aucun_duel", mWD_IMG_aucun_duel );
				mWD_Publicite2.initialiserObjet();
				super.ajouterFils( "Publicité2", mWD_Publicite2 );
				mWD_ZoneMultiligne_mes_demandes.initialiserObjet();
				super.ajouterFils( "ZoneMultiligne_mes_demandes", mWD_ZoneMultiligne_mes_demandes );
			}
		}

		/**
		 * Background for the third pane, with the same settings as the other two backgrounds.
		 */
		class GWDIMG_background2 extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFSelection_combattant.this.getWDFenetreThis() );
				super.setQuid( 3122216541743744467L );
				super.setChecksum( "902851450" );
				super.setNom( "IMG_background2" );
				super.setType( 30001 );
				super.setLibelle( "" );
				super.setMenuContextuelSysteme();
				super.setNote( "" );
				super.setNavigable( false );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 2, 84 );
				super.setTailleInitiale( 316, 397 );
				super.setValeurInitiale( "C:\\Mes Projets Mobile\\Kaamelott Koombat\\Sources\\images\\background2.png" );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 2147483647, 2147483647 );
				super.setVisibleInitial( true );
				super.setAltitude( 1 );
				super.setAncrageInitial( 10, 1000, 1000, 1000, 1000 );
				super.setTransparence( 1 );
				super.setParamImage( 3, 0, true, 100 );
				super.setSymetrie( 0 );
				super.setZoneClicage( true );
				super.setPCodeMultitouch( false );
				super.setChargementEnTacheDeFond( false );
				super.setOrientationExif( false );
				super.setParamAnimation( false, 300, true, false );
				super.setAnimationInitiale( false );
				super.setPresenceLibelle( false );
				super.setStyleLibelle( 0xffffff, creerPolice( "Droid Sans", -9.000000d, 0 ), -1 );
				super.setCadreExterieur( 1, -1, 4737096, 0, 4, 4 );
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Picture shown when the server reports no challenge; hidden at start and toggled only by
		 * fWD_actualiserListeDefis.
		 */
		class GWDIMG_aucun_duel extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFSelection_combattant.this.getWDFenetreThis() );
				super.setQuid( 3122198232192710801L );
				super.setChecksum( "797396369" );
				super.setNom( "IMG_aucun_duel" );
				super.setType( 30001 );
				super.setLibelle( "" );
				super.setMenuContextuelSysteme();
				super.setNote( "" );
				super.setNavigable( false );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 2, 132 );
				super.setTailleInitiale( 316, 215 );
				super.setValeurInitiale( "C:\\Mes Projets Mobile\\Kaamelott Koombat\\Sources\\images\\no_duel1.png" );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 2147483647, 2147483647 );
				super.setVisibleInitial( false );
				super.setAltitude( 2 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000 );
				super.setTransparence( 1 );
				super.setParamImage( 6, 0, true, 100 );
				super.setSymetrie( 0 );
				super.setZoneClicage( true );
				super.setPCodeMultitouch( false );
				super.setChargementEnTacheDeFond( false );
				super.setOrientationExif( false );
				super.setParamAnimation( false, 300, true, false );
				super.setAnimationInitiale( false );
				super.setPresenceLibelle( false );
				super.setStyleLibelle( 0xffffff, creerPolice( "Droid Sans", -9.000000d, 0 ), -1 );
				super.setCadreExterieur( 1, -1, 4737096, 0, 4, 4 );
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * Second ad banner, at altitude 3 under the challenge list, with the same 320 by 50 size
		 * that getTailleBanniere reports.
		 */
		class GWDPublicite2 extends WDChampPub
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFSelection_combattant.this.getWDFenetreThis() );
				super.setQuid( 3122193000900092140L );
				super.setChecksum( "774981778" );
				super.setNom( "Publicité2" );
				super.setType( 93 );
				super.setNote( "" );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 2, 479 );
				super.setTailleInitiale( 320, 50 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 2147483647, 2147483647 );
				super.setVisibleInitial( true );
				super.setPlan( 0 );
				super.setAltitude( 3 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000 );
				super.setCadreExterieur( 1, 13684944, -251658240, -218103808, 4, 4 );
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public int getTailleBanniere()
			{
				return calculerTailleBanniere( 320, 50 );
			}

			@Override
			public void activerEcoute()
			{
			}
		}

		/**
		 * List of received challenges; tapping one accepts that challenge and opens the fight.
		 */
		class GWDZoneMultiligne_mes_demandes extends WDZoneMultiligne
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFSelection_combattant.this.getWDFenetreThis() );
				super.setPresenceLibelle( false );
				super.setQuid( 3122193121159990876L );
				super.setChecksum( "775798078" );
				super.setNom( "ZoneMultiligne_mes_demandes" );
				super.setType( 97 );
				super.setLibelle( "Zone multiligne" );
				super.setMenuContextuelSysteme();
				super.setNote( "" );
				super.setNavigable( true );
				super.setEtatInitial( 0 );
				super.setPositionInitiale( 2, 84 );
				super.setTailleInitiale( 316, 46 );
				super.setPlan( 0 );
				super.setTailleMin( 0, 0 );
				super.setTailleMax( 2147483647, 2147483647 );
				super.setVisibleInitial( true );
				super.setNumTab( 1 );
				// Altitude 4 is the highest on this pane, above the ad at 3, the empty image at 2
				// and the background at 1.
				super.setAltitude( 4 );
				super.setAncrageInitial( 4, 1000, 1000, 500, 1000 );
				super.setIndiceModeleLigneDynamique( 1 );
				super.setStyleLibelle( 0xffffff, creerPolice( "Droid Sans", -9.000000d, 0 ), -1 );
				super.setCouleurSeparateur( 4737096 );
				super.setCadreExterieur( 1, -1, 0, 0, 4, 4 );
				super.setCadreInterne( 29, 0, 4737096, 0, 9, 9 );
				super.setStyleSelection( WDCadreFactory.creerCadre_GEN( 1, 4737096, 0, WDDegradeFactory.creerDegrade_GEN( new int []  {16092165, 15097345 }, 90, null ), 4, 4 ) );
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}

			public GWDZoneMultiligne_mes_demandes_Ligne1 mWD_ZoneMultiligne_mes_demandes_Ligne1 = new GWDZoneMultiligne_mes_demandes_Ligne1();
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				// ZoneMultiligne_mes_demandes_Ligne1 : aucune colonne n'est ajoutée automatiquement
			}

			@Override
			protected WDZoneMultiligne.LigneZMLDynamique creerLigneDynamique()
			{
				// Fresh row per added challenge, with the same two label names as the player
				// lists.
				return new GWDZoneMultiligne_mes_demandes_Ligne1();
			}

			@Override
			public void activerEcoute()
			{
				// Registers for selection events so selectionLigne runs on tap.
				super.activerEcouteurSelection();
			}

			/**
			 * Handles a tap on a challenge: sets the defence mode, reads that challenge's combat
			 * id, asks the server to accept it, and then either opens the fight or refreshes the
			 * list.
			 */
			@Override
			public void selectionLigne()
			{
				super.selectionLigne();
				WDObjet _vWD_nLigne = new WDEntier();
				_vWD_nLigne.setValeur( this );
				// The mode is set to 'def' before the index check, so it changes even when the
				// index read is not above 0.
				GWDPKaamelott_Koombat.vWD_global_mode_attaque.setValeur( "def" );
				// Only an index above 0 goes on; with 0, nothing is requested and no window opens.
				if ( _vWD_nLigne.opSup( 0 ) )
				{
					// Row n maps to entry n of Tab_liste_combats, appended in the same loop of
					// fWD_actualiserListeDefis.
					GWDPKaamelott_Koombat.vWD_global_token_combat.setValeur( vWD_Tab_liste_combats.get( _vWD_nLigne ) );
					// For example, token abc and combat id 7 give
					// 'acpt_koombat=true&token=abc&token_kk=7'; the answer is read from
					// vWD_global_retour_http just below.
					GWDCPCOL_generiques.fWD_get_content_url( new WDChaineU( "acpt_koombat=true&token=" ).opPlus( GWDPKaamelott_Koombat.vWD_global_token ).opPlus( "&token_kk=" ).opPlus( GWDPKaamelott_Koombat.vWD_global_token_combat ) );
					// Any answer other than 1 opens the fight with the stored combat token; unlike
					// the player lists, '-1' is not handled separately here.
					if ( GWDPKaamelott_Koombat.vWD_global_retour_http.opDiff( 1 ) )
					{
						WDAPIFenetre.ouvreFille( GWDPKaamelott_Koombat.ms_Project.mWD_Koombat, new WDObjet[] { GWDPKaamelott_Koombat.vWD_global_token_combat } );
					}
					else
					{
						// On answer 1 the list is reloaded first, so it matches what the server
						// now returns, and then the message says the fight no longer exists.
						fWD_actualiserListeDefis();
						WDAPIDialogue.info( "Désolé, une erreur semble s'être produite.\r\nIl semblerait que ce combat n'existe plus." );
					}
				}
			}

			/**
			 * Row template for challenges.
			 */
			class GWDZoneMultiligne_mes_demandes_Ligne1 extends WDZoneMultiligne.LigneZMLDynamique
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setHauteurInitiale( 46 );
					super.setVisibleInitial( true );
					super.setModeSelection( -1 );
					initialiserSousObjets();
					super.terminerInitialisation();
				}

				@Override
				public void initialiserSousObjets()
				{
					super.initialiserSousObjets();
					mWD_Libelle1.initialiserObjet();
					super.ajouterChamp( mWD_Libelle1 );
					mWD_SousLibelle1.initialiserObjet();
					super.ajouterChamp( mWD_SousLibelle1 );
				}
				class GWDLibelle1 extends WDLibelle
				{
					@Override
					public void initialiserObjet()
					{
						super.initialiserObjet();
						super.setFenetre( GWDFSelection_combattant.this.getWDFenetreThis() );
						super.setQuid( 3122193121160121948L );
						super.setChecksum( "775886286" );
						// Key under which fWD_actualiserListeDefis writes the challenge text.
						super.setNom( "Libellé1" );
						super.setType( 3 );
						super.setTypeSaisie( 0 );
						super.setMasqueSaisie( new WDChaineU( "0" ) );
						super.setLibelle( "Libellé" );
						super.setNote( "" );
						super.setEtatInitial( 0 );
						super.setPositionInitiale( 4, 12 );
						super.setTailleInitiale( 154, 22 );
						super.setPlan( 0 );
						super.setCadrageHorizontal( 0 );
						super.setCadrageVertical( 0 );
						super.setTailleMin( 0, 0 );
						super.setTailleMax( 2147483647, 2147483647 );
						super.setVisibleInitial( true );
						super.setAltitude( 1 );
						super.setAncrageInitial( 8, 500, 1000, 1000, 1000 );
						super.setEllipse( 32768 );
						super.setPresenceLibelle( true );
						super.setStyleLibelle( 0xffffff, -1, creerPolice( "Arial", -8.000000d, 1 ), 3 );
						super.setCadreExterieur( 1, -1, 4737096, 0, 4, 4 );
						activerEcoute();
						super.terminerInitialisation();
					}

					@Override
					public void activerEcoute()
					{
					}
				}
				public GWDLibelle1 mWD_Libelle1 = new GWDLibelle1();
				class GWDSousLibelle1 extends WDLibelle
				{
					@Override
					public void initialiserObjet()
					{
						super.initialiserObjet();
						super.setFenetre( GWDFSelection_combattant.this.getWDFenetreThis() );
						super.setQuid( 3122193121160187484L );
						super.setChecksum( "775951822" );
						// Key under which fWD_actualiserListeDefis writes the challenger's pseudo.
						super.setNom( "SousLibellé1" );
						super.setType( 3 );
						super.setTypeSaisie( 0 );
						super.setMasqueSaisie( new WDChaineU( "0" ) );
						super.setLibelle( "Libellé" );
						super.setNote( "" );
						super.setEtatInitial( 0 );
						// Starts at x 144 with width 168 and ends at 312, like the player-list
						// sub-labels (160 + 152), but it is wider and overlaps the main label's
						// span, which runs to 158.
						super.setPositionInitiale( 144, 13 );
						super.setTailleInitiale( 168, 20 );
						super.setPlan( 0 );
						super.setCadrageHorizontal( 2 );
						super.setCadrageVertical( 0 );
						super.setTailleMin( 0, 0 );
						super.setTailleMax( 2147483647, 2147483647 );
						super.setVisibleInitial( true );
						super.setAltitude( 2 );
						super.setAncrageInitial( 12, 500, 1000, 500, 1000 );
						super.setEllipse( 32768 );
						super.setPresenceLibelle( true );
						super.setStyleLibelle( 0xc0c0c0, -1, creerPolice( "Arial", -7.000000d, 0 ), 3 );
						super.setCadreExterieur( 1, -1, 4737096, 0, 4, 4 );
						activerEcoute();
						super.terminerInitialisation();
					}

					@Override
					public void activerEcoute()
					{
					}
				}
				public GWDSousLibelle1 mWD_SousLibelle1 = new GWDSousLibelle1();
			}
		}

	}

	/**
	 * Top-left button that reloads the online and challenge lists.
	 */
	class GWDBTN_actualiser extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFSelection_combattant.this.getWDFenetreThis() );
			super.setQuid( 3122193971566925279L );
			super.setChecksum( "779165663" );
			super.setNom( "BTN_actualiser" );
			super.setType( 4 );
			super.setLibelle( "Actualiser" );
			super.setMenuContextuelSysteme();
			super.setNote( "" );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			// At x 2 with width 158, beside BTN_menu at x 158; both are 48 high, above the tab.
			super.setPositionInitiale( 2, 2 );
			super.setTailleInitiale( 158, 48 );
			super.setPlan( 0 );
			super.setImageEtat( 1 );
			super.setImageFondEtat( 5 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 2147483647, 2147483647 );
			super.setVisibleInitial( true );
			super.setAltitude( 2 );
			super.setAncrageInitial( 4, 1000, 1000, 500, 1000 );
			super.setNumTab( 1 );
			super.setLettreAppel( 65535 );
			super.setTypeBouton( 0 );
			super.setTypeActionPredefinie( 0 );
			super.setBoutonOnOff( false );
			super.setLibelleVAlign( 1 );
			super.setLibelleHAlign( 1 );
			super.setPresenceLibelle( true );
			super.setImage( "", 0, 2 );
			super.setStyleLibelleRepos( 0xffffff, creerPolice( "Droid Sans", -9.000000d, 0 ) );
			super.setStyleLibelleSurvol( 0xffffff, creerPolice( "Droid Sans", -9.000000d, 0 ) );
			super.setStyleLibelleEnfonce( 0xffffff, creerPolice( "Droid Sans", -9.000000d, 0 ) );
			super.setStyleCadreRepos( 2, 3421236, 4737096, 0, 4, 4 );
			super.setStyleCadreSurvol( 2, 3421236, 4737096, 0, 4, 4 );
			super.setStyleCadreEnfonce( 2, 3421236, 4737096, 0, 4, 4 );
			super.setImageFond9Images( new int [] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9 );
			super.setImageFond( "##SYSTEM##C:\\Mes Projets Mobile\\Kaamelott Koombat\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10", 1, 0, 1, 1 );
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Reloads the online list and the challenge list; the offline list is refreshed only
			// by init().
			fWD_actualiser();
			fWD_actualiserListeDefis();
		}

		@Override
		public void activerEcoute()
		{
			// Registers for clicks so clicSurBoutonGauche runs.
			super.activerEcouteurClic();
		}
	}

	/**
	 * Top-right button that leads back to the home window.
	 */
	class GWDBTN_menu extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFSelection_combattant.this.getWDFenetreThis() );
			super.setQuid( 3122595595072089404L );
			super.setChecksum( "1892574338" );
			super.setNom( "BTN_menu" );
			super.setType( 4 );
			super.setLibelle( "Retour Menu" );
			super.setMenuContextuelSysteme();
			super.setNote( "" );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 158, 2 );
			super.setTailleInitiale( 160, 48 );
			super.setPlan( 0 );
			super.setImageEtat( 1 );
			super.setImageFondEtat( 5 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 2147483647, 2147483647 );
			super.setVisibleInitial( true );
			super.setAltitude( 3 );
			super.setAncrageInitial( 4, 1000, 1000, 500, 1000 );
			super.setNumTab( 2 );
			super.setLettreAppel( 65535 );
			super.setTypeBouton( 0 );
			super.setTypeActionPredefinie( 0 );
			super.setBoutonOnOff( false );
			super.setLibelleVAlign( 1 );
			super.setLibelleHAlign( 1 );
			super.setPresenceLibelle( true );
			super.setImage( "", 0, 2 );
			super.setStyleLibelleRepos( 0xffffff, creerPolice( "Droid Sans", -9.000000d, 0 ) );
			super.setStyleLibelleSurvol( 0xffffff, creerPolice( "Droid Sans", -9.000000d, 0 ) );
			super.setStyleLibelleEnfonce( 0xffffff, creerPolice( "Droid Sans", -9.000000d, 0 ) );
			super.setStyleCadreRepos( 2, 3421236, 4737096, 0, 4, 4 );
			super.setStyleCadreSurvol( 2, 3421236, 4737096, 0, 4, 4 );
			super.setStyleCadreEnfonce( 2, 3421236, 4737096, 0, 4, 4 );
			super.setImageFond9Images( new int [] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 6, 9 );
			super.setImageFond( "##SYSTEM##C:\\Mes Projets Mobile\\Kaamelott Koombat\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10", 1, 0, 1, 1 );
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens the home window held by the project object.
			WDAPIFenetre.ouvreFille( GWDPKaamelott_Koombat.ms_Project.mWD__FEN_Accueil );
		}

		@Override
		public void activerEcoute()
		{
			// Registers for clicks so clicSurBoutonGauche runs.
			super.activerEcouteurClic();
		}
	}

	/**
	 * Actualise la liste des combattants en ligne.
	 */
	public void fWD_actualiser()
	{
		// initExecProcLocale is paired with finExecProcLocale in the finally block, so the early
		// return on a missing connection still reaches it.
		initExecProcLocale( "Actualiser" );
		try
		{
			WDObjet _vWD_http = new WDChaineU();
			// The list and all three online arrays are emptied before the connection check, so a
			// failed check leaves an empty list rather than old rows.
			WDAPIZoneMultiligne.zmlSupprimeTout( mWD_Onglet_selection_combattant.mWD_ZoneMultiligne_users_online );
			WDAPICollection.supprimeTout( vWD_Tab_liste_id_membre );
			WDAPICollection.supprimeTout( vWD_Tab_liste_ligne_joueur );
			WDAPICollection.supprimeTout( vWD_Tab_liste_pseudos );
			// The result of the check is read from vWD_global_etat_internet just below.
			GWDCPCOL_generiques.fWD_verifSiConnexionInternet();
			// When no connection is detected, the list is greyed out (state 4), a message is
			// shown and the method returns, unless the last answer is "_WORKING_".
			if ( GWDPKaamelott_Koombat.vWD_global_etat_internet.opEgal( false ) )
			{
				// This test reads the shared answer global before the fetch below overwrites it.
				if ( GWDPKaamelott_Koombat.vWD_global_retour_http.opDiff( "_WORKING_" ) )
				{
					mWD_Onglet_selection_combattant.mWD_ZoneMultiligne_users_online.setEtat( 4 );
					WDAPIDialogue.info( "Oups, il semblerait que la connexion réseau ne fonctionne pas. Ce jeu étant uniquement jouable en ligne il ne peut pas être utilisé Hors Ligne. Connectez-vous et rééssayez." );
					return;
				}
			}
			// Fetches the online players; the answer is read from the shared global on the next
			// line.
			GWDCPCOL_generiques.fWD_getListeUsersOnline();
			_vWD_http.setValeur( GWDPKaamelott_Koombat.vWD_global_retour_http );
			// The global is cleared once copied, so a later reader does not see this answer.
			GWDPKaamelott_Koombat.vWD_global_retour_http.setValeur( "" );
			// The answer '1' means nobody is online; any other value is parsed as '|'-separated
			// player lines.
			if ( _vWD_http.opDiff( "1" ) )
			{
				mWD_Onglet_selection_combattant.mWD_IMG_aucun_combattant_connecte.setVisible( false );
				IWDParcours _vWD_Parcours = null;
				try {
					// First pass: the answer is split on '|' and each piece is kept whole; for
					// example, '12#abc|15#xyz' gives the two entries '12#abc' and '15#xyz'.
					_vWD_Parcours = WDParcoursSousChaine.pourTout( new WDChaineU(), _vWD_http.getString(), "|", 2 );
					while (_vWD_Parcours.testParcours()) {
						WDAPICollection.ajoute( vWD_Tab_liste_ligne_joueur, _vWD_Parcours.getVariableParcours() );
					}
				} finally {
					if (_vWD_Parcours != null) {
						_vWD_Parcours.finParcours();
					}
				}
				{
					IWDParcours _vWD_ParcoursTable = null;
					try {
						// Second pass over those lines, adding one id, one pseudo and one list row
						// per line, all in the same order.
						_vWD_ParcoursTable = WDParcoursFactory.pourTout( vWD_Tab_liste_ligne_joueur, WDParcoursFactory.creerVariableParcours( vWD_Tab_liste_ligne_joueur ), null, null, null, 2 );
						while (_vWD_ParcoursTable.testParcours()) {
							WDObjet _vWD_id_membre = new WDChaineU();
							// Field 1 before '#' is the member id and field 2 the pseudo: '15#xyz'
							// gives id '15' and pseudo 'xyz'.
							_vWD_id_membre.setValeur( WDAPIChaine.extraitChaine( _vWD_ParcoursTable.getVariableParcours(), 1, new WDChaineU( "#" ) ) );
							WDObjet _vWD_pseudo = new WDChaineU();
							_vWD_pseudo.setValeur( WDAPIChaine.extraitChaine( _vWD_ParcoursTable.getVariableParcours(), 2, new WDChaineU( "#" ) ) );
							WDAPICollection.ajoute( vWD_Tab_liste_id_membre, _vWD_id_membre );
							WDAPICollection.ajoute( vWD_Tab_liste_pseudos, _vWD_pseudo );
							// The index returned for the new row addresses its labels on the next
							// two lines.
							vWD_nIndexZM.setValeur( WDAPIZoneMultiligne.zmlAjouteLigne( mWD_Onglet_selection_combattant.mWD_ZoneMultiligne_users_online ) );
							mWD_Onglet_selection_combattant.mWD_ZoneMultiligne_users_online.get(vWD_nIndexZM).get("Libellé1").setValeur(_vWD_pseudo);
							mWD_Onglet_selection_combattant.mWD_ZoneMultiligne_users_online.get(vWD_nIndexZM).get("SousLibellé1").setValeur("Demander combattre");
						}
					} finally {
						if (_vWD_ParcoursTable != null) {
							_vWD_ParcoursTable.finParcours();
						}
					}
				}
			}
			else {
				// Nobody online: the empty-list picture is shown and a toast explains why; the
				// arrays stay empty from the clearing above.
				mWD_Onglet_selection_combattant.mWD_IMG_aucun_combattant_connecte.setVisible( true );
				WDAPIToast.toastAffiche( "Aucun autre combattant ne semble connecté pour l\'instant.\r\nVeuillez rééssayer plus tard :)" );
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Actualise la liste des défis reçus.
	 */
	public void fWD_actualiserListeDefis()
	{
		// Same structure as fWD_actualiser but for received challenges: each line has three '#'
		// fields, and only the combat id is kept in an array.
		initExecProcLocale( "ActualiserListeDefis" );
		try
		{
			WDObjet _vWD_http = new WDChaineU();
			// Clears the list and both arrays before the connection check, so a failed check
			// leaves them empty.
			WDAPIZoneMultiligne.zmlSupprimeTout( mWD_Onglet_selection_combattant.mWD_ZoneMultiligne_mes_demandes );
			WDAPICollection.supprimeTout( vWD_Tab_liste_ligne_defis );
			WDAPICollection.supprimeTout( vWD_Tab_liste_combats );
			GWDCPCOL_generiques.fWD_verifSiConnexionInternet();
			// The same connection check is applied to the challenge list, and returns after its
			// message.
			if ( GWDPKaamelott_Koombat.vWD_global_etat_internet.opEgal( false ) )
			{
				if ( GWDPKaamelott_Koombat.vWD_global_retour_http.opDiff( "_WORKING_" ) )
				{
					mWD_Onglet_selection_combattant.mWD_ZoneMultiligne_mes_demandes.setEtat( 4 );
					WDAPIDialogue.info( "Oups, il semblerait que la connexion réseau ne fonctionne pas. Ce jeu étant uniquement jouable en ligne il ne peut pas être utilisé Hors Ligne. Connectez-vous et rééssayez." );
					return;
				}
			}
			// Fetches the challenge list; an answer of '1' means there are none.
			GWDCPCOL_generiques.fWD_getListeDefis();
			_vWD_http.setValeur( GWDPKaamelott_Koombat.vWD_global_retour_http );
			GWDPKaamelott_Koombat.vWD_global_retour_http.setValeur( "" );
			if ( _vWD_http.opDiff( "1" ) )
			{
				mWD_Onglet_selection_combattant.mWD_IMG_aucun_duel.setVisible( false );
				IWDParcours _vWD_Parcours = null;
				try {
					// Split on '|': '7#abc#text|9#xyz#more' gives two raw challenge lines.
					_vWD_Parcours = WDParcoursSousChaine.pourTout( new WDChaineU(), _vWD_http.getString(), "|", 2 );
					while (_vWD_Parcours.testParcours()) {
						WDAPICollection.ajoute( vWD_Tab_liste_ligne_defis, _vWD_Parcours.getVariableParcours() );
					}
				} finally {
					if (_vWD_Parcours != null) {
						_vWD_Parcours.finParcours();
					}
				}
				{
					IWDParcours _vWD_ParcoursTable = null;
					try {
						_vWD_ParcoursTable = WDParcoursFactory.pourTout( vWD_Tab_liste_ligne_defis, WDParcoursFactory.creerVariableParcours( vWD_Tab_liste_ligne_defis ), null, null, null, 2 );
						while (_vWD_ParcoursTable.testParcours()) {
							WDObjet _vWD_id_combat = new WDChaineU();
							// Field 1 is the combat id, field 2 the pseudo and field 3 the
							// challenge text: '7#abc#text' gives '7', 'abc' and 'text'.
							_vWD_id_combat.setValeur( WDAPIChaine.extraitChaine( _vWD_ParcoursTable.getVariableParcours(), 1, new WDChaineU( "#" ) ) );
							WDObjet _vWD_pseudo = new WDChaineU();
							_vWD_pseudo.setValeur( WDAPIChaine.extraitChaine( _vWD_ParcoursTable.getVariableParcours(), 2, new WDChaineU( "#" ) ) );
							WDObjet _vWD_defi = new WDChaineU();
							_vWD_defi.setValeur( WDAPIChaine.extraitChaine( _vWD_ParcoursTable.getVariableParcours(), 3, new WDChaineU( "#" ) ) );
							// Only the combat id is stored, because the challenge list's
							// selectionLigne needs it; the pseudo and the text go straight into
							// the row.
							WDAPICollection.ajoute( vWD_Tab_liste_combats, _vWD_id_combat );
							vWD_nIndexZM.setValeur( WDAPIZoneMultiligne.zmlAjouteLigne( mWD_Onglet_selection_combattant.mWD_ZoneMultiligne_mes_demandes ) );
							// The main label shows the challenge text and the sub-label shows the
							// pseudo.
							mWD_Onglet_selection_combattant.mWD_ZoneMultiligne_mes_demandes.get(vWD_nIndexZM).get("Libellé1").setValeur(_vWD_defi);
							mWD_Onglet_selection_combattant.mWD_ZoneMultiligne_mes_demandes.get(vWD_nIndexZM).get("SousLibellé1").setValeur(_vWD_pseudo);
						}
					} finally {
						if (_vWD_ParcoursTable != null) {
							_vWD_ParcoursTable.finParcours();
						}
					}
				}
			}
			else {
				// No challenge: the empty picture is shown and a toast explains why.
				mWD_Onglet_selection_combattant.mWD_IMG_aucun_duel.setVisible( true );
				WDAPIToast.toastAffiche( "Aucun défi ne vous a été lancé pour l\'instant.\r\nVeuillez revérifier plus tard :)" );
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Actualise la liste des joueurs hors ligne.
	 */
	public void fWD_actualiserHL()
	{
		// Same parsing as fWD_actualiser, for offline players, but with no connection check and no
		// empty-list picture; an answer of '1' produces only a toast.
		initExecProcLocale( "ActualiserHL" );
		try
		{
			WDObjet _vWD_http = new WDChaineU();
			WDAPIZoneMultiligne.zmlSupprimeTout( mWD_Onglet_selection_combattant.mWD_ZoneMultiligne_users_offline );
			WDAPICollection.supprimeTout( vWD_Tab_liste_id_membre_hl );
			WDAPICollection.supprimeTout( vWD_Tab_liste_ligne_joueur_hl );
			WDAPICollection.supprimeTout( vWD_Tab_liste_pseudos_hl );
			// Called without a network test first, unlike the other two refreshes.
			GWDCPCOL_generiques.fWD_getListeUsersOffline();
			_vWD_http.setValeur( GWDPKaamelott_Koombat.vWD_global_retour_http );
			// Cleared after copying, as in the other refreshes.
			GWDPKaamelott_Koombat.vWD_global_retour_http.setValeur( "" );
			if ( _vWD_http.opDiff( "1" ) )
			{
				IWDParcours _vWD_Parcours = null;
				try {
					_vWD_Parcours = WDParcoursSousChaine.pourTout( new WDChaineU(), _vWD_http.getString(), "|", 2 );
					while (_vWD_Parcours.testParcours()) {
						WDAPICollection.ajoute( vWD_Tab_liste_ligne_joueur_hl, _vWD_Parcours.getVariableParcours() );
					}
				} finally {
					if (_vWD_Parcours != null) {
						_vWD_Parcours.finParcours();
					}
				}
				{
					IWDParcours _vWD_ParcoursTable = null;
					try {
						// One id, one pseudo and one row per line, in matching order, so offline
						// row n maps to entry n of Tab_liste_id_membre_hl.
						_vWD_ParcoursTable = WDParcoursFactory.pourTout( vWD_Tab_liste_ligne_joueur_hl, WDParcoursFactory.creerVariableParcours( vWD_Tab_liste_ligne_joueur_hl ), null, null, null, 2 );
						while (_vWD_ParcoursTable.testParcours()) {
							WDObjet _vWD_id_membre = new WDChaineU();
							_vWD_id_membre.setValeur( WDAPIChaine.extraitChaine( _vWD_ParcoursTable.getVariableParcours(), 1, new WDChaineU( "#" ) ) );
							WDObjet _vWD_pseudo = new WDChaineU();
							_vWD_pseudo.setValeur( WDAPIChaine.extraitChaine( _vWD_ParcoursTable.getVariableParcours(), 2, new WDChaineU( "#" ) ) );
							WDAPICollection.ajoute( vWD_Tab_liste_id_membre_hl, _vWD_id_membre );
							WDAPICollection.ajoute( vWD_Tab_liste_pseudos_hl, _vWD_pseudo );
							vWD_nIndexZM.setValeur( WDAPIZoneMultiligne.zmlAjouteLigne( mWD_Onglet_selection_combattant.mWD_ZoneMultiligne_users_offline ) );
							// The pseudo goes in the main label and the fixed request text in the
							// sub-label, as in the online list.
							mWD_Onglet_selection_combattant.mWD_ZoneMultiligne_users_offline.get(vWD_nIndexZM).get("Libellé1").setValeur(_vWD_pseudo);
							mWD_Onglet_selection_combattant.mWD_ZoneMultiligne_users_offline.get(vWD_nIndexZM).get("SousLibellé1").setValeur("Demander combattre");
						}
					} finally {
						if (_vWD_ParcoursTable != null) {
							_vWD_ParcoursTable.finParcours();
						}
					}
				}
			}
			else {
				// The offline list stays empty; no picture is shown because this pane has none.
				WDAPIToast.toastAffiche( "Aucun autre joueur Hors Ligne pour l\'instant.\r\nVeuillez rééssayer plus tard :)" );
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

}
