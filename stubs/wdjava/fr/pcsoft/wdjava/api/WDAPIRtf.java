// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Rich text and HTML functions. */
public final class WDAPIRtf {
	private static final Pattern BALISE = Pattern.compile("<[a-zA-Z/!?][^>]*>");
	private static final Pattern SANS_TEXTE = Pattern.compile("(?is)<!--.*?-->|<(head|script|style)\\b[^>]*>.*?</\\1\\s*>");
	private static final Pattern FIN_LIGNE = Pattern.compile("(?i)<br\\b[^>]*>|</(p|div|h[1-6]|li|tr)\\s*>");
	private static final Pattern ENTITE = Pattern.compile("&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z]+);");
	private static final Map<String, String> ENTITES = Map.of("amp", "&", "lt", "<", "gt", ">", "quot", "\"", "apos", "'", "nbsp", " ");

	private WDAPIRtf() {}

	/**
	 * HTMLVersTexte: the text of an HTML page, lines ending with "\r\n" (after <br> and the end of
	 * p, div, h1-h6, li, tr), entities decoded, at most one blank line in a row. A text without any
	 * tag comes back unchanged.
	 */
	public static WDChaineU htmlVersTexte(String html) {
		if (!BALISE.matcher(html).find()) return new WDChaineU(html);
		String t = SANS_TEXTE.matcher(html).replaceAll("").replaceAll("\\s+", " ");
		t = BALISE.matcher(FIN_LIGNE.matcher(t).replaceAll("\n")).replaceAll("");
		t = entites(t).replaceAll("[ \\t]*\n[ \\t]*", "\n").replaceAll("\n{3,}", "\n\n").trim();
		return new WDChaineU(t.replace("\n", "\r\n"));
	}

	private static String entites(String t) {
		Matcher m = ENTITE.matcher(t);
		StringBuilder r = new StringBuilder();
		while (m.find()) {
			String e = m.group(1), v;
			try {
				v = e.startsWith("#x") || e.startsWith("#X") ? new String(Character.toChars(Integer.parseInt(e.substring(2), 16)))
						: e.startsWith("#") ? new String(Character.toChars(Integer.parseInt(e.substring(1)))) : ENTITES.get(e);
			} catch (IllegalArgumentException ex) { // too big, or not a code point
				v = null;
			}
			m.appendReplacement(r, Matcher.quoteReplacement(v != null ? v : m.group()));
		}
		return m.appendTail(r).toString();
	}
}
