/*
 * Builds a window that lists the current player's fights in a multiline zone, with an image header
 * and an ad banner. When the window is initialised, fWD_getListeMesCombats sends a request
 * carrying the global token and reads the answer from a shared project global. It splits that
 * answer into the window-level array, then adds one zone row per entry, filling the row's two
 * labels by name. creerChamps must create the controls before initialiserObjet configures each one
 * and adds it to the window.
 */
package com.callazo.kaamelott_koombat.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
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

public class GWDFMes_combats extends WDFenetre {
	public GWDImage1 mWD_Image1;
	public GWDPublicite1 mWD_Publicite1;
	public GWDZM_mes_combats mWD_ZM_mes_combats;
	/**
	 * Holds one raw fight entry per element. It stays an unallocated reference until
	 * declarerGlobale builds the array, so fWD_getListeMesCombats depends on declarerGlobale
	 * having run first.
	 */
	public WDObjet vWD_Tab_liste_ligne_combats = WDVarNonAllouee.ref;

	/**
	 * Fetches, parses and displays the fight list in two passes. The first pass fills the array,
	 * and the second pass turns each array entry into one new row of the multiline zone. The
	 * local-procedure context opened here is always closed in the outer finally, even if a step
	 * throws.
	 */
	public void fWD_getListeMesCombats() {
		initExecProcLocale("GetListeMesCombats");
		try
		{
			IWDParcours parcoursLignes = null;
			IWDParcours parcoursCombats = null;
			WDChaineU vWDVAR_retour = new WDChaineU();
			WDEntier vWDVAR_i = new WDEntier();
			WDChaineU vWDVAR_libelle_combat = new WDChaineU();
			WDChaineU vWDVAR_joueur1 = new WDChaineU();
			WDChaineU vWDVAR_joueur2 = new WDChaineU();
			WDChaineU vWDVAR_gagnant = new WDChaineU();

			// The token is appended to the fixed query, for example "get_my_fights=true&token="
			// plus "abc" gives "get_my_fights=true&token=abc". The code reads the answer from the
			// shared global right after this call, not from any return value.
			GWDCPCOL_generiques.fWD_get_content_url(new WDChaineU("get_my_fights=true&token=").opPlus(GWDPKaamelott_Koombat.vWD_global_token));
			vWDVAR_retour.setValeur(GWDPKaamelott_Koombat.vWD_global_retour_http);
			// The shared global is cleared after it is copied, so a later request that leaves it
			// untouched does not show this answer again.
			GWDPKaamelott_Koombat.vWD_global_retour_http.setValeur("");
			// The server answers "1" when the player has no fight yet
			if (vWDVAR_retour.opEgal("1")) {
				WDAPIToast.toastAffiche("Aucun combat réalisé pour l'instant\r\n\r\nN'attendez plus, allez combattre votre premier adversaire :)");
			}
			else {
				// One fight per "|" separated part of the answer
				try {
					// Iterates the substrings between the "|" separators, so "F1#A#B#A|F2#A#C#1"
					// gives "F1#A#B#A" and "F2#A#C#1".
					parcoursLignes = WDParcoursSousChaine.pourTout(new WDChaineU(), vWDVAR_retour.getString(), "|", 2);
					while (parcoursLignes.testParcours()) {
						// Entries are appended to whatever the array already holds. The array is
						// never cleared here, so a second call adds to the earlier entries.
						WDAPICollection.ajoute(this.vWD_Tab_liste_ligne_combats, parcoursLignes.getVariableParcours());
					}
				}
				finally {
					if (parcoursLignes != null) {
						// Ends the substring traversal whether the loop finished normally or
						// threw.
						parcoursLignes.finParcours();
					}
				}
				// Each fight is "label#player1#player2#winner"
				try {
					// Creates a loop variable suited to the array's element type, and the
					// traversal that follows hands back each stored entry in turn.
					WDObjet vWDVAR_ligne = WDParcoursFactory.creerVariableParcours(this.vWD_Tab_liste_ligne_combats);
					parcoursCombats = WDParcoursFactory.pourTout(this.vWD_Tab_liste_ligne_combats, vWDVAR_ligne, null, null, null, 2);
					while (parcoursCombats.testParcours()) {
						// Fields are picked by 1-based position among the "#" separators. For
						// "F1#A#B#A", position 1 is "F1", 2 is "A", 3 is "B" and 4 is "A".
						vWDVAR_libelle_combat.setValeur(WDAPIChaine.extraitChaine(parcoursCombats.getVariableParcours(), 1, new WDChaineU("#")));
						vWDVAR_joueur1.setValeur(WDAPIChaine.extraitChaine(parcoursCombats.getVariableParcours(), 2, new WDChaineU("#")));
						vWDVAR_joueur2.setValeur(WDAPIChaine.extraitChaine(parcoursCombats.getVariableParcours(), 3, new WDChaineU("#")));
						vWDVAR_gagnant.setValeur(WDAPIChaine.extraitChaine(parcoursCombats.getVariableParcours(), 4, new WDChaineU("#")));
						// zmlAjouteLigne returns the index of the new row. Every later access in
						// this iteration goes through that index, so each entry writes only its
						// own row.
						vWDVAR_i.setValeur(WDAPIZoneMultiligne.zmlAjouteLigne(this.mWD_ZM_mes_combats));
						// "Libellé1" and "SousLibellé1" must match the names set in the row
						// template's labels, otherwise this lookup fails.
						this.mWD_ZM_mes_combats.get(vWDVAR_i).get("Libellé1").setValeur(vWDVAR_libelle_combat);
						// The sub-label first gets "A / B => ", and one of the branches below then
						// appends the outcome text to it.
						this.mWD_ZM_mes_combats.get(vWDVAR_i).get("SousLibellé1").setValeur(vWDVAR_joueur1.opPlus(" / ").opPlus(vWDVAR_joueur2).opPlus(" => "));
						// Three outcomes are handled. "Egalité" appends "Egalité", so the
						// sub-label reads "A / B => Egalité". "1" or "-1" appends " Personne n'a
						// encore gagné". Any other value is treated as the winner's name, so "A"
						// gives "A / B => A gagne".
						if (vWDVAR_gagnant.opDiff("Egalité")) {
							if (vWDVAR_gagnant.opEgal("1") | vWDVAR_gagnant.opEgal("-1")) {
								// The appended text starts with a space, and the prefix already
								// ends in one, so the result contains two spaces after "=>".
								this.mWD_ZM_mes_combats.get(vWDVAR_i).get("SousLibellé1").setValeur(this.mWD_ZM_mes_combats.get(vWDVAR_i).get("SousLibellé1").opPlus(" Personne n'a encore gagné"));
							}
							else {
								this.mWD_ZM_mes_combats.get(vWDVAR_i).get("SousLibellé1").setValeur(this.mWD_ZM_mes_combats.get(vWDVAR_i).get("SousLibellé1").opPlus(vWDVAR_gagnant.opPlus(" gagne")));
							}
						}
						else {
							this.mWD_ZM_mes_combats.get(vWDVAR_i).get("SousLibellé1").setValeur(this.mWD_ZM_mes_combats.get(vWDVAR_i).get("SousLibellé1").opPlus("Egalité"));
						}
					}
				}
				finally {
					if (parcoursCombats != null) {
						// Ends the array traversal even if filling a row throws.
						parcoursCombats.finParcours();
					}
				}
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Creates the fight array and registers it as a window global under the name
	 * "Tab_liste_ligne_combats". It runs before init, so the array exists before
	 * fWD_getListeMesCombats appends to it.
	 */
	@Override
	public void declarerGlobale(WDObjet[] p) {
		super.declarerGlobale(p);
		this.vWD_Tab_liste_ligne_combats = new WDTableauSimple(1,new int[]{0},0,16);
		super.ajouterVariableGlobale("Tab_liste_ligne_combats", this.vWD_Tab_liste_ligne_combats);
	}

	/**
	 * Loads and displays the fights every time the window is initialised, after the base
	 * initialisation has run.
	 */
	@Override
	public void init() {
		super.init();
		fWD_getListeMesCombats();
	}

	@Override
	public void activerEcoute() {
	}

	@Override
	protected void creerChamps() {
		// The controls are created here, and initialiserObjet later dereferences these fields, so
		// this method must run first.
		this.mWD_Image1 = new GWDImage1();
		this.mWD_Publicite1 = new GWDPublicite1();
		this.mWD_ZM_mes_combats = new GWDZM_mes_combats();
	}

	@Override
	public void initialiserObjet() {
		super.setQuid(3123529560336890846L);
		super.setChecksum("754422445");
		super.setNom("Mes_combats");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0x000000);
		super.setCouleurFond(0x000000);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 483);
		super.setTitre("Mes combats");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 4, 0, 1);

		// The listener hook is empty for this window, and each control below declares an empty
		// hook as well.
		activerEcoute();
		this.mWD_Image1.initialiserObjet();
		super.ajouter("Image1", this.mWD_Image1);
		this.mWD_Publicite1.initialiserObjet();
		super.ajouter("Publicité1", this.mWD_Publicite1);
		this.mWD_ZM_mes_combats.initialiserObjet();
		super.ajouter("ZM_mes_combats", this.mWD_ZM_mes_combats);
		// Called only after all three controls are configured and added, so the window completes
		// its set-up with its full set of children.
		super.terminerInitialisation();
	}

