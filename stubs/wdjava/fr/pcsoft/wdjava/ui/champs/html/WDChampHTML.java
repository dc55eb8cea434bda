// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.ui.champs.html;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** An HTML field: its value is a URL, whose page is fetched (through the JVM's proxy settings) and shown. */
public class WDChampHTML extends WDChamp {
	private String url = "";

	@Override
	protected View creerVue(Context contexte) { return new WebView(contexte); }

	@Override
	public Object getValeur() { return url; }

	@Override
	public void setValeur(Object valeur) {
		url = texte(valeur);
		if (url.isEmpty()) return;
		String page = WDAPIHttp.HTTPRequete(url).getBoolean() ? WDAPIChaine.UTF8VersChaine(WDAPIHttp.HTTPDonneResultat()).getString() : "";
		((WebView) vue).loadDataWithBaseURL(url, page, "text/html", "UTF-8", null);
	}

	public void setSecuriteHTML(boolean securite) {}
	public void setParamZoom(boolean zoom) {}
}
