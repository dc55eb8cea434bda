/*
 * Tests of the messages, ranking, "my fights" and "more infos" windows of a player made with
 * joueur(). The combat helper sets up fights directly on the server: the attacker challenges the
 * defender, and, when fini is set, both play their 8 rounds, the attacker with right answers if
 * asked and the defender always wrong. The tests then read how the app shows those fights and
 * messages.
 */
package com.callazo.kaamelott_koombat.wdgen;

import org.junit.Test;
import stubs.device.Phone;

/** Messages, ranking, my fights, more infos. */
public class InfosTest extends Partie {

	/** A combat from its challenge to the end, straight against the server; the first player's answers are right. */
	private static String combat(String attaquant, String defenseur, boolean bonnesReponses, boolean fini) throws Exception {
		// Both lists of the attacker, online and offline, joined into one "|"-separated list of
		// "id#pseudo" entries.
		String id = requete("liste=true&token=" + attaquant) + "|" + requete("liste_hl=true&token=" + attaquant);
		// The first "#" field of the defender's profile is his pseudo.
		String adversaire = requete("get_profil=true&token=" + defenseur).split("#")[0];
		for (String joueur : id.split("\\|")) {
			// The id of the entry ending with that pseudo is kept; with no match, id stays the
			// whole list.
			if (joueur.endsWith("#" + adversaire)) id = joueur.split("#")[0];
		}
		String combat = requete("ask_koombat=true&token=" + attaquant + "&adv=" + id);
		// Without fini the challenge stays open and nobody has played.
		if (fini) {
			huitManches(attaquant, combat, bonnesReponses);
			huitManches(defenseur, combat, false);
		}
		return combat;
	}

	@Test
	public void unMessageSAfficheEtSeFermeEtSansMessageUnToastLeDit() throws Exception {
		Phone phone = joueur("Arthur");
		// Perceval challenges Arthur without playing, which leaves Arthur a message.
		combat(requete("create_account=true&username=Perceval"), GWDPKaamelott_Koombat.vWD_global_token.getString(), false, false);
		contient(phone.commande("tap Messagerie"), "=== Messagerie ===", "LIB_content_message: Perceval vous a lancé un défi !");
		contient(phone.commande("tap Fermer"), "=== Kaamelott Koombat ===");
		// The message was read once, so the second tap only shows a toast.
		contient(phone.commande("tap Messagerie"), "=== Kaamelott Koombat ===", "(toast) Aucun nouveau message");
	}

	@Test
	public void lePalmaresClasseLesJoueursEtUnToucherAnnonceLaSuite() throws Exception {
		Phone phone = joueur("Arthur");
		contient(phone.commande("tap Le Palmarès"), "Aucun combattant ne semble classé");
		phone.commande("tap OK");
		phone.commande("back");
		combat(requete("create_account=true&username=Perceval"), requete("create_account=true&username=Karadoc"), true, true);
		// Perceval won with 8 right answers against 8 wrong; Karadoc, who lost, stays at 0.
		contient(phone.commande("tap Le Palmarès"), "1. 1 - Perceval | 5 Or / 18 pts |", "2. 2 - Karadoc | 0 Or / 0 pts |");
		contient(phone.commande("row ZoneMultiligne_palmares 2"), "(toast) L'option affichage du profil sera disponible prochainement !");
	}

	@Test
	public void mesCombatsMontrentLeVainqueurUneEgaliteEtUnCombatEnCours() throws Exception {
		Phone phone = joueur("Arthur");
		contient(phone.commande("tap Mes combats"), "(toast) Aucun combat réalisé pour l'instant");
		phone.commande("back");
		String arthur = GWDPKaamelott_Koombat.vWD_global_token.getString();
		combat(arthur, requete("create_account=true&username=Perceval"), true, true);
		combat(arthur, requete("create_account=true&username=Karadoc"), false, true);
		// Bohort's challenge to Arthur is left unplayed, so it shows no winner.
		combat(requete("create_account=true&username=Bohort"), arthur, false, false);
		contient(phone.commande("tap Mes combats"), "Arthur / Perceval => Arthur gagne |", "Arthur / Karadoc => Egalité |",
				"Bohort / Arthur =>  Personne n'a encore gagné |");
	}

	@Test
	public void plusDInfosMontreLaPageDuServeur() {
		contient(joueur("Arthur").commande("tap Plus d'infos"), "=== Plus d'infos ===", "Kaamelott Koombat", "8 manches");
	}

	@Test
	public void sansServeurLaConnexionReseauEstSignalee() {
		Phone phone = joueur("Arthur");
		System.setProperty("http.proxyPort", "1");
		// With requests failing, the ranking zone is shown greyed.
		contient(phone.commande("tap Le Palmarès"), "ZoneMultiligne_palmares (grisée)", "la connexion réseau ne fonctionne pas");
	}
}
