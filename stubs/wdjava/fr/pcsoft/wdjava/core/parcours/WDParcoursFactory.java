// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

/** FOR ALL over an array's elements. */
public final class WDParcoursFactory {
	private WDParcoursFactory() {}

	/**
	 * Goes over the array's elements in order, copying each into variable (a new one when null).
	 * The three Objects (null in the project) and the options (2) are not used. Elements added
	 * during the loop are visited too.
	 */
	public static IWDParcours pourTout(WDObjet tableau, WDObjet variable, Object p1, Object p2, Object p3, int options) {
		WDTableauSimple t = WDTableauSimple.de(tableau, "POUR TOUT");
		WDObjet v = variable != null ? variable : t.creerElement();
		return new IWDParcours() {
			private int suivant = 1;
			private boolean fini;

			@Override
			public boolean testParcours() {
				if (fini || suivant > t.getNbElements()) {
					fini = true;
					return false;
				}
				v.setValeur(t.get(suivant++));
				return true;
			}

			@Override
			public WDObjet getVariableParcours() { return v; }

			@Override
			public void finParcours() { fini = true; }
		};
	}

	/** A new variable of the array's element type. */
	public static WDObjet creerVariableParcours(WDObjet tableau) { return WDTableauSimple.de(tableau, "POUR TOUT").creerElement(); }
}
