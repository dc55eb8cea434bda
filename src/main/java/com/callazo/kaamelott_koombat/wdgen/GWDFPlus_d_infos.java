/*
 * Builds a full-screen, dark-themed window whose HTML control loads an information page from the
 * project's API, with an ad banner underneath. creerChamps creates the two control objects, and
 * initialiserObjet configures and registers them. The window takes no parameters. Each init first
 * resets player state through a shared procedure, then points the HTML control at an address built
 * from the project's global API URL and token.
 */
package com.callazo.kaamelott_koombat.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.pub.WDChampPub;

@SuppressWarnings("all")
public class GWDFPlus_d_infos extends WDFenetre
{
	class GWDHTML1 extends WDChampHTML
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFPlus_d_infos.this.getWDFenetreThis());
			setQuid(3120684346780848177L);
			setChecksum("1162714890");
			setNom("HTML1");
			setType(23);
			setLibelle("HTML");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 2);
			setTailleInitiale(316, 427);
			// Starts empty; init supplies the actual address.
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 1000, 1000);

			setSecuriteHTML(true);
			setParamZoom(true);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice("MS Shell Dlg", -11.0, 0), 0xFFFFFFFF);
			setCadreExterieur(1, 0xFFFFFFFF, 0xF1000000, 0xF3000000, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{}

	}

	class GWDPublicite1 extends WDChampPub
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFPlus_d_infos.this.getWDFenetreThis());
			setQuid(3120684411205504001L);
			setChecksum("1162893209");
			setNom("Publicité1");
			setType(93);
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(2, 431);
			setTailleInitiale(320, 50);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setPlan(0);
			setAltitude(2);
			setAncrageInitial(0, 1000, 1000, 1000, 1000);

			setCadreExterieur(1, 0x00D0D0D0, 0xF1000000, 0xF3000000, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{}

		@Override
		public int getTailleBanniere()
		{
			// Requests a banner matching the 320 x 50 size set above, placed at y 431 just below
			// the HTML control, which ends at 429 (2 + 427).
			return calculerTailleBanniere(320, 50);
		}

	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the project's shared Plus_d_infos window, so the activity always shows that
			// single instance.
			return GWDPKaamelott_Koombat.ms_Project.mWD_Plus_d_infos;
		}
	}

	public GWDHTML1 mWD_HTML1;

	public GWDPublicite1 mWD_Publicite1;

	@Override
	public void declarerGlobale(WDObjet[] pTableConstantes)
	{
		// No parameter is read; the array is only passed up, unlike windows that expect content.
		super.declarerGlobale(pTableConstantes);
	}

	@Override
	public void init()
	{
		super.init();
		// Player state is reset on every init, before the page address is set.
		GWDCPCOL_generiques.fWD_reinitEtatJoueur();
		// The parts are joined with no separator added: the global API URL is followed directly by
		// get_more_infos=true&token= and then the token. With a token abc, the address ends in
		// get_more_infos=true&token=abc.
		mWD_HTML1.setValeur(GWDPKaamelott_Koombat.vWD_global_URL_api.opPlus("get_more_infos=true&token=").opPlus(GWDPKaamelott_Koombat.vWD_global_token));
	}

	@Override
	public void activerEcoute()
	{}

	@Override
	protected void creerChamps()
	{
		// Must run before initialiserObjet, which uses both fields directly.
		mWD_HTML1 = new GWDHTML1();
		mWD_Publicite1 = new GWDPublicite1();
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(3120645425563716611L);
		super.setChecksum("944350135");
		super.setNom("Plus_d_infos");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(0);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 483);
		super.setTitre("Plus d'infos");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);

		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 4, 0, 1);
		// Each control below is initialised and then added under its name; terminerInitialisation
		// runs only after both are registered.
		activerEcoute();
		// Création des champs
		mWD_HTML1.initialiserObjet();
		super.ajouter("HTML1", mWD_HTML1);
		mWD_Publicite1.initialiserObjet();
		super.ajouter("Publicité1", mWD_Publicite1);
		super.terminerInitialisation();
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public boolean isMaximisee()
	{
		// With the overrides below, this opens the window maximised with a title bar, automatic
		// scrollbar and dark theme.
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isThemeDark()
	{
		return true;
	}

	@Override
	public String getNomGabarit()
	{
		return "170 ActivAndroid 4-HoloDark";
	}

}
