// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.core.application;

/** A collection of global procedures. */
public abstract class WDCollProcAndroid {
	/** WinDev's procedure call stack, for its debugger; the stand-in keeps none. */
	protected static void initExecProcGlobale(String nom) {}

	protected static void finExecProcGlobale() {}
}
