/*
 * Confirms a newly created account with the server. The single button sends the global token with
 * valid_account and reads vWD_global_retour_http. An answer of "0" sets vWD_global_compte_active
 * to "1", writes the same value to the active key of the Global section, opens the character
 * choice window and closes this one. Any other answer shows a message and keeps the window open,
 * and the stored active flag keeps its earlier value.
 */
package com.callazo.kaamelott_koombat.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Window shown while the account is not validated. A server answer of "0" marks the account
 * active, stores it in the config file and goes on to the choice of the character.
 */
public class GWDFValider_compte extends WDFenetre
{
	public GWDLIB_bienvenue mWD_LIB_bienvenue;
	public GWDBTN_valider_compte mWD_BTN_valider_compte;

	public void declarerGlobale(WDObjet[] p_tabParam)
	{
		super.declarerGlobale(p_tabParam);
	}

	public void activerEcoute()
	{
	}

	protected void creerChamps()
	{
		mWD_LIB_bienvenue = new GWDLIB_bienvenue();
		mWD_BTN_valider_compte = new GWDBTN_valider_compte();
	}

	/**
	 * The label is added first, then the button, each under its setNom name, and
	 * terminerInitialisation ends the sequence.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3123511398662372849L);
		super.setChecksum("817005506");
		super.setNom("Valider_compte");
		super.setType(1);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 483);
		super.setTitre("Valider le compte");
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_LIB_bienvenue.initialiserObjet();
		super.ajouter("LIB_bienvenue", mWD_LIB_bienvenue);
		mWD_BTN_valider_compte.initialiserObjet();
		super.ajouter("BTN_valider_compte", mWD_BTN_valider_compte);
		super.terminerInitialisation();
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public boolean isThemeDark()
	{
		return true;
	}

	public String getNomGabarit()
	{
		return "170 ActivAndroid 4-HoloDark";
	}

	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			// Returns ms_Project.mWD_Valider_compte, the instance the button closes and that the
			// creation and home windows open.
			return GWDPKaamelott_Koombat.ms_Project.mWD_Valider_compte;
		}
	}

	class GWDLIB_bienvenue extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFValider_compte.this.getWDFenetreThis());
			setQuid(3123511467381849633L);
			setChecksum("817476772");
			setNom("LIB_bienvenue");
			setType(3);
			setLibelle("Bienvenue, votre compte a été créé !\r\nValidez-le maintenant pour pouvoir combattre les autres joueurs.");
			setEtatInitial(0);
			// The label spans y 2 to 142, so the button starts at 144 after a 2-unit gap.
			setPositionInitiale(2, 2);
			setTailleInitiale(316, 140);
			setVisibleInitial(true);
			setStyleLibelle(16777215, -1, creerPolice("Droid Sans", -9, 0), 3);
			setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}
	}

	class GWDBTN_valider_compte extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFValider_compte.this.getWDFenetreThis());
			setQuid(3123511501742632025L);
			setChecksum("817712405");
			setNom("BTN_valider_compte");
			setType(4);
			setLibelle("Valider mon compte");
			setEtatInitial(0);
			setPositionInitiale(2, 144);
			setTailleInitiale(316, 48);
			setVisibleInitial(true);
			setStyleLibelleRepos(16777215, creerPolice("Droid Sans", -9, 0));
			setStyleCadreRepos(2, 3421236, 4737096, 0, 4, 4);
			activerEcoute();
			terminerInitialisation();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The token sent here is the one stored by the account creation window. The answer is
			// tested on the next line, before any other request can replace the shared global.
			GWDCPCOL_generiques.fWD_get_content_url(new WDChaineU("valid_account=true&token=").opPlus(GWDPKaamelott_Koombat.vWD_global_token));
			if (GWDPKaamelott_Koombat.vWD_global_retour_http.opEgal("0"))
			{
				// Memory and config file are both set to "1". The home window's init compares
				// vWD_global_compte_active with "1" to decide whether to open this window again.
				GWDPKaamelott_Koombat.vWD_global_compte_active.setValeur("1");
				WDAPIReg.iniEcrit("Global", new WDChaineU("active"), new WDChaineU("1"), GWDPKaamelott_Koombat.vWD_global_file_config.getString());
				// The next window opens before this one closes, the same order used after account
				// creation.
				WDAPIFenetre.ouvreFille(GWDPKaamelott_Koombat.ms_Project.mWD_Completer_compte);
				WDAPIFenetre.ferme(GWDPKaamelott_Koombat.ms_Project.mWD_Valider_compte);
			}
			else
			{
				WDAPIDialogue.info("La validation du compte a échoué, réessayez.");
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
