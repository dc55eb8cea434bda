// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/** Procedure and window parameters. */
public final class WDParametre {
	private WDParametre() {}

	/**
	 * A new value of the declared type (16 string, 8 integer, anything else string) holding p's
	 * value, or empty when p is null (parameter not given). rang is the parameter's position and
	 * the boolean (true for the project's integer parameter) is not used.
	 */
	public static WDObjet traiterParametre(WDObjet p, int rang, boolean option, int type) {
		WDObjet v = type == 8 ? new WDEntier() : new WDChaineU();
		if (p != null) v.setValeur(p);
		return v;
	}
}
