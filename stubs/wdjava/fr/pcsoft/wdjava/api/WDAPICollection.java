// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

/** Array functions. */
public final class WDAPICollection {
	private WDAPICollection() {}

	/** Ajoute: appends a copy of the value, converted to the array's element type. */
	public static void ajoute(WDObjet tableau, WDObjet valeur) { WDTableauSimple.de(tableau, "Ajoute").ajoute(valeur); }

	public static void supprimeTout(WDObjet tableau) { WDTableauSimple.de(tableau, "SupprimeTout").supprimeTout(); }
}
