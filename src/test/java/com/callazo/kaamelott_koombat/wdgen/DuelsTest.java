/*
 * Tests of the fight: Arthur plays in the app while Perceval, created first with a direct server
 * request, plays by requests through Partie's requete and huitManches. arthurEtPerceval keeps
 * Perceval's token in jetonAdversaire; defie opens the fight on row 1 of the online list;
 * bonneReponse finds the speaker of the shown quote in GameServer.QUOTES; repond chooses an answer
 * in the combo and taps Valider. Several tests open the Koombat window directly with
 * WDAPIFenetre.ouvreFille, then send "wait 1" so the phone stub starts the new activity before the
 * screen is read. Fight state is read from the globals of GWDPKaamelott_Koombat and from the
 * server.
 */
package com.callazo.kaamelott_koombat.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import stubs.device.Phone;
import stubs.server.GameServer;

/** Choosing an opponent, accepting a challenge, the fight, the results. */
public class DuelsTest extends Partie {
	/**
	 * Perceval's token, set by arthurEtPerceval and used by percevalJoue and the direct server
	 * requests.
	 */
	private String jetonAdversaire;

	/** Arthur plays in the app; Perceval, online, plays straight against the server. */
	private Phone arthurEtPerceval() throws Exception {
		// Perceval is created before Arthur, so he is the only other player and sits on row 1 when
		// Arthur opens Combattre.
		jetonAdversaire = requete("create_account=true&username=Perceval");
		return joueur("Arthur");
	}

	private static Phone defie(Phone phone) {
		phone.commande("tap Combattre");
		phone.commande("row ZoneMultiligne_users_online 1");
		return phone;
	}

	private static String bonneReponse(Phone phone) {
		String citation = phone.champ("LIB_citation").getString();
		// The shown quote's text is looked up in QUOTES; get() throws if no quote has that text.
		return GameServer.QUOTES.stream().filter(q -> q.text().equals(citation)).findFirst().get().speaker();
	}

	private static String repond(Phone phone, String personnage) {
		// "choose" opens the combo and clicks the entry whose text is exactly that name.
		phone.commande("choose COMBO_liste_personnages " + personnage);
		return phone.commande("tap Valider");
	}

	/** Perceval plays his 8 rounds, all wrong. */
	private void percevalJoue() throws Exception {
		// The fight token is read from Arthur's global, so this must run after defie has opened
		// the fight.
		huitManches(jetonAdversaire, GWDPKaamelott_Koombat.vWD_global_token_combat.getString(), false);
	}

	@Test
	public void defierUnJoueurEnLigneOuvreLeCombatEtUnSecondDefiEstRefuse() throws Exception {
		Phone phone = arthurEtPerceval();
		contient(phone.commande("tap Combattre"), "=== Selection combattant ===", "1. Perceval | Demander combattre");
		contient(phone.commande("row ZoneMultiligne_users_online 1"), "=== Koombat ===", "LIB_num_manche: 1", "LIB_num_secondes: 30");
		// A fight opened from the list is played in "att" mode; one accepted from Mes duels is in
		// "def" mode.
		assertEquals("att", GWDPKaamelott_Koombat.vWD_global_mode_attaque.getString());
		assertNotEquals("", GWDPKaamelott_Koombat.vWD_global_token_combat.getString());
		// Back leaves the fight open, so challenging the same row again is refused.
		phone.commande("back");
		contient(phone.commande("row ZoneMultiligne_users_online 1"), "=== Selection combattant ===", "Vous avez déja un combat en cours");
	}

	@Test
	public void unJoueurHorsLigneSeDefieDepuisSonOngletEtLaListeVideLeDit() throws Exception {
		Phone phone = arthurEtPerceval();
		// With this property at 0 the online list is empty and Perceval appears only under the
		// Hors Ligne tab; the finally clears it for the other tests.
		System.setProperty("koombat.online.seconds", "0");
		try {
			contient(phone.commande("tap Combattre"), "IMG_aucun_combattant_connecte: image no_combattant1.png",
					"Aucun autre combattant ne semble connecté");
			contient(phone.commande("tap Hors Ligne"), "1. Perceval | Demander combattre");
			contient(phone.commande("row ZoneMultiligne_users_offline 1"), "=== Koombat ===");
		} finally {
			System.clearProperty("koombat.online.seconds");
		}
		contient(phone.commande("back"), "=== Selection combattant ===");
		contient(phone.commande("tap Retour Menu"), "=== Kaamelott Koombat ===");
	}

