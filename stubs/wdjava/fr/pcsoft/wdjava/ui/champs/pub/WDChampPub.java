// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.ui.champs.pub;

import android.content.Context;
import android.view.View;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Ad field: stands in for the ad service, which is not rebuilt; it shows an empty banner. */
public abstract class WDChampPub extends WDChamp {
	@Override
	protected View creerVue(Context contexte) { return new View(contexte); }

	@Override
	public Object getValeur() { return ""; }

	public abstract int getTailleBanniere();

	/** The banner size asked of the ad service, width and height packed in one int. */
	protected int calculerTailleBanniere(int largeur, int hauteur) { return largeur << 16 | hauteur; }
}
