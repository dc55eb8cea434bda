// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * A field shown as an Android view at its initial position and size. The view's tag is the field,
 * so a view can be traced back to it. Setters of the generated code that only describe WinDev's
 * look (frames, anchors, tab order...) are kept and do nothing: the stand-in draws fields plainly.
 */
public abstract class WDChamp extends WDObjet {
	protected View vue;
	private String nom = "";
	private int x, y, largeur = FrameLayout.LayoutParams.WRAP_CONTENT, hauteur = FrameLayout.LayoutParams.WRAP_CONTENT;

	/** The view of this kind of field. */
	protected abstract View creerVue(Context contexte);

	public void initialiserObjet() {
		vue = creerVue(WDActivite.getContexteVues());
		vue.setTag(this);
	}

	public void initialiserSousObjets() {}
	public void terminerInitialisation() {}
	public void activerEcoute() {}
	public void init() {}

	public View getVue() { return vue; }
	public String getNom() { return nom; }
	/** The field's window; the stand-in reaches windows through the project, so it is not kept. */
	public void setFenetre(WDFenetre fenetre) {}
	public void setNom(String nom) { this.nom = nom; }
	public void setLibelle(String libelle) {}

	public void setPositionInitiale(int x, int y) { this.x = x; this.y = y; }
	public void setTailleInitiale(int largeur, int hauteur) { this.largeur = largeur; this.hauteur = hauteur; }

	/** Layout parameters placing the field at its position, relative to the given origin. */
	public FrameLayout.LayoutParams getPlacement(int origineX, int origineY) {
		FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(largeur, hauteur);
		p.leftMargin = x - origineX;
		p.topMargin = y - origineY;
		return p;
	}

	public int getX() { return x; }
	public int getY() { return y; }

	public void setVisibleInitial(boolean visible) { setVisible(visible); }
	public void setVisible(boolean visible) { vue.setVisibility(visible ? View.VISIBLE : View.GONE); }
	public void setEtatInitial(int etat) { setEtat(etat); }

	/** 0 active, 4 greyed. */
	public void setEtat(int etat) {
		vue.setEnabled(etat == 0);
		vue.setAlpha(etat == 4 ? 0.5f : 1f);
	}

	public void setValeurInitiale(Object valeur) { setValeur(valeur); }
	public void setCouleur(int couleur) {
		if (vue instanceof TextView && couleur >= 0) ((TextView) vue).setTextColor(couleurAndroid(couleur));
	}
	public void setCouleurFond(int couleur) {
		if (couleur >= 0) vue.setBackgroundColor(couleurAndroid(couleur));
	}

	/** WinDev colours are 0x00BBGGRR. */
	public static int couleurAndroid(int bgr) {
		return 0xFF000000 | (bgr & 0xFF) << 16 | (bgr & 0xFF00) | (bgr >> 16 & 0xFF);
	}

	/** A font: its typeface and size (negative sizes are in points, as WinDev writes them). */
	protected static Paint creerPolice(String nom, double taille, int style) {
		Paint police = new Paint();
		police.setTypeface(Typeface.create(nom, (style & 1) != 0 ? Typeface.BOLD : Typeface.NORMAL));
		police.setTextSize((float) Math.abs(taille));
		return police;
	}

	protected void appliquerStyle(int couleur, Paint police) {
		if (!(vue instanceof TextView)) return;
		setCouleur(couleur);
		((TextView) vue).setTypeface(police.getTypeface());
		((TextView) vue).setTextSize(police.getTextSize());
	}

	public void setStyleLibelle(int couleur, int fond, Paint police, int cadrage) { appliquerStyle(couleur, police); }
	public void setStyleLibelle(int couleur, Paint police, int cadrage) { appliquerStyle(couleur, police); }

	public void setQuid(long quid) {}
	public void setChecksum(String checksum) {}
	public void setType(int type) {}
	public void setNote(String note) {}
	public void setPlan(int plan) {}
	public void setTailleMin(int l, int h) {}
	public void setTailleMax(int l, int h) {}
	public void setAltitude(int altitude) {}
	public void setAncrageInitial(int ancrage, int l, int h, int x, int y) {}
	public void setMenuContextuelSysteme() {}
	public void setNavigable(boolean navigable) {}
	public void setNumTab(int num) {}
	public void setLettreAppel(int lettre) {}
	public void setPresenceLibelle(boolean presence) {}
	public void setPersistant(boolean persistant) {}
	public void setCadreExterieur(int type, int couleur, int couleurFond, int epaisseur, int rx, int ry) {}
	public void setCadreInterne(int type, int couleur, int couleurFond, int epaisseur, int rx, int ry) {}
	public void setCadrageHorizontal(int cadrage) {}
	public void setCadrageVertical(int cadrage) {}
	public void setEllipse(int ellipse) {}
	public void setTypeSaisie(int type) {}
	public void setMasqueSaisie(WDObjet masque) {}
	public void setImageFond(String image, int mode, int x, int y) {}
	public void setImageFond(String image, int etats, int mode, int x, int y) {}
}