	@Test
	public void accepterUnDefiOuvreLeCombatEnDefense() throws Exception {
		Phone phone = arthurEtPerceval();
		// Arthur is the only other player, so the first "#" field of Perceval's list is Arthur's
		// id.
		String arthur = requete("liste=true&token=" + jetonAdversaire).split("#")[0];
		// ask_koombat answers with the fight token, compared below with the one the app uses.
		String combat = requete("ask_koombat=true&token=" + jetonAdversaire + "&adv=" + arthur);
		phone.commande("tap Combattre");
		contient(phone.commande("tap Mes duels"), "1. Défi de Perceval | Perceval |");
		contient(phone.commande("row ZoneMultiligne_mes_demandes 1"), "=== Koombat ===", "LIB_num_manche: 1");
		assertEquals("def", GWDPKaamelott_Koombat.vWD_global_mode_attaque.getString());
		assertEquals(combat, GWDPKaamelott_Koombat.vWD_global_token_combat.getString());
	}

	@Test
	public void huitManchesAvecBonnesEtMauvaisesReponsesEtLeCompteARebours() throws Exception {
		Phone phone = defie(arthurEtPerceval());
		contient(repond(phone, bonneReponse(phone)), "Bonne réponse !", "LIB_num_manche: 2");
		contient(repond(phone, "Yvain"), "Mauvaise réponse !", "LIB_num_manche: 3");
		// Two seconds bring the counter from 30 down to 28.
		contient(phone.commande("wait 2"), "LIB_num_secondes: 28", "LIB_mot_secondes: Secondes");
		// Past 30 seconds the chosen answer is sent by itself and the next round starts, once.
		contient(phone.commande("wait 29"), "LIB_num_manche: 4", "LIB_num_secondes: 30");
		// The counter starts again from 30 in round 4: two seconds give 28.
		contient(phone.commande("wait 2"), "LIB_num_secondes: 28");
		// Rounds 4 to 7 are answered, each moving to the next round.
		for (int manche = 4; manche < 8; manche++) contient(repond(phone, "Yvain"), "LIB_num_manche: " + (manche + 1));
		// The eighth answer ends Arthur's side; Perceval has not played, so Arthur is told to
		// wait.
		contient(repond(phone, "Yvain"), "=== Selection combattant ===", "attendez que votre adversaire joue");
	}

	@Test
	public void unCombatQuitteEnCoursNeRepartPasDeZero() throws Exception {
		// A second player gives the online list a row 2, used to try a new fight while one is left
		// open.
		requete("create_account=true&username=Karadoc");
		Phone phone = defie(arthurEtPerceval());
		repond(phone, "Yvain");
		phone.commande("back");
		contient(phone.commande("row ZoneMultiligne_users_online 2"), "=== Selection combattant ===");
		// The refusal is shown in an alert dialog, read from the latest one.
		contient(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString(), "Vous ne pouvez pas relancer un combat");
		// The combat left is counted as lost; the next opening starts at round 1.
		WDAPIFenetre.ouvreFille(GWDPKaamelott_Koombat.ms_Project.mWD_Koombat, new WDObjet[] { GWDPKaamelott_Koombat.vWD_global_token_combat });
		contient(phone.commande("wait 1"), "=== Koombat ===", "LIB_num_manche: 1");
	}

	@Test
	public void horsLigneLeTestDeConnexionEchoueMemeApresUnSucces() throws Exception {
		joueur("Arthur");
		GWDCPCOL_generiques.fWD_verifSiConnexionInternet();
		assertTrue(GWDPKaamelott_Koombat.vWD_global_etat_internet.getBoolean());
		System.setProperty("http.proxyPort", "1");
		GWDCPCOL_generiques.fWD_verifSiConnexionInternet();
		assertFalse(GWDPKaamelott_Koombat.vWD_global_etat_internet.getBoolean());
	}

