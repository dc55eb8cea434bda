// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.api;

import android.widget.Toast;
import fr.pcsoft.wdjava.core.application.WDProjet;

/** Toasts. */
public final class WDAPIToast {
	private WDAPIToast() {}

	public static void toastAffiche(String message) { Toast.makeText(WDProjet.getContexte(), message, Toast.LENGTH_LONG).show(); }
}
