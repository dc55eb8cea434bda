// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * INI files, in the app's files folder: "[Section]" lines then "key=value" lines, UTF-8.
 * Section and key names are compared ignoring case; names and values are trimmed; lines starting
 * with ';' or '#' are comments.
 */
public final class WDAPIReg {
	private WDAPIReg() {}

	/** INILit: the value, or defaut when the file, the section or the key is missing. */
	public static synchronized WDChaineU iniLit(String section, String cle, String defaut, String fichier) {
		try {
			File f = fichier(fichier);
			String v = f.isFile() ? lire(Files.readAllLines(f.toPath(), StandardCharsets.UTF_8), section, cle) : null;
			return new WDChaineU(v != null ? v : defaut);
		} catch (IOException e) {
			return new WDChaineU(defaut);
		}
	}

	/** INIEcrit: sets the key, keeping the rest of the file and creating what is missing. */
	public static synchronized WDBooleen iniEcrit(String section, WDObjet cle, WDObjet valeur, String fichier) {
		File f = fichier(fichier);
		try {
			List<String> lignes = f.isFile() ? Files.readAllLines(f.toPath(), StandardCharsets.UTF_8) : new ArrayList<>();
			Files.write(f.toPath(), (String.join("\r\n", ecrire(lignes, section, cle.getString(), valeur.getString())) + "\r\n").getBytes(StandardCharsets.UTF_8));
			WDObjet.ErreurDetectee.setValeur(false);
			return new WDBooleen(true);
		} catch (IOException e) {
			WDObjet.ErreurDetectee.setValeur(true);
			WDAPIVM.setErreur("Échec de l'écriture du fichier INI " + f + " : " + e.getMessage());
			return new WDBooleen(false);
		}
	}

	private static File fichier(String nom) { return new File(WDProjet.getContexte().getFilesDir(), nom); }

	/** The section's name for a "[Section]" line, else null. */
	private static String section(String ligne) {
		String l = ligne.trim();
		return l.startsWith("[") && l.endsWith("]") ? l.substring(1, l.length() - 1).trim() : null;
	}

	/** The key of a "key=value" line, else null. */
	private static String cle(String ligne) {
		String l = ligne.trim();
		int egal = l.indexOf('=');
		return egal < 0 || l.startsWith(";") || l.startsWith("#") ? null : l.substring(0, egal).trim();
	}

	private static String lire(List<String> lignes, String section, String cle) {
		boolean dedans = false;
		for (String l : lignes) {
			String s = section(l);
			if (s != null) dedans = s.equalsIgnoreCase(section);
			else if (dedans && cle.equalsIgnoreCase(cle(l))) return l.substring(l.indexOf('=') + 1).trim();
		}
		return null;
	}

	private static List<String> ecrire(List<String> lignes, String section, String cle, String valeur) {
		List<String> r = new ArrayList<>(lignes);
		String ligne = cle + "=" + valeur;
		int debut = -1, fin = r.size(); // the section's lines: debut+1 .. fin-1
		for (int i = 0; i < r.size(); i++) {
			String s = section(r.get(i));
			if (s == null) {
				if (debut >= 0 && cle.equalsIgnoreCase(cle(r.get(i)))) { r.set(i, cle(r.get(i)) + "=" + valeur); return r; }
			} else if (debut >= 0) { fin = i; break; }
			else if (s.equalsIgnoreCase(section)) debut = i;
		}
		if (debut < 0) {
			if (!r.isEmpty() && !r.get(r.size() - 1).trim().isEmpty()) r.add("");
			r.add("[" + section + "]");
			r.add(ligne);
			return r;
		}
		while (fin - 1 > debut && r.get(fin - 1).trim().isEmpty()) fin--; // before the blank lines ending the section
		r.add(fin, ligne);
		return r;
	}
}
