// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.ui.style.degrade;

import android.graphics.drawable.Drawable;

/** A colour gradient. */
public interface IWDDegrade {
	Drawable creerDrawable();
}
