// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A window, shown by its activity: opening builds its fields (creerChamps, initialiserObjet),
 * declares its globals with the parameters it was opened with, then runs init.
 */
public abstract class WDFenetre extends WDChamp {
	private final Map<String, WDChamp> champs = new LinkedHashMap<>();
	private Activity activite;
	private WDObjet[] parametres;
	private String titre = "";

	protected abstract void creerChamps();

	@Override
	public abstract void initialiserObjet();

	@Override
	protected View creerVue(Context contexte) { return new FrameLayout(contexte); }

	@Override
	public Object getValeur() { return getNom(); }

	public WDFenetre getWDFenetreThis() { return this; }

	/** Builds the window in the activity that shows it. */
	public void ouvrir(Activity activite) {
		this.activite = activite;
		champs.clear();
		super.initialiserObjet();
		creerChamps();
		initialiserObjet();
		WDObjet[] p = parametres;
		parametres = null;
		declarerGlobale(p);
		activite.setTitle(titre);
		View contenu = vue;
		if (isAvecAscenseurAuto()) {
			ScrollView defilement = new ScrollView(activite);
			defilement.addView(vue);
			contenu = defilement;
		}
		activite.setContentView(contenu);
		for (WDChamp champ : champs.values()) champ.init();
		init();
	}

	/** The activity that showed this window is gone. */
	public void detacher(Activity activite) {
		if (this.activite != activite) return;
		WDAPITimer.finTimersFenetre(this);
		this.activite = null;
	}

	public void fermer() {
		WDAPITimer.finTimersFenetre(this);
		if (activite != null) activite.finish();
	}

	public void setParametres(WDObjet[] parametres) { this.parametres = parametres; }

	public void verifierOuverte() {
		if (activite == null) throw new IllegalStateException("La fenêtre " + getNom() + " n'est pas ouverte");
	}

	protected void ajouter(String nom, WDChamp champ) {
		champs.put(nom, champ);
		((FrameLayout) vue).addView(champ.getVue(), champ.getPlacement(0, 0));
	}

	public void declarerGlobale(WDObjet[] parametres) {}

	/** Registers a window global by name; the code reaches its globals through their fields, so none is kept. */
	protected void ajouterVariableGlobale(String nom, WDObjet valeur) {}

	protected void erreurPassageParametreFenetre(int recus, int attendus) {
		throw new IllegalArgumentException("La fenêtre " + getNom() + " attend " + attendus + " paramètre(s), elle en a reçu " + recus);
	}

	/** WinDev's procedure call stack, for its debugger; the stand-in keeps none. */
	protected void initExecProcLocale(String nom) {}
	protected void finExecProcLocale() {}

	public void setTitre(String titre) { this.titre = titre; }
	public void setGFI(boolean gfi) {}
	public void setAnimationFenetre(int animation) {}

	public int getModeActionBar() { return 0; }
	public boolean isMaximisee() { return true; }
	public boolean isAvecBarreDeTitre() { return true; }
	public int getModeBarreSysteme() { return 0; }
	public boolean isAvecAscenseurAuto() { return false; }
	public boolean isThemeDark() { return false; }
	public String getNomGabarit() { return ""; }
}
