// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.ui.champs.onglet;

import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A pane of a tab field: its caption and its fields. */
public class WDVoletOnglet {
	private final List<WDChamp> fils = new ArrayList<>();
	private String libelle = "";
	private FrameLayout panneau;

	public void initialiserObjet() {}
	public void initialiserSousObjets() {}
	public void terminerInitialisation() {}

	public void setOnglet(WDOnglet onglet) {}
	public void setLibelle(String libelle) { this.libelle = libelle; }
	public String getLibelle() { return libelle; }
	public void setEtatInitial(int etat) {}
	public void setVisibleInitial(boolean visible) {}
	public void setImage(String image) {}

	protected void ajouterFils(String nom, WDChamp champ) { fils.add(champ); }

	List<WDChamp> getFils() { return fils; }
	void setPanneau(FrameLayout panneau) { this.panneau = panneau; }
	View getPanneau() { return panneau; }
}
