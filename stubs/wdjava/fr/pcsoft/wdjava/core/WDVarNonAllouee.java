// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.core;

/** Marks a variable that is declared but not allocated yet: any use of it is an error. */
public final class WDVarNonAllouee extends WDObjet {
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee() {}

	@Override
	public Object getValeur() {
		throw new IllegalStateException("Variable non allouée");
	}
}
