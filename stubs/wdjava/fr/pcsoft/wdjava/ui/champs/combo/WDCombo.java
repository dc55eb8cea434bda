// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.ui.champs.combo;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.Arrays;

/** A combo: a tap lists its entries, the one picked is shown. Its value is the entry's rank (0 for none). */
public class WDCombo extends WDChamp {
	private String[] entrees = {};
	private int selection;
	private String libelle = "";

	@Override
	protected View creerVue(Context contexte) {
		TextView combo = new TextView(contexte);
		combo.setOnClickListener(v -> new AlertDialog.Builder(v.getContext()).setTitle(libelle)
				.setItems(entrees, (d, i) -> choisir(i + 1)).show());
		return combo;
	}

	private void choisir(int rang) {
		selection = rang;
		((TextView) vue).setText(libelle + " : " + getValeurAffichee());
	}

	@Override
	public Object getValeur() { return (long) selection; }

	@Override
	public void setValeur(Object valeur) {
		String s = texte(valeur);
		choisir(s.isEmpty() ? 0 : (int) entier(s));
	}

	/** The text of the chosen entry, "" until one is chosen. */
	public WDObjet getValeurAffichee() { return new WDChaineU(selection == 0 ? "" : entrees[selection - 1]); }

	/** Entries one a line. */
	public void setContenuInitial(String contenu) { entrees = contenu.split("\r\n"); }

	public void setTriee(boolean triee) { if (triee) Arrays.sort(entrees); }

	@Override
	public void setLibelle(String libelle) { this.libelle = libelle; }

	public void setRectLibelle(int x, int y, int l, int h) {}
	public void setRectCompPrincipal(int x, int y, int l, int h) {}
	public void setRetourneValeurProgrammation(boolean valeur) {}
	public void setCadreInterne9Images(int couleur, String image, int[] modes, int[] marges, int x, int y) {}
	public void setStyleElement(int couleur, int fond, Paint police, int hauteur) {}
	public void setStyleSelection(int couleur, int fond, Paint police) {}
}
