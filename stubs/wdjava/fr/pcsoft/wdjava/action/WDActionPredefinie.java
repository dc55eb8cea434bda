// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.action;

import fr.pcsoft.wdjava.ui.activite.WDActivite;

/** The predefined actions of buttons; 1 closes the current window. */
public final class WDActionPredefinie {
	private WDActionPredefinie() {}

	public static void executeActionPredefinie(int action, Object parametre) {
		if (action == 1) WDActivite.fermerEnCours();
	}
}
