// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** The project: its windows by name, its associated files, and the app's context. */
public abstract class WDProjet {
	private static WDProjet instance;
	private static Context contexte;
	private final Map<String, WDFenetre> fenetres = new HashMap<>();
	private final Map<String, Integer> fichiers = new HashMap<>();

	protected WDProjet() { instance = this; }

	public static WDProjet getInstance() { return instance; }
	public static Context getContexte() { return contexte; }
	public static void setContexte(Context c) { contexte = c.getApplicationContext(); }

	protected void ajouterFenetre(String nom, WDFenetre fenetre) { fenetres.put(nom, fenetre); }

	public WDFenetre getFenetre(String nom) { return fenetres.get(nom); }

	/** Registers a project global by name; the code reaches its globals through their fields, so none is kept. */
	public void ajouterVariableGlobale(String nom, WDObjet valeur) {}

	/** Ties a file of the project (as the code names it) to its Android resource. */
	protected void ajouterFichierAssocie(String chemin, int idRessource, String options) {
		fichiers.put(cle(chemin), idRessource);
	}

	/** The resource of a file, whatever the case of its path; 0 when none. */
	public int getIdFichierAssocie(String chemin) {
		Integer id = fichiers.get(cle(chemin.replace("##SYSTEM##", "")));
		return id == null ? 0 : id;
	}

	private static String cle(String chemin) { return chemin.toUpperCase(Locale.ROOT); }

	protected void declarerRessources() {}

	public abstract void initProjet();

	public void initialiserProjet(String nom, String type, String[] arguments) {
		declarerRessources();
		initProjet();
	}

	/** Opens the first window. */
	public void lancerProjet(String nomFenetre) { WDAPIFenetre.ouvreFille(getFenetre(nomFenetre)); }

	public void setLangueProjet(int[] langues, int[] alphabets, int langueEnCours) {}

	/** The global procedure collections; their procedures are static methods, called directly. */
	public void setNomCollectionProcedure(String[] noms) {}
}
