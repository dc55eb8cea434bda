// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.core.types;

/** An ANSI string: one char a byte, as HTTP replies come before UTF8VersChaine. */
public class WDChaineA extends WDChaineU {
	public WDChaineA() {}

	public WDChaineA(String valeur) { super(valeur); }
}
