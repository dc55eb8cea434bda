// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.Intent;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Opening and closing windows: each window is shown by its own activity, <window class>$WDActiviteFenetre. */
public final class WDAPIFenetre {
	private WDAPIFenetre() {}

	public static void ouvreFille(WDFenetre fenetre) { ouvreFille(fenetre, null); }

	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres) {
		fenetre.setParametres(parametres);
		Context contexte = WDProjet.getContexte();
		try {
			Intent intent = new Intent(contexte, Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre"));
			contexte.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException("Pas d'activité pour la fenêtre " + fenetre.getNom(), e);
		}
	}

	public static void ferme(WDFenetre fenetre) { fenetre.fermer(); }
}
