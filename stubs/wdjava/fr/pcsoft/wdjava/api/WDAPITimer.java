// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Timers calling a window's local procedure, "Window.Procedure", on the main thread. */
public final class WDAPITimer {
	private static final Map<Long, Timer> timers = new HashMap<>();
	private static long prochainId = 1000;
	private static Timer enCours;

	private WDAPITimer() {}

	private static final class Timer implements Runnable {
		final long id, periode;
		final WDFenetre fenetre;
		final Method procedure;
		final Handler handler = new Handler(Looper.getMainLooper());

		Timer(long id, long periode, WDFenetre fenetre, Method procedure) {
			this.id = id;
			this.periode = periode;
			this.fenetre = fenetre;
			this.procedure = procedure;
		}

		@Override
		public void run() {
			Timer avant = enCours;
			enCours = this;
			try {
				procedure.invoke(fenetre);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			} finally {
				enCours = avant;
			}
			if (timers.get(id) == this) handler.postDelayed(this, periode);
		}
	}

	/** Starts a timer under a new id; the period is in hundredths of a second. */
	public static WDObjet timerSys(WDObjet procedure, int periode) { return timerSys(procedure, periode, prochainId++); }

	/** Starts (or restarts) the timer of that id. */
	public static WDObjet timerSys(WDObjet procedure, int periode, long id) {
		String[] nom = procedure.getString().split("\\.");
		WDFenetre fenetre = WDProjet.getInstance().getFenetre(nom[0]);
		try {
			Method methode = fenetre.getClass().getMethod("fWD_" + Character.toLowerCase(nom[1].charAt(0)) + nom[1].substring(1));
			finTimerSys((int) id);
			Timer timer = new Timer(id, periode * 10L, fenetre, methode);
			timers.put(id, timer);
			timer.handler.postDelayed(timer, timer.periode);
			return new WDEntier(id);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("Procédure inconnue : " + procedure, e);
		}
	}

	public static void finTimerSys(int id) {
		Timer timer = timers.remove((long) id);
		if (timer != null) timer.handler.removeCallbacks(timer);
	}

	/** Ends the timer whose procedure is running. */
	public static void finTimerSys() {
		if (enCours != null) finTimerSys((int) enCours.id);
	}

	/** Ends the timers of a window that closes. */
	public static void finTimersFenetre(WDFenetre fenetre) {
		for (Timer timer : new ArrayList<>(timers.values())) if (timer.fenetre == fenetre) finTimerSys((int) timer.id);
	}
}
