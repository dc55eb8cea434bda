// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/**
 * HTTP requests, through HttpURLConnection (so http.proxyHost/http.proxyPort apply), run on the
 * calling thread. The last reply's body is kept for HTTPDonneResultat.
 */
public final class WDAPIHttp {
	private static final String AGENT_DEFAUT = "Mozilla/5.0 (Linux; Android) WinDevMobile";
	private static volatile String resultat = "";

	private WDAPIHttp() {}

	/** HTTPRequete: a GET. */
	public static WDBooleen HTTPRequete(String url) { return requete(url, null, null, null); }

	/**
	 * HTTPRequete: a POST of message (its chars as bytes for an ANSI string, else UTF-8); an empty
	 * agent gives a default user agent, an empty entete (the content type) gives
	 * application/x-www-form-urlencoded.
	 */
	public static WDBooleen HTTPRequete(String url, String agent, WDObjet entete, WDObjet message) {
		String type = entete == null || entete.getString().isEmpty() ? "application/x-www-form-urlencoded" : entete.getString();
		String corps = message == null ? "" : message.getString();
		return requete(url, agent, type, corps.getBytes(message instanceof WDChaineA ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8));
	}

	/** HTTPDonneResultat: the last reply's body, one char a byte (for UTF8VersChaine). */
	public static WDChaineA HTTPDonneResultat() { return new WDChaineA(resultat); }

	/** HTTPDonneResultat with the part of the reply wanted; the code asks for the body, which is what comes back. */
	public static WDChaineA HTTPDonneResultat(int option) { return HTTPDonneResultat(); }

	/** A GET when corps is null, else a POST. Any HTTP status counts as success once its body is read. */
	private static WDBooleen requete(String url, String agent, String type, byte[] corps) {
		try {
			URLConnection u = new URL(url).openConnection();
			if (!(u instanceof HttpURLConnection)) throw new IOException("protocole non géré");
			HttpURLConnection c = (HttpURLConnection) u;
			try {
				c.setConnectTimeout(5_000);
				c.setReadTimeout(15_000);
				c.setRequestProperty("User-Agent", agent == null || agent.isEmpty() ? AGENT_DEFAUT : agent);
				if (corps != null) {
					c.setRequestMethod("POST");
					c.setDoOutput(true);
					c.setRequestProperty("Content-Type", type);
					c.setFixedLengthStreamingMode(corps.length);
					try (OutputStream out = c.getOutputStream()) { out.write(corps); }
				}
				InputStream flux = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
				byte[] octets = new byte[0];
				if (flux != null) try (InputStream in = flux) { octets = in.readAllBytes(); }
				resultat = new String(octets, StandardCharsets.ISO_8859_1);
			} finally {
				c.disconnect();
			}
			WDObjet.ErreurDetectee.setValeur(false);
			return new WDBooleen(true);
		} catch (IOException | IllegalArgumentException e) {
			resultat = "";
			WDObjet.ErreurDetectee.setValeur(true);
			String cause = e.getClass().getSimpleName() + (e.getMessage() == null ? "" : " : " + e.getMessage());
			WDAPIVM.setErreur("Échec de la requête HTTP sur " + url + " : " + cause);
			return new WDBooleen(false);
		}
	}
}