	@Override
	public int getModeActionBar() {
		return 0;
	}

	@Override
	public boolean isMaximisee() {
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}

	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}

	@Override
	public boolean isThemeDark() {
		return true;
	}

	@Override
	public String getNomGabarit() {
		return "170 ActivAndroid 4-HoloDark";
	}

	// La classe WDActiviteFenetre permet de définir une activité Android qui contient la fenêtre WinDev.
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Every activity of this type shows the single window instance held by the project
			// object, not a new window.
			return GWDPKaamelott_Koombat.ms_Project.mWD_Mes_combats;
		}
	}

	/**
	 * An ad banner control anchored near the bottom of the window, at 320 by 50.
	 */
	class GWDPublicite1 extends WDChampPub {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFMes_combats.this.getWDFenetreThis());
			super.setQuid(3123529921118159839L);
			super.setChecksum("753331057");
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
			super.setCadreExterieur(1, 13684944, -251658240, -218103808, 4, 4);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public int getTailleBanniere() {
			// The banner size is derived from the same 320 by 50 dimensions used for the control's
			// initial size.
			return calculerTailleBanniere(320, 50);
		}

		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * A multiline zone whose rows all come from one dynamic line template. The template instance
	 * built in the constructor is separate from the rows that creerLigneDynamique produces.
	 */
	class GWDZM_mes_combats extends WDZoneMultiligne {
		public GWDZM_mes_combats_Ligne1 mWD_ZM_mes_combats_Ligne1;

		public GWDZM_mes_combats() {
			super();
			this.mWD_ZM_mes_combats_Ligne1 = new GWDZM_mes_combats_Ligne1();
		}

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
		}

		@Override
		protected LigneZMLDynamique creerLigneDynamique() {
			// Called for each added row, so every row gets its own pair of labels and does not
			// share them with other rows.
			return new GWDZM_mes_combats_Ligne1();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFMes_combats.this.getWDFenetreThis());
			super.setPresenceLibelle(false);
			super.setQuid(3123529955478693467L);
			super.setChecksum("754128149");
			super.setNom("ZM_mes_combats");
			super.setType(97);
			super.setLibelle("Zone multiligne");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 81);
			super.setTailleInitiale(316, 48);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setNumTab(1);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			// Points the zone at its dynamic row template, which rows added at runtime are built
			// from.
			super.setIndiceModeleLigneDynamique(1);
			super.setStyleLibelle(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0), -1);
			super.setCouleurSeparateur(0x484848);
			super.setCadreExterieur(1, -1, 0, 0, 4, 4);
			super.setCadreInterne(29, 0, 0x484848, 0, 9, 9);
			super.setStyleSelection(WDCadreFactory.creerCadre_GEN(1, 0x484848, 0, WDDegradeFactory.creerDegrade_GEN(new int[]{16092165, 15097345}, 90, null), 4, 4));

			activerEcoute();
			// The sub-objects are initialised before terminerInitialisation, so the zone's set-up
			// completes with them already present.
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}

		/**
		 * Row template, 47 high, holding a title label at y 2 and a sub-label at y 25. Each
		 * label's height fits within the row: 2 + 22 = 24 and 25 + 20 = 45.
		 */
		class GWDZM_mes_combats_Ligne1 extends LigneZMLDynamique {
			public GWDLibelle1 mWD_Libelle1;
			public GWDSousLibelle1 mWD_SousLibelle1;

			GWDZM_mes_combats_Ligne1() {
				super();
				this.mWD_Libelle1 = new GWDLibelle1();
				this.mWD_SousLibelle1 = new GWDSousLibelle1();
			}

			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				// Each label is configured before it is attached, so it joins the row already
				// fully set up.
				this.mWD_Libelle1.initialiserObjet();
				super.ajouterChamp(this.mWD_Libelle1);
				this.mWD_SousLibelle1.initialiserObjet();
				super.ajouterChamp(this.mWD_SousLibelle1);
			}

			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setHauteurInitiale(47);
				super.setVisibleInitial(true);
				super.setModeSelection(-1);

				initialiserSousObjets();
				super.terminerInitialisation();
			}

			/**
			 * The fight-title label. Its name "Libellé1" is the key fWD_getListeMesCombats uses to
			 * set the text.
			 */
			class GWDLibelle1 extends WDLibelle {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetre(GWDFMes_combats.this.getWDFenetreThis());
					super.setQuid(3123530174522731970L);
					super.setChecksum("754791743");
					// Renaming this breaks the lookup by name in fWD_getListeMesCombats.
					super.setNom("Libellé1");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Libellé");
					super.setNote("");
					super.setEtatInitial(0);
					super.setPositionInitiale(4, 2);
					super.setTailleInitiale(308, 22);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
					super.setEllipse(32768);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(0xFFFFFF, -1, creerPolice("Arial", -8.0, 1), 3);
					super.setCadreExterieur(1, -1, 0x484848, 0, 4, 4);

					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute() {
				}
			}

			/**
			 * The players-and-outcome label. Its name "SousLibellé1" is the key
			 * fWD_getListeMesCombats reads and appends to.
			 */
			class GWDSousLibelle1 extends WDLibelle {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					super.setFenetre(GWDFMes_combats.this.getWDFenetreThis());
					super.setQuid(3123530178817961425L);
					super.setChecksum("755053903");
					// Renaming this breaks the lookups by name that build the outcome text.
					super.setNom("SousLibellé1");
					super.setType(3);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Libellé");
					super.setNote("");
					super.setEtatInitial(0);
					super.setPositionInitiale(4, 25);
					super.setTailleInitiale(308, 20);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0, 0);
					super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
					super.setVisibleInitial(true);
					super.setAltitude(2);
					super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
					super.setEllipse(32768);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(0xC0C0C0, -1, creerPolice("Arial", -7.0, 0), 3);
					super.setCadreExterieur(1, -1, 0x484848, 0, 4, 4);

					activerEcoute();
					super.terminerInitialisation();
				}

				@Override
				public void activerEcoute() {
				}
			}
		}
	}

	/**
	 * The header image above the fight list, placed at the top of the window and 77 high.
	 */
	class GWDImage1 extends WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFMes_combats.this.getWDFenetreThis());
			super.setQuid(3123529865283179322L);
			super.setChecksum("752886615");
			super.setNom("Image1");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(316, 77);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\Kaamelott Koombat\\Sources\\images\\mes_combats1.png");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setTransparence(1);
			// Configures how the image is rendered within the control's 316 by 77 area.
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0xFFFFFF, creerPolice("Droid Sans", -9.0, 0), -1);
			super.setCadreExterieur(1, -1, 0x484848, 0, 4, 4);

			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}
	}
}
