// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A button; a click reaches clicSurBoutonGauche once activerEcouteurClic has run. */
public class WDBouton extends WDChamp {
	@Override
	protected View creerVue(Context contexte) { return new Button(contexte); }

	@Override
	public Object getValeur() { return ((Button) vue).getText().toString(); }

	@Override
	public void setLibelle(String libelle) { ((Button) vue).setText(libelle); }

	protected void activerEcouteurClic() { vue.setOnClickListener(v -> clicSurBoutonGauche()); }

	public void clicSurBoutonGauche() {}

	/** The picture above the caption, found among the project's associated files. */
	public void setImage(String image, int mode, int etats) {
		int id = WDProjet.getInstance().getIdFichierAssocie(image);
		if (id != 0) ((Button) vue).setCompoundDrawablesWithIntrinsicBounds(0, id, 0, 0);
	}

	public void setStyleLibelleRepos(int couleur, Paint police) { appliquerStyle(couleur, police); }
	public void setStyleLibelleSurvol(int couleur, Paint police) {}
	public void setStyleLibelleEnfonce(int couleur, Paint police) {}
	public void setStyleCadreRepos(int type, int couleur, int fond, int epaisseur, int rx, int ry) {}
	public void setStyleCadreSurvol(int type, int couleur, int fond, int epaisseur, int rx, int ry) {}
	public void setStyleCadreEnfonce(int type, int couleur, int fond, int epaisseur, int rx, int ry) {}
	public void setImageFond9Images(int[] modes, int l, int h, int x, int y) {}
	public void setImageEtat(int etats) {}
	public void setImageFondEtat(int etats) {}
	public void setTypeBouton(int type) {}
	/** The generated click code runs the predefined action itself. */
	public void setTypeActionPredefinie(int action) {}
	public void setBoutonOnOff(boolean onOff) {}
	public void setLibelleVAlign(int cadrage) {}
	public void setLibelleHAlign(int cadrage) {}
}
