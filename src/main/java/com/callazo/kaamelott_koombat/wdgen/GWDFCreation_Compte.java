/*
 * Creates a new account from the pseudo typed in the input field. The button URL-encodes the text,
 * posts it through the shared fWD_get_content_post2 helper and reads the answer from
 * vWD_global_retour_http. An answer of "1" shows a message and keeps the window open, and
 * "_WORKING_" does nothing. Any other answer is stored as the token, together with the pseudo and
 * an inactive flag, both in memory and in the Global section of the config file. The validation
 * window then opens and this one closes; the home window sends a player here when the stored token
 * is "-1".
 */
package com.callazo.kaamelott_koombat.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

/**
 * Window where a new player chooses a pseudo. The server answers with the token of the new
 * account, which is stored in the config file before the validation window opens.
 */
public class GWDFCreation_Compte extends WDFenetre
{
	public GWDLIB_choix_pseudo mWD_LIB_choix_pseudo;
	/**
	 * The button reads this field through the enclosing instance, so it must be created in
	 * creerChamps before any click can happen.
	 */
	public GWDSAI_pseudo mWD_SAI_pseudo;
	public GWDBTN_creer_compte mWD_BTN_creer_compte;

	public void declarerGlobale(WDObjet[] p_tabParam)
	{
		super.declarerGlobale(p_tabParam);
	}

	public void activerEcoute()
	{
	}

	protected void creerChamps()
	{
		mWD_LIB_choix_pseudo = new GWDLIB_choix_pseudo();
		mWD_SAI_pseudo = new GWDSAI_pseudo();
		mWD_BTN_creer_compte = new GWDBTN_creer_compte();
	}

	/**
	 * Controls are added in creerChamps order and top to bottom: label, input field, then button.
	 * Each is added under the name its own setNom uses, and terminerInitialisation comes last.
	 */
	public void initialiserObjet()
	{
		super.setQuid(3123511020705289024L);
		super.setChecksum("814649176");
		super.setNom("Création_Compte");
		super.setType(1);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 483);
		super.setTitre("Création du compte");
		super.setVisibleInitial(true);
		activerEcoute();
		mWD_LIB_choix_pseudo.initialiserObjet();
		super.ajouter("LIB_choix_pseudo", mWD_LIB_choix_pseudo);
		mWD_SAI_pseudo.initialiserObjet();
		super.ajouter("SAI_pseudo", mWD_SAI_pseudo);
		mWD_BTN_creer_compte.initialiserObjet();
		super.ajouter("BTN_creer_compte", mWD_BTN_creer_compte);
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

	/**
	 * Returns ms_Project.mWD_Creation_Compte, the same instance the button closes after a
	 * successful creation.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPKaamelott_Koombat.ms_Project.mWD_Creation_Compte;
		}
	}

	class GWDLIB_choix_pseudo extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFCreation_Compte.this.getWDFenetreThis());
			setQuid(3123511089426853712L);
			setChecksum("815120442");
			setNom("LIB_choix_pseudo");
			setType(3);
			setLibelle("Bienvenue dans Kaamelott Koombat !\r\nChoisissez le pseudo sous lequel les autres joueurs vous affronteront.");
			setEtatInitial(0);
			setPositionInitiale(2, 2);
			setTailleInitiale(316, 92);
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

	/**
	 * The field starts empty, and an empty pseudo is still sent. The server's "1" answer is the
	 * one the button reports as an empty or already used pseudo.
	 */
	class GWDSAI_pseudo extends WDChampSaisie
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFCreation_Compte.this.getWDFenetreThis());
			setQuid(3123511123787636104L);
			setChecksum("815356075");
			setNom("SAI_pseudo");
			setType(20001);
			setLibelle("Pseudo");
			setEtatInitial(0);
			// The field sits under the label, which spans y 2 to 94. It ends at 148, just above
			// the button at 150.
			setPositionInitiale(2, 96);
			setTailleInitiale(316, 52);
			setValeurInitiale("");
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

	class GWDBTN_creer_compte extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFCreation_Compte.this.getWDFenetreThis());
			setQuid(3123511158148418496L);
			setChecksum("815591708");
			setNom("BTN_creer_compte");
			setType(4);
			setLibelle("Créer mon compte");
			setEtatInitial(0);
			setPositionInitiale(2, 150);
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
			// The text is copied into a local so the same pseudo is both sent and stored, even if
			// the field is edited while the request runs.
			WDObjet vWD_pseudo = new WDChaineU();
			vWD_pseudo.setValeur(GWDFCreation_Compte.this.mWD_SAI_pseudo.getString());
			// urlEncode stops characters such as & or = in the pseudo from being read as extra
			// parameters of the request body. For example, "a&b" is sent as "a%26b".
			GWDCPCOL_generiques.fWD_get_content_post2(new WDChaineU("create_account=true&username=").opPlus(WDAPIDiversSTD.urlEncode(vWD_pseudo)));
			// The answer is tested right after the request because it lives in a shared global
			// that the next request replaces.
			if (GWDPKaamelott_Koombat.vWD_global_retour_http.opEgal("1"))
			{
				WDAPIDialogue.info("Ce pseudo est vide ou déjà utilisé, choisissez-en un autre.");
			}
			else if (GWDPKaamelott_Koombat.vWD_global_retour_http.opDiff("_WORKING_"))
			{
				// Any other answer is the token of the new account, which still has to be
				// validated. "_WORKING_" means the request failed and the error was already shown.
				GWDPKaamelott_Koombat.vWD_global_token.setValeur(GWDPKaamelott_Koombat.vWD_global_retour_http);
				// The globals are set before the writes because iniEcrit below writes
				// vWD_global_username and vWD_global_token themselves. The active flag is stored
				// as "0" until the validation window sets it to "1".
				GWDPKaamelott_Koombat.vWD_global_username.setValeur(vWD_pseudo);
				GWDPKaamelott_Koombat.vWD_global_compte_active.setValeur("0");
				WDAPIReg.iniEcrit("Global", new WDChaineU("username"), GWDPKaamelott_Koombat.vWD_global_username, GWDPKaamelott_Koombat.vWD_global_file_config.getString());
				WDAPIReg.iniEcrit("Global", new WDChaineU("token"), GWDPKaamelott_Koombat.vWD_global_token, GWDPKaamelott_Koombat.vWD_global_file_config.getString());
				WDAPIReg.iniEcrit("Global", new WDChaineU("active"), new WDChaineU("0"), GWDPKaamelott_Koombat.vWD_global_file_config.getString());
				// The validation window opens before this one closes. Both are the project-wide
				// instances held by ms_Project.
				WDAPIFenetre.ouvreFille(GWDPKaamelott_Koombat.ms_Project.mWD_Valider_compte);
				WDAPIFenetre.ferme(GWDPKaamelott_Koombat.ms_Project.mWD_Creation_Compte);
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
