// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A boolean. */
public class WDBooleen extends WDObjet {
	private boolean valeur;

	public WDBooleen() {}

	public WDBooleen(boolean valeur) { this.valeur = valeur; }

	@Override
	public Object getValeur() { return valeur; }

	@Override
	public void setValeur(Object valeur) {
		Object v = valeurDe(valeur);
		this.valeur = v instanceof Boolean ? (Boolean) v : reel(v) != 0;
	}
}
