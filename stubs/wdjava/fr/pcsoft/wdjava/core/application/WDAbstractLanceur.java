// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.core.application;

/** Starts the project: init runs the project's start code, run opens its first window. */
public abstract class WDAbstractLanceur {
	public abstract void init();

	public abstract void run();
}
