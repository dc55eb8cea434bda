/*
 * Builds a full-screen, dark-themed Android window that shows a text passed in as its first
 * parameter, with an ad banner and a button that closes it. creerChamps must run first to create
 * the three inner control objects. initialiserObjet then configures each control and registers it
 * with the window. declarerGlobale stores the passed text in vWD_content, and init copies it into
 * the label, which starts hidden and is shown only after being filled. The activity wrapper and
 * the close button both refer to the project-wide mWD_Messagerie field rather than to a particular
 * instance.
 */
package com.callazo.kaamelott_koombat.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.pub.WDChampPub;

@SuppressWarnings("all")
public class GWDFMessagerie extends WDFenetre
{
	class GWDLIB_content_message extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFMessagerie.this.getWDFenetreThis());
			setQuid(3123497614376664475L);
			setChecksum("755787643");
			setNom("LIB_content_message");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Libellé");
			setNote("");
			setEtatInitial(0);
			// The label spans y 2 to 379 (2 + 377). That leaves a 2-pixel gap before the close
			// button at 381, which ends at 429 (381 + 48). The banner then runs from 431 to 481
			// inside the 483-pixel window.
			setPositionInitiale(2, 2);
			setTailleInitiale(316, 377);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			// Hidden at start so the placeholder text set above is never shown; init makes it
			// visible only after assigning the content parameter.
			setVisibleInitial(false);
			setAltitude(1);
			setAncrageInitial(4, 1000, 1000, 500, 1000);

			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(0x00FFFFFF, 0xFFFFFFFF, creerPolice("Droid Sans", -9.0, 0), 3);
			setCadreExterieur(1, 0xFFFFFFFF, 0x00484848, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Left empty, so the label registers no listeners of its own.
		 */
		@Override
		public void activerEcoute()
		{}

	}

	class GWDBTN_fermer_message extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFMessagerie.this.getWDFenetreThis());
			setQuid(3123497704574865222L);
			setChecksum("759675651");
			setNom("BTN_fermer_message");
			setType(4);
			setLibelle("Fermer");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 381);
			setTailleInitiale(316, 48);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(4, 1000, 1000, 500, 1000);

			setNumTab(1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setStyleLibelleRepos(0x00FFFFFF, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleSurvol(0x00FFFFFF, creerPolice("Droid Sans", -9.0, 0));
			setStyleLibelleEnfonce(0x00FFFFFF, creerPolice("Droid Sans", -9.0, 0));
			setStyleCadreRepos(2, 0x00343434, 0x00484848, 0, 4, 4);
			setStyleCadreSurvol(2, 0x00343434, 0x00484848, 0, 4, 4);
			setStyleCadreEnfonce(2, 0x00343434, 0x00484848, 0, 4, 4);
			setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 6, 9);
			setImageFond("##SYSTEM##C:\\Mes Projets Mobile\\Kaamelott Koombat\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10", 1, 0, 1, 1);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes whatever window the project's shared mWD_Messagerie field holds, not this
			// inner class's enclosing instance directly, so that field must refer to the open
			// window.
			WDAPIFenetre.ferme(GWDPKaamelott_Koombat.ms_Project.mWD_Messagerie);
		}

		@Override
		public void activerEcoute()
		{
			// Turns on click listening; initialiserObjet calls this through activerEcoute just
			// before terminerInitialisation.
			super.activerEcouteurClic();
		}

	}

	class GWDPublicite1 extends WDChampPub
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFMessagerie.this.getWDFenetreThis());
			setQuid(3123497648736672722L);
			setChecksum("756098570");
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
			// Requests a banner matching the 320 x 50 size given in initialiserObjet.
			return calculerTailleBanniere(320, 50);
		}

	}

	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Hands the activity layer the project's single shared Messagerie window instead of
			// building a new one.
			return GWDPKaamelott_Koombat.ms_Project.mWD_Messagerie;
		}
	}

	public GWDLIB_content_message mWD_LIB_content_message;

	public GWDPublicite1 mWD_Publicite1;

	public GWDBTN_fermer_message mWD_BTN_fermer_message;

	public WDObjet vWD_content = WDVarNonAllouee.ref;

	@Override
	public void declarerGlobale(WDObjet[] pTableConstantes)
	{
		super.declarerGlobale(pTableConstantes);
		// A null array counts as zero parameters, so both null and empty input take the error
		// branch.
		int nNb = pTableConstantes != null ? pTableConstantes.length : 0;
		if (nNb > 0) {
			vWD_content = pTableConstantes[0];
		} else {
			vWD_content = null;
			// Reports that 0 of the 1 expected parameter arrived; vWD_content stays null and is
			// still registered below.
			erreurPassageParametreFenetre(nNb, 1);
		}
		// Registration happens before traiterParametre reassigns vWD_content, so the global table
		// receives the object read from the array, or null.
		super.ajouterVariableGlobale("content", vWD_content);
		vWD_content = WDParametre.traiterParametre(vWD_content, 1, false, 16);
	}

	@Override
	public void init()
	{
		super.init();
		// The processed parameter goes into the label first, and only then is the label shown.
		mWD_LIB_content_message.setValeur(vWD_content);
		mWD_LIB_content_message.setVisible(true);
	}

	@Override
	public void activerEcoute()
	{}

	@Override
	protected void creerChamps()
	{
		// Must run before initialiserObjet, which dereferences these three fields without a null
		// check.
		mWD_LIB_content_message = new GWDLIB_content_message();
		mWD_Publicite1 = new GWDPublicite1();
		mWD_BTN_fermer_message = new GWDBTN_fermer_message();
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(3123497403919941093L);
		super.setChecksum("757610357");
		super.setNom("Messagerie");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(0);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 483);
		super.setTitre("Messagerie");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);

		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 4, 0, 1);
		// Listener setup comes before the controls. Each control is then initialised and added
		// under its name, and terminerInitialisation runs only after all three are registered.
		activerEcoute();
		// Création des champs
		mWD_LIB_content_message.initialiserObjet();
		super.ajouter("LIB_content_message", mWD_LIB_content_message);
		mWD_Publicite1.initialiserObjet();
		super.ajouter("Publicité1", mWD_Publicite1);
		mWD_BTN_fermer_message.initialiserObjet();
		super.ajouter("BTN_fermer_message", mWD_BTN_fermer_message);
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
		// Together with the overrides below, this opens the window maximised with a title bar,
		// automatic scrollbar and dark theme.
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
