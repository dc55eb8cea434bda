/*
 * Supplies fixed splash-screen settings: resource ids for title, version text, loading message and
 * logo, an enabled loading animation, text and background colours, and a gradient background.
 * Every method returns a constant.
 */
package com.callazo.kaamelott_koombat.wdgen;

import com.callazo.kaamelott_koombat.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

public class WDSplashScreenGen implements IWDSplashScreen {

	public int getIdImageFond() {
		return 0;
	}

	public int getModeAffichageImageFond() {
		return 0;
	}

	public int getIdNomApplication() {
		return R.string.splashscreen_title;
	}

	public int getIdInfoVersion() {
		return R.string.splashscreen_version;
	}

	public int getIdLogo() {
		return R.drawable.logo1_1;
	}

	public boolean isAvecAnimationChargement() {
		return true;
	}

	public int getIdMessageChargement() {
		return R.string.splashscreen_message;
	}

	public int getCouleurLibelle() {
		return 33023;
	}

	public int getCouleurFond() {
		return 0;
	}

	/**
	 * Builds a new gradient object on each call, from three colour stops and one position value.
	 */
	public IWDDegrade getFondDegrade() {
		return WDDegradeFactory.creerDegrade_GEN(new int[] { 8421504, 16777215, 8421504 }, 0, new int[] { 50 });
	}

}
