// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.ui.champs.onglet;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A tab field: a bar with one tab per pane; only the current pane's fields are shown. Its value is the current pane (1-based). */
public class WDOnglet extends WDChamp {
	private final List<WDVoletOnglet> volets = new ArrayList<>();
	private LinearLayout barre;
	private int voletEnCours = 1;

	@Override
	protected View creerVue(Context contexte) {
		FrameLayout onglet = new FrameLayout(contexte);
		barre = new LinearLayout(contexte);
		onglet.addView(barre);
		return onglet;
	}

	public WDOnglet getWDOngletThis() { return this; }

	protected void ajouterVolet(WDVoletOnglet volet) {
		volets.add(volet);
		int rang = volets.size();
		Button bouton = new Button(vue.getContext());
		bouton.setText(volet.getLibelle());
		bouton.setOnClickListener(v -> setValeur(rang));
		barre.addView(bouton);
		FrameLayout panneau = new FrameLayout(vue.getContext());
		for (WDChamp fils : volet.getFils()) panneau.addView(fils.getVue(), fils.getPlacement(getX(), getY()));
		volet.setPanneau(panneau);
		((FrameLayout) vue).addView(panneau);
		setValeur(voletEnCours);
	}

	@Override
	public Object getValeur() { return (long) voletEnCours; }

	@Override
	public void setValeur(Object valeur) {
		voletEnCours = (int) entier(valeur);
		for (int i = 0; i < volets.size(); i++) {
			volets.get(i).getPanneau().setVisibility(i + 1 == voletEnCours ? View.VISIBLE : View.GONE);
			barre.getChildAt(i).setSelected(i + 1 == voletEnCours);
		}
	}

	public void setScrollAuDoigt(boolean scroll) {}
	public void setParamTabs(int hauteur, int largeur, int mode) {}
	public void setStyleVoletActif(int couleur, int fond, Paint police, int a, int b, int c) {}
	public void setStyleVoletInactif(int couleur, int fond, Paint police, int a, int b, int c) {}
	public void setImage(String image, boolean systeme) {}
	public void setCadreExtrerieur9Images(int couleur, String image, int[] modes, int[] marges, int x, int y) {}
}
