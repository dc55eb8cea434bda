// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

import fr.pcsoft.wdjava.api.WDAPIChaine;

/** FOR ALL substring of a string. */
public final class WDParcoursSousChaine {
	private WDParcoursSousChaine() {}

	/**
	 * Goes over the parts of chaine between the separators, copying each into variable:
	 * "" gives none, "a||b" gives a, "" and b. The options (2 in the project) are not used.
	 */
	public static IWDParcours pourTout(WDObjet variable, String chaine, String separateur, int options) {
		WDTableauSimple parties = new WDTableauSimple(1, new int[] { 0 }, 0, 16);
		if (!chaine.isEmpty())
			for (String s : WDAPIChaine.decoupe(chaine, separateur))
				parties.ajoute(new WDChaineU(s));
		return WDParcoursFactory.pourTout(parties, variable, null, null, null, options);
	}
}
