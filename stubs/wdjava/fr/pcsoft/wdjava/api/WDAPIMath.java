// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

/** Math functions. */
public final class WDAPIMath {
	private WDAPIMath() {}

	/** PartieEntière: the integer part, by truncation (-2.5 gives -2). */
	public static WDEntier partieEntiere(WDObjet nombre) { return new WDEntier(WDObjet.entier(nombre)); }
}
