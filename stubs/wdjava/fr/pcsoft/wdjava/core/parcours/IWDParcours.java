// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

/** A FOR ALL loop: while (testParcours()) { ... getVariableParcours() ... } then finParcours(). */
public interface IWDParcours {
	/** Moves to the next element; false when there is none left. */
	boolean testParcours();

	/** The loop variable, holding the current element. */
	WDObjet getVariableParcours();

	/** Ends the loop: testParcours() gives false from then on. */
	void finParcours();
}