	@Test
	public void abandonnerDemandeConfirmation() throws Exception {
		Phone phone = defie(arthurEtPerceval());
		// The "tap Non" is posted first so it runs while the confirmation dialog waits for its
		// answer.
		phone.plusTard("tap Non");
		contient(phone.commande("tap Abandonner le combat"), "=== Selection combattant ===");
		// Answering Non closes the window but the fight stays in progress.
		contient(phone.commande("row ZoneMultiligne_users_online 1"), "Vous avez déja un combat en cours");
		phone.commande("tap OK");
		String combat = GWDPKaamelott_Koombat.vWD_global_token_combat.getString();
		// The fight is reopened with its token, then abandoned with Oui.
		WDAPIFenetre.ouvreFille(GWDPKaamelott_Koombat.ms_Project.mWD_Koombat, new WDObjet[] { new WDChaineU(combat) });
		phone.commande("wait 1");
		phone.plusTard("tap Oui");
		contient(phone.commande("tap Abandonner le combat"), "=== Selection combattant ===", "Vous avez abandonné le combat");
		// The fourth "|" field of the result names the winner: Perceval, after Arthur gave up.
		assertEquals("Perceval", requete("result_koombat=true&token=" + jetonAdversaire + "&token_kk=" + combat).split("\\|")[3]);
	}

	@Test
	public void uneReponseRefuseeEstRenvoyeeTroisFoisPuisLeCombatSeFerme() throws Exception {
		Phone phone = defie(arthurEtPerceval());
		// With no quote id the server rejects the answer ("Bad request"); the app sends it three
		// times, then closes the fight.
		GWDPKaamelott_Koombat.vWD_global_citation_id.setValeur("");
		contient(repond(phone, "Arthur"), "=== Selection combattant ===");
		assertEquals(3, GWDPKaamelott_Koombat.ms_Project.mWD_Koombat.vWD_nb_tentatives.getInt());
		contient(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString(), "vérification de votre réponse", "Bad request");
	}

	@Test
	public void uneCitationQuiNEstPasLaDerniereServieEstRefusee() throws Exception {
		Phone phone = defie(arthurEtPerceval());
		// An id other than the last quote served is refused with the time-out message, and the
		// fight window stays.
		GWDPKaamelott_Koombat.vWD_global_citation_id.setValeur("999");
		contient(repond(phone, "Arthur"), "=== Koombat ===", "Le temps est dépassé");
	}

	@Test
	public void unCombatSansJetonEstInconnu() throws Exception {
		Phone phone = arthurEtPerceval();
		// The global token is set to "abc" while the window gets an empty one; the app reports an
		// unknown fight and goes home.
		GWDPKaamelott_Koombat.vWD_global_token_combat.setValeur("abc");
		WDAPIFenetre.ouvreFille(GWDPKaamelott_Koombat.ms_Project.mWD_Koombat, new WDObjet[] { new WDChaineU("") });
		contient(phone.commande("wait 1"), "=== Kaamelott Koombat ===");
		contient(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString(), "(Combat inconnu)");
	}

	@Test
	public void lesResultatsMontrentLeVainqueurEnVertEtRamenentALaListe() throws Exception {
		Phone phone = defie(arthurEtPerceval());
		// Perceval plays all 8 rounds wrong first, so Arthur's eighth answer brings the results.
		percevalJoue();
		for (int manche = 1; manche < 8; manche++) repond(phone, bonneReponse(phone));
		contient(repond(phone, bonneReponse(phone)), "=== Résultats ===", "LIB_nom_combattants: Arthur / Perceval",
				"LIB_joueur_vainqueur: ARTHUR GAGNE", "Le combat est terminé.");
		// 0xFF008000 is opaque green in ARGB.
		assertEquals(0xFF008000, ((TextView) phone.champ("LIB_joueur_vainqueur").getVue()).getCurrentTextColor());
		phone.commande("tap OK");
		contient(phone.commande("tap Retourner à la liste"), "=== Selection combattant ===");
	}

	@Test
	public void uneEgaliteEstAnnonceeEnRouge() throws Exception {
		Phone phone = defie(arthurEtPerceval());
		percevalJoue();
		for (int manche = 1; manche < 8; manche++) repond(phone, "Yvain");
		contient(repond(phone, "Yvain"), "=== Résultats ===", "LIB_joueur_vainqueur: EGALITÉ GAGNE", "Mauvaise réponse !");
		// 0xFF800000 is opaque dark red; both players got every answer wrong.
		assertEquals(0xFF800000, ((TextView) phone.champ("LIB_joueur_vainqueur").getVue()).getCurrentTextColor());
	}
}
