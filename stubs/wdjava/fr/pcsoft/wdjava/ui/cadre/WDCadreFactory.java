// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.ui.cadre;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/** Makes frames: a gradient background with a border. */
public final class WDCadreFactory {
	private WDCadreFactory() {}

	public static Drawable creerCadre_GEN(int epaisseur, int couleurBord, int couleurFond, IWDDegrade degrade, int rayonX, int rayonY) {
		GradientDrawable cadre = (GradientDrawable) degrade.creerDrawable();
		cadre.setStroke(epaisseur, WDChamp.couleurAndroid(couleurBord));
		cadre.setCornerRadius(rayonX);
		return cadre;
	}
}
