// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Pattern;

/** String functions. */
public final class WDAPIChaine {
	private WDAPIChaine() {}

	/** ExtraitChaine: the rang-th field (from 1) between the separators; "" past the last one. */
	public static WDChaineU extraitChaine(WDObjet chaine, int rang, WDObjet separateur) {
		if (rang < 1) throw new IllegalArgumentException("ExtraitChaine : rang " + rang + " invalide (à partir de 1)");
		String[] champs = decoupe(chaine.getString(), separateur.getString());
		return new WDChaineU(rang <= champs.length ? champs[rang - 1] : "");
	}

	/** The parts of s between the separators, empty ones included; s whole when sep is "". */
	public static String[] decoupe(String s, String sep) {
		return sep.isEmpty() ? new String[] { s } : s.split(Pattern.quote(sep), -1);
	}

	/** Taille: the number of characters. */
	public static WDEntier taille(WDObjet chaine) { return new WDEntier(chaine.getString().length()); }

	public static WDChaineU majuscule(WDObjet chaine) { return new WDChaineU(chaine.getString().toUpperCase(Locale.FRENCH)); }

	/** Contient, case-sensitive. */
	public static WDBooleen contient(WDObjet chaine, WDObjet cherche) {
		return new WDBooleen(chaine.getString().contains(cherche.getString()));
	}

	/**
	 * UTF8VersChaine: the value's chars are bytes (ISO-8859-1), decoded as UTF-8. A value holding a
	 * char above 0xFF is already decoded and comes back unchanged.
	 */
	public static WDChaineU UTF8VersChaine(WDObjet chaine) {
		String s = chaine.getString();
		if (s.chars().anyMatch(c -> c > 0xFF)) return new WDChaineU(s);
		return new WDChaineU(new String(s.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
	}
}
