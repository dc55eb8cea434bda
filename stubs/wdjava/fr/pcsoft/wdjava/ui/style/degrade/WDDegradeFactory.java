// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.ui.style.degrade;

import android.graphics.drawable.GradientDrawable;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Makes gradients from WinDev colours and an angle. */
public final class WDDegradeFactory {
	private WDDegradeFactory() {}

	public static IWDDegrade creerDegrade_GEN(int[] couleurs, int angle, int[] positions) {
		return () -> {
			int[] argb = new int[couleurs.length];
			for (int i = 0; i < couleurs.length; i++) argb[i] = WDChamp.couleurAndroid(couleurs[i]);
			GradientDrawable.Orientation sens = angle % 180 == 90 ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.LEFT_RIGHT;
			return new GradientDrawable(sens, argb);
		};
	}
}
