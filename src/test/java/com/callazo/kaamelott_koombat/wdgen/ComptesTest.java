/*
 * Tests of the account life cycle, driven through the phone stub against the game server that
 * Partie starts before each test: the first start, creating and validating an account, choosing
 * the character, the profile, the settings defaults and the date conversion. A new Phone(null)
 * empties the app's files folder, so each test starts with no kaakoombat.INI, and ini() reads its
 * Global section. The assertions compare what that file holds with the matching globals of
 * GWDPKaamelott_Koombat after each step.
 */
package com.callazo.kaamelott_koombat.wdgen;

import static org.junit.Assert.assertEquals;

import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import org.junit.Test;
import stubs.device.Phone;

/** Start, account creation, validation, character, profile. */
public class ComptesTest extends Partie {

	@Test
	public void leDemarrageMontreLeSplashPuisVerifieLeJetonEtOuvreLAccueil() throws Exception {
		// With no data folder the phone starts with no settings, so the first start shows the
		// account creation window.
		Phone phone = new Phone(null);
		// demarrer returns the splash screen captured before the one-second wait; ecran() then
		// shows the window opened after it.
		contient(phone.demarrer(), "Kaamelott Koombat", "Version 1.0.45.0", "Chargement en cours");
		contient(phone.ecran(), "=== Création du compte ===");
		phone.commande("type SAI_pseudo Arthur");
		phone.commande("tap Créer mon compte");
		// The token is read right after creation, so the restart can be checked against it.
		String jeton = ini("token");
		phone.commande("tap Valider mon compte");
		phone.commande("tap Chevalier");

		// A second start with the stored (and still valid) token goes straight to the home window.
		contient(phone.demarrer(), "Chargement");
		contient(phone.ecran(), "=== Kaamelott Koombat ===", "[Combattre]", "[Plus d'infos]");
		// After the restart the global token still equals the stored one, so the app did not ask
		// for a new account.
		assertEquals(jeton, GWDPKaamelott_Koombat.vWD_global_token.getString());
		assertEquals("Arthur", GWDPKaamelott_Koombat.vWD_global_username.getString());
	}

	@Test
	public void unJetonQueLeServeurNeConnaitPasEstOublie() {
		Phone phone = new Phone(null);
		// The token and the active flag are written as a previous run would have left them, but
		// the server never issued "inconnu".
		WDAPIReg.iniEcrit("Global", new WDChaineU("token"), new WDChaineU("inconnu"), "kaakoombat.INI");
		WDAPIReg.iniEcrit("Global", new WDChaineU("active"), new WDChaineU("1"), "kaakoombat.INI");
		phone.demarrer();
		contient(phone.ecran(), "=== Création du compte ===");
		// The rejected token is reset to "-1" in the file, the same value an absent token takes.
		assertEquals("-1", ini("token"));
	}

	@Test
	public void unServeurInjoignableAuDemarrageNEffacePasLeJeton() {
		Phone phone = joueur("Arthur");
		String jeton = ini("token");
		System.setProperty("http.proxyPort", "1");
		phone.demarrer();
		assertEquals(jeton, ini("token"));
		assertEquals(jeton, GWDPKaamelott_Koombat.vWD_global_token.getString());
	}

	@Test
	public void lesReglagesAbsentsPrennentLeurValeurParDefaut() {
		Phone phone = new Phone(null);
		// Only the username is written, so token, active and sexe must take their defaults: "-1",
		// "0" and "1".
		WDAPIReg.iniEcrit("Global", new WDChaineU("username"), new WDChaineU("Léodagan"), "kaakoombat.INI");
		phone.demarrer();
		assertEquals("Léodagan", GWDPKaamelott_Koombat.vWD_global_username.getString());
		assertEquals("-1", GWDPKaamelott_Koombat.vWD_global_token.getString());
		assertEquals("0", GWDPKaamelott_Koombat.vWD_global_compte_active.getString());
		assertEquals("1", GWDPKaamelott_Koombat.vWD_global_sexe_personnage.getString());
	}

	@Test
	public void unPseudoDevientUnJetonEnregistre() throws Exception {
		Phone phone = demarrer();
		phone.commande("type SAI_pseudo Perceval");
		contient(phone.commande("tap Créer mon compte"), "=== Valider le compte ===");
		assertEquals("Perceval", ini("username"));
		assertEquals("0", ini("active"));
		assertEquals(ini("token"), GWDPKaamelott_Koombat.vWD_global_token.getString());
		// The server's chk_tkn answer for the fresh token is "0", matching active=0 in the file.
		assertEquals("0", requete("chk_tkn=true&token=" + ini("token")));
	}

	@Test
	public void unPseudoVideOuDejaPrisEstRefuse() {
		// Karadoc is created on a first phone; the phone that demarrer() builds empties the files,
		// so it starts at creation with that pseudo already taken.
		joueur("Karadoc");
		Phone phone = demarrer();
		// With the field left empty the creation is refused with the same message as a taken
		// pseudo.
		contient(phone.commande("tap Créer mon compte"), "=== Création du compte ===", "Ce pseudo est vide ou déjà utilisé");
		phone.commande("tap OK");
		phone.commande("type SAI_pseudo Karadoc");
		contient(phone.commande("tap Créer mon compte"), "=== Création du compte ===", "Ce pseudo est vide ou déjà utilisé");
		// Neither refusal stores a token, so the file keeps "-1".
		assertEquals("-1", ini("token"));
	}

	@Test
	public void laValidationActiveLeCompte() {
		Phone phone = demarrer();
		phone.commande("type SAI_pseudo Lancelot");
		phone.commande("tap Créer mon compte");
		contient(phone.commande("tap Valider mon compte"), "=== Compléter le compte ===");
		assertEquals("1", ini("active"));
		assertEquals("1", GWDPKaamelott_Koombat.vWD_global_compte_active.getString());
	}

	@Test
	public void leChoixDuPersonnageEstEnregistre() {
		Phone phone = demarrer();
		phone.commande("type SAI_pseudo Guenievre");
		phone.commande("tap Créer mon compte");
		phone.commande("tap Valider mon compte");
		contient(phone.commande("tap Chevalière"), "=== Kaamelott Koombat ===");
		// Chevalière is stored as "2"; Chevalier, chosen by joueur(), is "1", the default.
		assertEquals("2", ini("sexe"));
		assertEquals("2", GWDPKaamelott_Koombat.vWD_global_sexe_personnage.getString());
	}

	@Test
	public void leProfilMontreLePseudoLePersonnageLesPointsEtLaDate() {
		Phone phone = joueur("Bohort");
		// joueur() picks Chevalier, hence che_h.jpg; only the start of the date line is checked
		// since the date depends on the run.
		contient(phone.commande("tap Mon profil"), "=== Mon profil ===", "LIB_pseudo: Bohort", "image che_h.jpg",
				"LIB_points: 0 pts", "LIB_or: 0 Or", "LIB_inscription: Inscrit le ");
		contient(phone.commande("tap Modifier"), "=== Compléter le compte ===");
	}

	@Test
	public void unTimestampDevientUneDateHeureLocale() {
		// 90061 s = 1 day, 1 h, 1 min and 1 s after the epoch; the tests run in UTC.
		assertEquals("02/01/1970 01:01:01", GWDCPCOL_generiques.fWD_timestampToDate(new WDEntier(90061)).getString());
	}
}
