// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

/** Array functions. */
public final class WDAPICollection {
	private WDAPICollection() {}

	/** Ajoute: appends a copy of the value, converted to the array's element type. */
	public static void ajoute(WDObjet tableau, WDObjet valeur) { tableau(tableau, "Ajoute").ajoute(valeur); }

	public static void supprimeTout(WDObjet tableau) { tableau(tableau, "SupprimeTout").supprimeTout(); }

	private static WDTableauSimple tableau(WDObjet o, String fonction) {
		if (o instanceof WDTableauSimple) return (WDTableauSimple) o;
		throw new IllegalArgumentException(fonction + " sur " + (o == null ? "null" : o.getClass().getSimpleName()) + ", qui n'est pas un tableau");
	}
}
