// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** An integer. Assigning a field to it takes the field's value (a multiline zone gives its selected row). */
public class WDEntier extends WDObjet {
	private long valeur;

	public WDEntier() {}

	public WDEntier(long valeur) { this.valeur = valeur; }

	@Override
	public Object getValeur() { return valeur; }

	@Override
	public void setValeur(Object valeur) { this.valeur = entier(valeur); }
}
