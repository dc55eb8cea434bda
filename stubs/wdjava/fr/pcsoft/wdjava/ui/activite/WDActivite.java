// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.util.ArrayList;
import java.util.List;

/** The activity that shows a window; it also keeps the app's activities, newest last. */
public abstract class WDActivite extends Activity {
	private static final List<Activity> activites = new ArrayList<>();

	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		enregistrer(this);
		getFenetre().ouvrir(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		getFenetre().detacher(this);
		activites.remove(this);
	}

	static void enregistrer(Activity activite) {
		WDProjet.setContexte(activite);
		activites.remove(activite);
		activites.add(activite);
	}

	static void oublier(Activity activite) { activites.remove(activite); }

	/** The newest activity that is not closing, or null. */
	public static Activity getActiviteEnCours() {
		for (int i = activites.size() - 1; i >= 0; i--) {
			if (!activites.get(i).isFinishing()) return activites.get(i);
		}
		return null;
	}

	/** Closes the current window. */
	public static void fermerEnCours() {
		Activity activite = getActiviteEnCours();
		if (activite instanceof WDActivite) ((WDActivite) activite).getFenetre().fermer();
		else if (activite != null) activite.finish();
	}

	/** The context new views are made in. */
	public static Context getContexteVues() {
		Activity activite = getActiviteEnCours();
		return activite != null ? activite : WDProjet.getContexte();
	}
}
