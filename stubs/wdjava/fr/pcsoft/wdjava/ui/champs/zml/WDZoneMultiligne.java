// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.ui.champs.zml;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.ArrayList;
import java.util.List;

/**
 * A multiline zone: rows built from the dynamic row template, one under the other. Its value is
 * the selected row (1-based, 0 when none); a tap on a row selects it and calls selectionLigne.
 */
public abstract class WDZoneMultiligne extends WDChamp {
	private final List<LigneZMLDynamique> lignes = new ArrayList<>();
	private int selection;
	private boolean ecouteSelection;
	private Drawable styleSelection;

	/** A row of the zone, holding its own copy of the template's fields. */
	public static class LigneZMLDynamique extends WDChamp {
		private final List<WDChamp> champsLigne = new ArrayList<>();
		private int hauteur;

		@Override
		protected View creerVue(Context contexte) { return new FrameLayout(contexte); }

		@Override
		public Object getValeur() { return ""; }

		public void setHauteurInitiale(int hauteur) { this.hauteur = hauteur; }
		public void setModeSelection(int mode) {}

		protected void ajouterChamp(WDChamp champ) {
			champsLigne.add(champ);
			((FrameLayout) vue).addView(champ.getVue(), champ.getPlacement(0, 0));
		}

		/** The row's field of that name. */
		@Override
		public WDChamp get(Object nom) {
			for (WDChamp champ : champsLigne) if (champ.getNom().equals(texte(nom))) return champ;
			throw new IllegalArgumentException("Pas de champ " + nom + " dans la ligne");
		}
	}

	protected LigneZMLDynamique creerLigneDynamique() { return null; }

	@Override
	protected View creerVue(Context contexte) {
		LinearLayout zone = new LinearLayout(contexte);
		zone.setOrientation(LinearLayout.VERTICAL);
		return zone;
	}

	@Override
	public FrameLayout.LayoutParams getPlacement(int origineX, int origineY) {
		FrameLayout.LayoutParams p = super.getPlacement(origineX, origineY);
		p.height = FrameLayout.LayoutParams.WRAP_CONTENT;
		return p;
	}

	@Override
	public Object getValeur() { return (long) selection; }

	@Override
	public LigneZMLDynamique get(Object indice) {
		int i = (int) entier(indice);
		if (i < 1 || i > lignes.size()) throw new IndexOutOfBoundsException("Ligne " + i + " hors de la zone " + getNom());
		return lignes.get(i - 1);
	}

	public int ajouteLigne() {
		LigneZMLDynamique ligne = creerLigneDynamique();
		ligne.initialiserObjet();
		lignes.add(ligne);
		int indice = lignes.size();
		ligne.getVue().setOnClickListener(v -> selectionner(indice));
		((LinearLayout) vue).addView(ligne.getVue(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ligne.hauteur));
		return indice;
	}

	public void supprimeTout() {
		lignes.clear();
		selection = 0;
		((LinearLayout) vue).removeAllViews();
	}

	private void selectionner(int indice) {
		if (!vue.isEnabled()) return;
		selection = indice;
		for (int i = 0; i < lignes.size(); i++) lignes.get(i).getVue().setBackground(i + 1 == indice ? styleSelection : null);
		if (ecouteSelection) selectionLigne();
	}

	protected void activerEcouteurSelection() { ecouteSelection = true; }

	public void selectionLigne() {}

	@Override
	public void setEtat(int etat) {
		super.setEtat(etat);
		for (LigneZMLDynamique ligne : lignes) ligne.getVue().setEnabled(etat == 0);
	}

	public void setStyleSelection(Drawable cadre) { styleSelection = cadre; }
	public void setIndiceModeleLigneDynamique(int indice) {}
	public void setCouleurSeparateur(int couleur) {}
}
