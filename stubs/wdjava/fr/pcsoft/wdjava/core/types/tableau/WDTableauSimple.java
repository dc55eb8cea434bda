// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-dimension array of values of one type (the codes of WDParametre: 16 string, 8 integer),
 * indexed from 1. Its value is its element count (Long).
 */
public class WDTableauSimple extends WDObjet {
	private final List<WDObjet> elements = new ArrayList<>();
	private final int typeElements;

	/** tailles[0] empty elements to start with; options (0 in the project) is not used. */
	public WDTableauSimple(int nbDimensions, int[] tailles, int options, int typeElements) {
		if (nbDimensions != 1) throw new UnsupportedOperationException("Tableau à " + nbDimensions + " dimensions non géré");
		this.typeElements = typeElements;
		for (int i = 0; i < tailles[0]; i++) elements.add(creerElement());
	}

	@Override
	public Object getValeur() { return (long) elements.size(); }

	@Override
	public WDObjet get(Object indice) {
		long i = entier(indice);
		if (i < 1 || i > elements.size())
			throw new IndexOutOfBoundsException("Indice " + i + " hors du tableau (" + elements.size() + " élément(s), indices de 1 à " + elements.size() + ")");
		return elements.get((int) i - 1);
	}

	/** The array a function works on; anything else is an error. */
	public static WDTableauSimple de(WDObjet o, String fonction) {
		if (o instanceof WDTableauSimple) return (WDTableauSimple) o;
		throw new IllegalArgumentException(fonction + " sur " + (o == null ? "null" : o.getClass().getSimpleName()) + ", qui n'est pas un tableau");
	}

	public int getNbElements() { return elements.size(); }

	/** A new empty value of the elements' type. */
	public WDObjet creerElement() { return WDParametre.traiterParametre(null, 0, false, typeElements); }

	/** Appends a copy of the value, converted to the elements' type. */
	public void ajoute(WDObjet valeur) {
		WDObjet e = creerElement();
		e.setValeur(valeur);
		elements.add(e);
	}

	public void supprimeTout() { elements.clear(); }
}
