// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A Unicode string. */
public class WDChaineU extends WDObjet {
	private String valeur = "";

	public WDChaineU() {}

	public WDChaineU(String valeur) { this.valeur = valeur; }

	@Override
	public Object getValeur() { return valeur; }

	@Override
	public void setValeur(Object valeur) { this.valeur = texte(valeur); }
}
