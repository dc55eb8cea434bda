// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.types.WDChaineU;

/** The last error, as the functions that fail (HTTPRequete, INIEcrit) record it. */
public final class WDAPIVM {
	private static volatile String erreur = "";

	private WDAPIVM() {}

	/** ErreurInfo: the last error's text ("" when none). */
	public static WDChaineU erreurInfo() { return new WDChaineU(erreur); }

	static void setErreur(String texte) { erreur = texte; }
}
