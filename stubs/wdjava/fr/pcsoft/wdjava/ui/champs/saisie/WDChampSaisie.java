// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/** An edit field: an EditText whose value is what the user typed; its caption is the hint. */
public class WDChampSaisie extends WDLibelle {
	@Override
	protected View creerVue(Context contexte) { return new EditText(contexte); }

	@Override
	public void setLibelle(String libelle) { ((TextView) vue).setHint(libelle); }
}
