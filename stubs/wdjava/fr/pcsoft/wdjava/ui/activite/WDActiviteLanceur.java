// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * The launcher activity: shows the splash screen named by its "splash" meta-data for a second,
 * then runs the project's launcher (meta-data "lanceur"), which opens the first window, and closes.
 */
public class WDActiviteLanceur extends Activity {
	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		WDActivite.enregistrer(this);
		try {
			Bundle meta = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData;
			IWDSplashScreen splash = (IWDSplashScreen) Class.forName(meta.getString("splash")).getDeclaredConstructor().newInstance();
			WDAbstractLanceur lanceur = (WDAbstractLanceur) Class.forName(meta.getString("lanceur")).getDeclaredConstructor().newInstance();
			setContentView(creerEcran(splash));
			new Handler(Looper.getMainLooper()).postDelayed(() -> {
				lanceur.init();
				lanceur.run();
				finish();
			}, 1000);
		} catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
			throw new IllegalStateException("Lanceur du projet introuvable", e);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		WDActivite.oublier(this);
	}

	private LinearLayout creerEcran(IWDSplashScreen splash) {
		LinearLayout ecran = new LinearLayout(this);
		ecran.setOrientation(LinearLayout.VERTICAL);
		ecran.setGravity(Gravity.CENTER);
		ecran.setBackground(splash.getFondDegrade().creerDrawable());
		ImageView logo = new ImageView(this);
		logo.setImageResource(splash.getIdLogo());
		ecran.addView(logo);
		for (int id : new int[] { splash.getIdNomApplication(), splash.getIdInfoVersion(), splash.getIdMessageChargement() }) {
			TextView texte = new TextView(this);
			texte.setText(id);
			texte.setTextColor(WDChamp.couleurAndroid(splash.getCouleurLibelle()));
			ecran.addView(texte);
		}
		if (splash.isAvecAnimationChargement()) ecran.addView(new ProgressBar(this));
		return ecran;
	}
}
