// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A label: a TextView whose text is the field's value. */
public class WDLibelle extends WDChamp {
	@Override
	protected View creerVue(Context contexte) { return new TextView(contexte); }

	@Override
	public Object getValeur() { return ((TextView) vue).getText().toString(); }

	@Override
	public void setValeur(Object valeur) { ((TextView) vue).setText(texte(valeur)); }

	@Override
	public void setLibelle(String libelle) { setValeur(libelle); }

	public void setPoliceTaille(int taille) { ((TextView) vue).setTextSize(taille); }
}
