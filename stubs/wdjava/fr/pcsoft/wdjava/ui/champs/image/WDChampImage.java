// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** An image: its value is a file path, shown through the drawable the project ties to it. */
public class WDChampImage extends WDChamp {
	private String chemin = "";

	@Override
	protected View creerVue(Context contexte) { return new ImageView(contexte); }

	@Override
	public Object getValeur() { return chemin; }

	@Override
	public void setValeur(Object valeur) {
		chemin = texte(valeur);
		ImageView image = (ImageView) vue;
		image.setContentDescription(chemin.substring(chemin.lastIndexOf('\\') + 1));
		image.setImageResource(WDProjet.getInstance().getIdFichierAssocie(chemin));
	}

	public void setTransparence(int transparence) {}
	public void setParamImage(int mode, int cadrage, boolean hauteQualite, int zoom) {}
	public void setSymetrie(int symetrie) {}
	public void setZoneClicage(boolean zone) {}
	public void setPCodeMultitouch(boolean multitouch) {}
	public void setChargementEnTacheDeFond(boolean tacheDeFond) {}
	public void setOrientationExif(boolean exif) {}
	public void setParamAnimation(boolean anime, int duree, boolean boucle, boolean inverse) {}
	public void setAnimationInitiale(boolean anime) {}
}
