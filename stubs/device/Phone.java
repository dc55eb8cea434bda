// Stand-in for the phone: runs the app in Robolectric, plays the system's part (starts the
// activities the app asks for, goes back to the previous one when a window closes), prints each
// screen and reads the user's taps from standard input. The tests drive it the same way.
package stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.pub.WDChampPub;
import fr.pcsoft.wdjava.ui.champs.zml.WDZoneMultiligne;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class Phone {
	private final Application app = RuntimeEnvironment.getApplication();
	private final List<ActivityController<?>> activites = new ArrayList<>();
	private final File donnees;
	private int toastsVus;

	/** A phone whose app data is kept in that folder between runs; a new phone, with no data, when null. */
	public Phone(File donnees) {
		this.donnees = donnees;
		for (File f : app.getFilesDir().listFiles()) f.delete();
		copier(donnees, app.getFilesDir());
	}

	/** Starts the app from its launcher: the splash screen, then, a second later, the first window. */
	public String demarrer() {
		Intent lanceur = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		activites.add(Robolectric.buildActivity(classe(lanceur), lanceur).setup());
		String splash = ecran();
		// The splash wait is exactly one second of the main looper's clock, not real time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		systeme();
		return splash;
	}

	/** Runs one command line and returns the screen that follows. */
	public String commande(String ligne) {
		String[] mots = ligne.trim().split(" ", 2);
		String reste = mots.length > 1 ? mots[1] : "";
		String[] deux = reste.split(" ", 2);
		switch (mots[0]) {
		case "tap": tap(reste); break;
		case "row": ((WDZoneMultiligne) champ(deux[0])).get(Integer.parseInt(deux[1])).getVue().performClick(); break;
		case "type": ((EditText) champ(deux[0]).getVue()).setText(deux.length > 1 ? deux[1] : ""); break;
		case "choose": choisir(deux[0], deux[1]); break;
		case "wait": shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Integer.parseInt(reste))); break;
		// Back goes straight to the top activity; on Android an open dialog takes the back press
		// first.
		case "back": haut().onBackPressed(); break;
		default: throw new IllegalArgumentException("Commande inconnue : " + ligne);
		}
		systeme();
		return ecran();
	}

	/** Posts a command to run when the main thread next reads its messages (as a dialog waiting for an answer does). */
	public void plusTard(String ligne) { new Handler(Looper.getMainLooper()).post(() -> commande(ligne)); }

	/** Taps the dialog button, tab, button or field with that text or name. */
	private void tap(String cible) {
		for (Dialog d : dialogues()) {
			View v = chercher(d.getWindow().getDecorView(), cible);
			if (v != null) { v.performClick(); shadowOf(Looper.getMainLooper()).idle(); return; }
		}
		View v = chercher(haut().findViewById(android.R.id.content), cible);
		if (v == null) throw new IllegalArgumentException("Rien à toucher : " + cible);
		v.performClick();
	}

	private void choisir(String combo, String entree) {
		champ(combo).getVue().performClick();
		AlertDialog liste = (AlertDialog) ShadowDialog.getLatestDialog();
		CharSequence[] entrees = shadowOf(liste).getItems();
		for (int i = 0; i < entrees.length; i++) if (entrees[i].toString().equals(entree)) { shadowOf(liste).clickOnItem(i); return; }
		throw new IllegalArgumentException("Pas d'entrée " + entree);
	}

	private static View chercher(View v, String cible) {
		if (!v.isShown()) return null;
		boolean nom = v.getTag() instanceof WDChamp && ((WDChamp) v.getTag()).getNom().equals(cible);
		if (nom || (v instanceof Button && ((Button) v).getText().toString().equals(cible))) return v;
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View trouve = chercher(((ViewGroup) v).getChildAt(i), cible);
				if (trouve != null) return trouve;
			}
		}
		return null;
	}

	public WDChamp champ(String nom) {
		View v = chercher(haut().findViewById(android.R.id.content), nom);
		if (v == null) throw new IllegalArgumentException("Pas de champ " + nom);
		return (WDChamp) v.getTag();
	}

	/** The system's part: starts the activities asked for and drops the closed ones, until nothing changes. */
	private void systeme() {
		boolean change = true;
		while (change) {
			change = false;
			Intent intent;
			while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
				// The covered activity is only paused; Android would also stop an activity hidden
				// by a full-screen one.
				if (!activites.isEmpty() && !haut().isFinishing()) dernier().pause();
				activites.add(Robolectric.buildActivity(classe(intent), intent).setup());
				change = true;
			}
			for (ActivityController<?> a : new ArrayList<>(activites)) {
				if (a.get().isFinishing()) {
					boolean dessus = a == dernier();
					for (Dialog d : dialogues()) if (proprietaire(d) == a.get()) d.dismiss();
					a.pause().stop().destroy();
					activites.remove(a);
					// The uncovered activity is only resumed, with no restart or start, since it
					// was never stopped here.
					if (dessus && !activites.isEmpty()) dernier().resume();
					change = true;
				}
			}
		}
		copier(app.getFilesDir(), donnees);
	}

	private ActivityController<?> dernier() { return activites.get(activites.size() - 1); }

	public Activity haut() { return activites.isEmpty() ? null : dernier().get(); }

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> classe(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Context proprietaire(Dialog d) {
		Context c = d.getContext();
		while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
		return c;
	}

	private static List<Dialog> dialogues() {
		List<Dialog> ouverts = new ArrayList<>();
		for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) ouverts.add(0, d);
		return ouverts;
	}

	/** The current screen: title, visible fields, rows and tabs, dialogs and new toasts. */
	public String ecran() {
		StringBuilder s = new StringBuilder();
		Activity a = haut();
		if (a == null) return "(application fermée)\n";
		s.append("=== ").append(a.getTitle()).append(" ===\n");
		decrire(a.findViewById(android.R.id.content), s);
		for (Dialog d : dialogues()) {
			s.append("--- dialogue ---\n");
			if (d instanceof AlertDialog) {
				CharSequence message = shadowOf((AlertDialog) d).getMessage();
				if (message != null) s.append(message).append('\n');
				for (int b : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE }) {
					Button bouton = ((AlertDialog) d).getButton(b);
					if (bouton != null && bouton.isShown()) s.append('[').append(bouton.getText()).append("] ");
				}
			}
			s.append('\n');
		}
		List<Toast> toasts = shadowOf(app).getShownToasts();
		for (; toastsVus < toasts.size(); toastsVus++) {
			s.append("(toast) ").append((String) ReflectionHelpers.getField(Shadow.extract(toasts.get(toastsVus)), "text")).append('\n');
		}
		return s.toString();
	}

	private static void decrire(View v, StringBuilder s) {
		if (!v.isShown()) return;
		Object champ = v.getTag();
		if (champ instanceof WDZoneMultiligne) {
			WDZoneMultiligne zone = (WDZoneMultiligne) champ;
			s.append(zone.getNom()).append(zone.getVue().isEnabled() ? ":\n" : " (grisée):\n");
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				s.append("  ").append(i + 1).append('.');
				ViewGroup ligne = (ViewGroup) ((ViewGroup) v).getChildAt(i);
				for (int j = 0; j < ligne.getChildCount(); j++) s.append(' ').append(((TextView) ligne.getChildAt(j)).getText()).append(" |");
				s.append('\n');
			}
			return;
		}
		if (champ instanceof WDOnglet) s.append("onglets:");
		else if (champ instanceof WDBouton) s.append('[').append(((TextView) v).getText()).append("]\n");
		else if (champ instanceof WDChampImage) s.append(((WDChamp) champ).getNom()).append(": image ").append(v.getContentDescription()).append('\n');
		else if (champ instanceof WDChampHTML) s.append(WDAPIRtf.htmlVersTexte(shadowOf((WebView) v).getLastLoadDataWithBaseURL().data)).append('\n');
		else if (champ == null && v instanceof TextView && !(v instanceof Button)) s.append(((TextView) v).getText()).append('\n');
		else if (champ instanceof WDChamp && !(champ instanceof WDChampPub) && v instanceof TextView) s.append(((WDChamp) champ).getNom()).append(": ").append(((TextView) v).getText()).append('\n');
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View fils = ((ViewGroup) v).getChildAt(i);
				if (fils.getTag() == null && fils instanceof Button) s.append(" [").append(((Button) fils).getText()).append(fils.isSelected() ? "]*" : "]");
				else decrire(fils, s);
				if (champ instanceof WDOnglet && i == 0) s.append('\n');
			}
		}
	}

	private static void copier(File de, File vers) {
		if (de == null || vers == null || !de.isDirectory()) return;
		vers.mkdirs();
		for (File f : de.listFiles()) {
			try {
				// Only plain files at the top of the folder are copied; subfolders are skipped.
				if (f.isFile()) Files.copy(f.toPath(), new File(vers, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/**
	 * The interactive session, run under Robolectric: the phone's name is the system property
	 * "phone". Lines are read on another thread and run on the main thread one at a time; while a
	 * command waits in a dialog's own loop (ouiNon), the screen is printed and the next line is
	 * posted to that loop.
	 */
	@RunWith(RobolectricTestRunner.class)
	public static class Session {
		private final BlockingQueue<String> lignes = new LinkedBlockingQueue<>();
		private volatile boolean enCommande, fini;

		@Test
		public void session() throws Exception {
			Phone phone = new Phone(new File("phones", System.getProperty("phone", "A")));
			System.out.print(phone.demarrer());
			System.out.print(phone.ecran());
			Thread principal = Thread.currentThread();
			Thread lecteur = new Thread(() -> lire(phone, principal));
			lecteur.setDaemon(true);
			lecteur.start();
			while (!fini) {
				String ligne = lignes.poll(20, TimeUnit.MILLISECONDS);
				if (ligne != null) {
					executer(phone, ligne);
					enCommande = false;
				}
				shadowOf(Looper.getMainLooper()).idle();
			}
		}

		private static void executer(Phone phone, String ligne) {
			try {
				System.out.print(phone.commande(ligne));
			} catch (RuntimeException e) {
				System.out.println("! " + e.getMessage());
			}
		}

		private void lire(Phone phone, Thread principal) {
			Handler handler = new Handler(Looper.getMainLooper());
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				for (String ligne; (ligne = in.readLine()) != null && !ligne.trim().equals("quit");) {
					if (ligne.isBlank()) continue;
					while (enCommande && !attend(principal)) Thread.sleep(20);
					if (!enCommande) {
						enCommande = true;
						lignes.put(ligne);
						continue;
					}
					CountDownLatch fait = new CountDownLatch(1);
					String l = ligne;
					handler.post(() -> {
						System.out.print(phone.ecran());
						executer(phone, l);
						fait.countDown();
					});
					fait.await();
				}
			} catch (IOException | InterruptedException e) {
				System.out.println("! " + e.getMessage());
			}
			try {
				while (enCommande && !attend(principal)) Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			if (enCommande) System.exit(0);
			fini = true;
		}

		/** The main thread waits for its messages in the middle of a command. */
		private boolean attend(Thread principal) throws InterruptedException {
			Thread.sleep(100);
			Thread.State etat = principal.getState();
			return enCommande && (etat == Thread.State.WAITING || etat == Thread.State.TIMED_WAITING);
		}
	}

	public static void main(String[] args) {
		System.setProperty("phone", args.length > 0 ? args[0] : "A");
		System.exit(new JUnitCore().run(Session.class).wasSuccessful() ? 0 : 1);
	}
}
