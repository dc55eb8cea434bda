// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;

/** Rows of multiline zones. */
public final class WDAPIZoneMultiligne {
	private WDAPIZoneMultiligne() {}

	/** Adds a row made from the zone's template; returns its index. */
	public static WDObjet zmlAjouteLigne(WDZoneMultiligne zone) { return new WDEntier(zone.ajouteLigne()); }

	public static void zmlSupprimeTout(WDZoneMultiligne zone) { zone.supprimeTout(); }
}
