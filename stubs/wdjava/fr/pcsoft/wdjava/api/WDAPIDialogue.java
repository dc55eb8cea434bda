// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import java.lang.reflect.Method;

/** Dialogs over the current activity. */
public final class WDAPIDialogue {
	private WDAPIDialogue() {}

	public static void info(String message) { boite(null, message).setPositiveButton("OK", null).show(); }

	public static void erreur(String message) { boite("Erreur", message).setPositiveButton("OK", null).show(); }

	/**
	 * Asks a question answered by Oui or Non and waits for the answer, running the main thread's
	 * messages meanwhile, as WinDev's modal dialogs do.
	 */
	public static WDObjet ouiNon(WDObjet defaut, String[] lignes) {
		Boolean[] reponse = { null };
		boite(null, String.join("\n", lignes)).setCancelable(false)
				.setPositiveButton("Oui", (d, b) -> reponse[0] = true)
				.setNegativeButton("Non", (d, b) -> reponse[0] = false).show();
		try {
			MessageQueue file = Looper.myQueue();
			Method suivant = MessageQueue.class.getDeclaredMethod("next");
			suivant.setAccessible(true);
			while (reponse[0] == null) {
				Message message = (Message) suivant.invoke(file);
				message.getTarget().dispatchMessage(message);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Attente de la réponse impossible", e);
		}
		return new WDBooleen(reponse[0]);
	}

	private static AlertDialog.Builder boite(String titre, String message) {
		return new AlertDialog.Builder(WDActivite.getActiviteEnCours()).setTitle(titre).setMessage(message);
	}
}
