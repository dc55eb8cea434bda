// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Miscellaneous functions. */
public final class WDAPIDiversSTD {
	private WDAPIDiversSTD() {}

	/** URLEncode: UTF-8 percent-encoding, a space giving %20. */
	public static WDChaineU urlEncode(WDObjet texte) {
		return new WDChaineU(URLEncoder.encode(texte.getString(), StandardCharsets.UTF_8).replace("+", "%20"));
	}
}
