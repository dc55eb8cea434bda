// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.core.application;

/** The platform sizes a project was designed for. */
public enum EWDInfoPlateforme {
	HAUTEUR_BARRE_SYSTEME, HAUTEUR_BARRE_TITRE, HAUTEUR_ACTION_BAR, LARGEUR_ECRAN, DPI_ECRAN, HAUTEUR_ECRAN, HAUTEUR_BARRE_BAS
}
