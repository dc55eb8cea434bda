package com.callazo.kaamelott_koombat.wdgen;

import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.application.WDProjet;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.device.Phone;
import stubs.server.GameServer;

/** Starts the game server stand-in on loopback and the app on a phone pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class Partie {
	protected HttpServer serveur;

	@Before
	public void demarrerServeur() throws Exception {
		WDProjet.setContexte(RuntimeEnvironment.getApplication());
		serveur = GameServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(serveur.getAddress().getPort()));
	}

	@After
	public void arreterServeur() {
		serveur.stop(0);
	}

	/** The app started on a phone with no data: its first window is shown. */
	protected static Phone demarrer() {
		Phone phone = new Phone(null);
		phone.demarrer();
		return phone;
	}

	/** A new player's account, created, validated and completed through the app: the home window is shown. */
	protected static Phone joueur(String pseudo) {
		Phone phone = demarrer();
		phone.commande("type SAI_pseudo " + pseudo);
		phone.commande("tap Créer mon compte");
		phone.commande("tap Valider mon compte");
		phone.commande("tap Chevalier");
		return phone;
	}

	/** A request of another player, straight to the server. */
	protected static String requete(String requete) throws Exception {
		try (InputStream in = new URL("http://game-server.example/app/kaamelottkoombat/?" + requete).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** A player's 8 rounds, straight against the server: right answers, or all wrong. */
	protected static void huitManches(String jeton, String combat, boolean bonnesReponses) throws Exception {
		for (int manche = 0; manche < 8; manche++) {
			int cit = Integer.parseInt(requete("get_cit_koombat=true&token=" + jeton + "&token_kk=" + combat).split("#")[0]);
			String rep = bonnesReponses ? GameServer.QUOTES.get(cit - 1).speaker() : "Yvain";
			requete("sbmt_rep_koombat=true&token=" + jeton + "&token_kk=" + combat + "&cit=" + cit + "&rep=" + rep + "&m=att");
		}
	}

	protected static String ini(String cle) {
		return WDAPIReg.iniLit("Global", cle, "(absent)", "kaakoombat.INI").getString();
	}

	protected static void contient(String ecran, String... textes) {
		for (String texte : textes) assertTrue("« " + texte + " » attendu dans :\n" + ecran, ecran.contains(texte));
	}
}
