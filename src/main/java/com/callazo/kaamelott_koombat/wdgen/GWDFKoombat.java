/*
 * Runs one quiz combat screen: a countdown timer, a quote fetched from the server, and a character
 * picker whose chosen name is posted back as the answer. Round number, countdown, tokens, citation
 * id and the last server reply all live in static fields of GWDPKaamelott_Koombat, and
 * GWDCPCOL_generiques.fWD_get_content_url writes each reply into vWD_global_retour_http for the
 * calling method to read. init fetches the first quote and starts a system timer that calls
 * GereRebours; every answer goes through submitReponse, whose reply code decides whether
 * updateManche loads the next round, a results or selection window opens, or this window closes.
 * The controls are created in creerChamps and must then be set up and registered in
 * initialiserObjet.
 */
package com.callazo.kaamelott_koombat.wdgen;

import fr.pcsoft.wdjava.action.WDActionPredefinie;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.pub.WDChampPub;

public class GWDFKoombat extends WDFenetre
{


	/**
	 * Activity bound to this window: it hands back the single project-wide Koombat instance held
	 * by ms_Project instead of building its own, so timer callbacks and the activity act on the
	 * same window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
        protected WDFenetre getFenetre()
		{
			return GWDPKaamelott_Koombat.ms_Project.mWD_Koombat;
		}
	}


	/*Champs de la fenêtre*/
	public GWDImage1 mWD_Image1;
	/**
	 * Shows the current round; written by init, gereManches and updateManche from the shared round
	 * number.
	 */
	public GWDLIB_num_manche mWD_LIB_num_manche;
	public GWDManche_N mWD_Manche_N;
	/**
	 * Shows the seconds left, mirroring the shared countdown after each tick or refill.
	 */
	public GWDLIB_num_secondes mWD_LIB_num_secondes;
	/**
	 * Holds "Seconde" or "Secondes" to match the number shown beside it.
	 */
	public GWDLIB_mot_secondes mWD_LIB_mot_secondes;
	public GWDPublicite1 mWD_Publicite1;
	public GWDBTN_abandonner mWD_BTN_abandonner;
	public GWDDans_la_serie_Kaamelott mWD_Dans_la_serie_Kaamelott;
	/**
	 * Shows the quote text from getNewCitation, with a font size chosen by the quote's length.
	 */
	public GWDLIB_citation mWD_LIB_citation;
	/**
	 * The text shown for the chosen entry is what submitReponse sends as the answer.
	 */
	public GWDCOMBO_liste_personnages mWD_COMBO_liste_personnages;
	public GWDBTN_valider mWD_BTN_valider;

	/*Variables globales*/
	public WDObjet vWD_token_kk = WDVarNonAllouee.ref;
	/**
	 * Count of resends after a "Bad request" reply; declarerGlobale sets it to 0 and submitReponse
	 * resends only while it is below 3, so from 0 the values 0, 1 and 2 allow three resends.
	 */
	public WDObjet vWD_nb_tentatives = WDVarNonAllouee.ref;

	/*Traitements utilisateur de la fenêtre*/

	// GereRebours
	public WDObjet fWD_gereRebours()
	{
		// Every procedure here opens its framework context with initExecProcLocale and closes it
		// in the finally block, so the context is ended even when the body throws or returns
		// early.
		initExecProcLocale("GereRebours");
		try
		{
			// Each tick removes one from the shared countdown. When the countdown is already 0 on
			// entry, the current selection is submitted, the next round is set up (by
			// submitReponse on codes 1 and 2, here on code 0) and the countdown is refilled to
			// the per-round maximum. The method returns false while
			// counting down and true once the round has been closed.
			if ( GWDPKaamelott_Koombat.vWD_global_COMPTE_A_REBOURS.opSup(0) )
			{
				// Decrement first, then display. Example: countdown 2 becomes 1, the label shows 1
				// and the word below switches to "Seconde".
				GWDPKaamelott_Koombat.vWD_global_COMPTE_A_REBOURS.setValeur(GWDPKaamelott_Koombat.vWD_global_COMPTE_A_REBOURS.opMoins(1));
				mWD_LIB_num_secondes.setValeur(GWDPKaamelott_Koombat.vWD_global_COMPTE_A_REBOURS);
				// The non-short-circuit | evaluates both comparisons; only 0 and 1 take the
				// singular word.
				if( GWDPKaamelott_Koombat.vWD_global_COMPTE_A_REBOURS.opEgal(0) |
						GWDPKaamelott_Koombat.vWD_global_COMPTE_A_REBOURS.opEgal(1) )
				{
					mWD_LIB_mot_secondes.setValeur("Seconde");
				}
				else
				{
					mWD_LIB_mot_secondes.setValeur("Secondes");
				}
				return new WDBooleen(false);
			}
			else
			{
				// submitReponse stops the timer, posts the current selection and reacts to the
				// reply code before control comes back here.
				fWD_submitReponse();
				// Every request overwrites the shared reply field. On codes 1 and 2, updateManche
				// has already fetched a new quote, so the field then holds that quote reply rather
				// than the code; only the rejection reply "0" is still there to match.
				if ( GWDPKaamelott_Koombat.vWD_global_retour_http.opEgal( "0" ) )
				{
					fWD_gereManches();
				}
				// The refill means the next tick of a restarted timer starts counting from the
				// full per-round time, not from 0.
				GWDPKaamelott_Koombat.vWD_global_COMPTE_A_REBOURS.setValeur(GWDPKaamelott_Koombat.vWD_CONST_TEMPS_MAX_SECONDES_PAR_MANCHE);
				return new WDBooleen(true);
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// GereManches
	public void fWD_gereManches()
	{
		initExecProcLocale("GereManches");
		try
		{
			// Rounds 1 to 7 move on to the next round and a new quote. Example: at round 7 the
			// number becomes 8 and a quote is fetched; a later call at round 8 takes the else
			// branch and only stops the timer.
			if ( GWDPKaamelott_Koombat.vWD_global_num_manche.opInf(8) )
			{
				GWDPKaamelott_Koombat.vWD_global_num_manche.setValeur(GWDPKaamelott_Koombat.vWD_global_num_manche.opPlus(1));
				mWD_LIB_num_manche.setValeur(GWDPKaamelott_Koombat.vWD_global_num_manche);
				fWD_getNewCitation();
			}
			else
			{
				// Ends the system timer started under the shared countdown id, so GereRebours is
				// no longer called for this combat.
				WDAPITimer.finTimerSys( GWDPKaamelott_Koombat.vWD_global_cmpte_a_rebours_id.getInt() );
				WDAPITimer.finTimerSys(  );
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// GetNewCitation
	public void fWD_getNewCitation()
	{
		initExecProcLocale("GetNewCitation");
		try
		{
			// The quote request needs the token_kk window parameter; with it empty the user is
			// told the combat is unknown and the window closes.
			if ( vWD_token_kk.opDiff( "" ) )
			{
				// The query carries the player token and this window's token_kk; the reply lands
				// in the shared reply field.
				GWDCPCOL_generiques.fWD_get_content_url( new WDChaineU( "get_cit_koombat=true&token=" ).opPlus( GWDPKaamelott_Koombat.vWD_global_token ).opPlus( "&token_kk=" ).opPlus( vWD_token_kk ) );
				// A reply of "1" means failure. Any other reply is read as "id#content": for
				// "42#Some quote", piece 1 gives the id "42" and piece 2 gives the text "Some
				// quote".
				if ( GWDPKaamelott_Koombat.vWD_global_retour_http.opDiff( "1" ) )
				{
					GWDPKaamelott_Koombat.vWD_global_citation_id.setValeur(WDAPIChaine.extraitChaine( GWDPKaamelott_Koombat.vWD_global_retour_http, 1, new WDChaineU( "#" ) ));
					GWDPKaamelott_Koombat.vWD_global_citation_content.setValeur(WDAPIChaine.extraitChaine( GWDPKaamelott_Koombat.vWD_global_retour_http, 2, new WDChaineU( "#" ) ));
					// Long quotes get the smaller font: 221 characters gives size 5, 220
					// characters gives size 6.
					if ( WDAPIChaine.taille( GWDPKaamelott_Koombat.vWD_global_citation_content ).opSup( 220 ) )
					{
						mWD_LIB_citation.setPoliceTaille( 5 );
					}
					else
					{
						mWD_LIB_citation.setPoliceTaille( 6 );
					}
					mWD_LIB_citation.setValeur(GWDPKaamelott_Koombat.vWD_global_citation_content);
				}
				else
				{
					WDAPIDialogue.info("Oups, une erreur s'est produite durant la récupération d'une nouvelle citation."  );
					WDAPIFenetre.ferme( GWDPKaamelott_Koombat.ms_Project.mWD_Koombat );
				}
			}
			else
			{
				// Characters 13 and 10 form a CR LF line break inside the dialog text; the same
				// pattern is used by the other multi-line messages.
				WDAPIDialogue.info("Oups, une erreur s'est produite." + (char)13 + (char)10 + "(Combat inconnu)"  );
				WDAPIFenetre.ferme( GWDPKaamelott_Koombat.ms_Project.mWD_Koombat );
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// AbandonneCombat
	public void fWD_abandonneCombat()
	{
		initExecProcLocale("AbandonneCombat");
		try
		{
			// Unlike the quote request, abandon and submit send the combat token kept in the
			// shared global rather than the window parameter.
			GWDCPCOL_generiques.fWD_get_content_url( new WDChaineU( "abd_koombat=true&token=" ).opPlus(GWDPKaamelott_Koombat.vWD_global_token).opPlus("&token_kk=").opPlus(GWDPKaamelott_Koombat.vWD_global_token_combat) );
			// Any reply other than 1 is treated as a successful abandon; the round goes back to 1
			// so that the next opening of this window starts a new combat in init.
			if ( GWDPKaamelott_Koombat.vWD_global_retour_http.opDiff( 1 ) )
			{
				GWDPKaamelott_Koombat.vWD_global_num_manche.setValeur(1);
				WDAPIToast.toastAffiche( "Vous avez abandonné le combat, vous perdez donc ce combat."  );
			}
			else
			{
				WDAPIToast.toastAffiche( "Oups ! Une erreur s'est produite durant l'abandon de ce combat..."  );
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// SubmitReponse
	public void fWD_submitReponse()
	{
		initExecProcLocale("SubmitReponse");
		try
		{
			// The character name is held in an ANSI string, while the encoded answer and the reply
			// copy are Unicode strings.
			WDObjet vWD_personnage = new WDChaineA();
			WDObjet vWD_reponse_encodee = new WDChaineU();
			WDObjet vWD_retour = new WDChaineU();
			// The countdown is stopped before the request so no tick runs while the answer is
			// being sent and checked.
			WDAPITimer.finTimerSys( GWDPKaamelott_Koombat.vWD_global_cmpte_a_rebours_id.getInt() );
			WDAPITimer.finTimerSys(  );
			vWD_personnage.setValeur(mWD_COMBO_liste_personnages.getValeurAffichee());
			// URL-encoding keeps characters such as spaces or "&" in a name from breaking the
			// query string.
			vWD_reponse_encodee.setValeur(WDAPIDiversSTD.urlEncode( vWD_personnage ));
			// The citation id is the one stored by the last getNewCitation, so the server checks
			// the answer against the quote on screen; the attack mode is sent as the parameter m.
			GWDCPCOL_generiques.fWD_get_content_url( new WDChaineU( "sbmt_rep_koombat=true&token=" ).opPlus( GWDPKaamelott_Koombat.vWD_global_token ).opPlus( "&token_kk=" ).opPlus( GWDPKaamelott_Koombat.vWD_global_token_combat ).opPlus( "&cit=" ).opPlus( GWDPKaamelott_Koombat.vWD_global_citation_id ).opPlus( "&rep=" ).opPlus( vWD_reponse_encodee ).opPlus( "&m=" ).opPlus( GWDPKaamelott_Koombat.vWD_global_mode_attaque ) );
			// The reply is copied to a local because the branches below may call updateManche,
			// whose quote request overwrites the shared reply field.
			vWD_retour.setValeur(GWDPKaamelott_Koombat.vWD_global_retour_http);
			// On retente l'envoi jusqu'à 3 fois si le serveur répond "Bad request"
			if ( WDAPIChaine.contient( vWD_retour, new WDChaineU( "Bad request" ) ).opEgal( true ) & vWD_nb_tentatives.opInf( 3 ) )
			{
				vWD_nb_tentatives.setValeur(vWD_nb_tentatives.opPlus(1));
				// The recursive call stops the timer again and resends with the same selection;
				// once it returns, this call takes no other branch.
				fWD_submitReponse();
			}
			else if ( vWD_retour.opEgal( "-1" ) )
			{
				// "-1" ends the combat: the round goes back to 1 so a later init treats the next
				// opening as a new combat, and the results window opens.
				GWDPKaamelott_Koombat.vWD_global_num_manche.setValeur(1);
				WDAPIToast.toastAffiche( "Ce combat est terminé"  );
				WDAPIFenetre.ouvreFille( GWDPKaamelott_Koombat.ms_Project.mWD_Resultats  );
			}
			else if ( vWD_retour.opEgal( "0" ) )
			{
				// Code "0" only shows a message here; when the call came from GereRebours, that
				// method then moves to the next round itself.
				WDAPIDialogue.info("Une erreur s'est produite !" + (char)13 + (char)10 + "(Le temps est dépassé par exemple)"  );
			}
			else if ( vWD_retour.opEgal( "1" ) )
			{
				WDAPIToast.toastAffiche( "Mauvaise réponse !"  );
				// Codes 1 and 2 differ only in their toast; both continue with the next round
				// through updateManche.
				fWD_updateManche();
			}
			else if ( vWD_retour.opEgal( "2" ) )
			{
				WDAPIToast.toastAffiche( "Bonne réponse !"  );
				fWD_updateManche();
			}
			else if ( vWD_retour.opEgal( "3" ) )
			{
				// Codes 3 and 4 end the combat and open the results window; code 5 means all
				// rounds are played and opens the fighter selection window instead.
				GWDPKaamelott_Koombat.vWD_global_num_manche.setValeur(1);
				WDAPIDialogue.info("Mauvaise réponse !" + (char)13 + (char)10 + "Le combat est terminé."  );
				WDAPIFenetre.ouvreFille( GWDPKaamelott_Koombat.ms_Project.mWD_Resultats  );
			}
			else if ( vWD_retour.opEgal( "4" ) )
			{
				GWDPKaamelott_Koombat.vWD_global_num_manche.setValeur(1);
				WDAPIDialogue.info("Bonne réponse !" + (char)13 + (char)10 + "Le combat est terminé."  );
				WDAPIFenetre.ouvreFille( GWDPKaamelott_Koombat.ms_Project.mWD_Resultats  );
			}
			else if ( vWD_retour.opEgal( "5" ) )
			{
				GWDPKaamelott_Koombat.vWD_global_num_manche.setValeur(1);
				WDAPIDialogue.info("Vous avez joué vos manches, attendez que votre adversaire joue pour savoir qui est le vainqueur..."  );
				WDAPIFenetre.ouvreFille( GWDPKaamelott_Koombat.ms_Project.mWD_Selection_combattant  );
			}
			else
			{
				// Any other reply, including "Bad request" once the counter has reached 3, is
				// shown with its raw text before the window closes.
				WDAPIDialogue.info(new WDChaineU("Oups, une erreur s'est produite durant la vérification de votre réponse." + (char)13 + (char)10).opPlus(vWD_retour).getString()  );
				WDAPIFenetre.ferme( GWDPKaamelott_Koombat.ms_Project.mWD_Koombat );
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	// UpdateManche
	public void fWD_updateManche()
	{
		initExecProcLocale("UpdateManche");
		try
		{
			// The timer is stopped here as well, so at round 8 it stays stopped and no further
			// round begins.
			WDAPITimer.finTimerSys( GWDPKaamelott_Koombat.vWD_global_cmpte_a_rebours_id.getInt() );
			WDAPITimer.finTimerSys(  );
			// Here the quote is fetched before the round number is raised. The timer is then
			// restarted as init starts it: period 100, under the shared countdown id.
			if ( GWDPKaamelott_Koombat.vWD_global_num_manche.opInf(8) )
			{
				fWD_getNewCitation();
				GWDPKaamelott_Koombat.vWD_global_num_manche.setValeur(GWDPKaamelott_Koombat.vWD_global_num_manche.opPlus(1));
				// Refilling here as well means an answer sent with the button also starts the next
				// round with the full time. Example: from round 3 the user sees round 4 and a full
				// countdown.
				GWDPKaamelott_Koombat.vWD_global_COMPTE_A_REBOURS.setValeur(GWDPKaamelott_Koombat.vWD_CONST_TEMPS_MAX_SECONDES_PAR_MANCHE);
				mWD_LIB_num_manche.setValeur(GWDPKaamelott_Koombat.vWD_global_num_manche);
				mWD_LIB_num_secondes.setValeur(GWDPKaamelott_Koombat.vWD_global_COMPTE_A_REBOURS);
				WDAPITimer.timerSys( new WDChaineU( "Koombat.GereRebours" ), 100, GWDPKaamelott_Koombat.vWD_global_cmpte_a_rebours_id.getLong() );
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	@Override
    public void declarerGlobale(WDObjet[] pParametre)
	{
		super.declarerGlobale(pParametre);
		// A null parameter array is counted as zero parameters.
		int vNbParametre = (pParametre != null)?pParametre.length:0;
		if(vNbParametre>0)
		{
			// The first window parameter is the combat token used by getNewCitation.
			this.vWD_token_kk = pParametre[0];
		}
		else
		{
			vWD_token_kk = null;
			// With no parameter the token is null and the framework is told that 0 parameters were
			// passed where 1 was expected.
			erreurPassageParametreFenetre(vNbParametre, 1);
		}
		// The variable is registered by name so the framework can find it; the field is then
		// replaced by the value returned from WDParametre.traiterParametre.
		super.ajouterVariableGlobale("token_kk", vWD_token_kk);
		this.vWD_token_kk = WDParametre.traiterParametre( vWD_token_kk, 1, false, 16 );
		// A fresh integer set to 0 each time the window declares its globals, so resend counting
		// starts from zero for this window.
		vWD_nb_tentatives = new WDEntier();
		vWD_nb_tentatives.setValeur(0);
		super.ajouterVariableGlobale("nb_tentatives", vWD_nb_tentatives);
	}

	@Override
    public void init()
	{
		// The framework's own initialisation runs first so the controls exist before their values
		// are set below.
		super.init();
		// A round number other than 1 means the window was opened again during a combat: the round
		// goes back to 1 only when a combat ends or is abandoned. That path stops the countdown,
		// shows the loss message, counts that combat as over and closes.
		if ( GWDPKaamelott_Koombat.vWD_global_num_manche.opEgal(1) )
		{
			mWD_LIB_num_manche.setValeur(1);
			mWD_LIB_num_secondes.setValeur(GWDPKaamelott_Koombat.vWD_CONST_TEMPS_MAX_SECONDES_PAR_MANCHE);
			GWDPKaamelott_Koombat.vWD_global_COMPTE_A_REBOURS.setValeur(GWDPKaamelott_Koombat.vWD_CONST_TEMPS_MAX_SECONDES_PAR_MANCHE);
			// The combat token must already be set in the shared global before this window opens;
			// without it the combat is cancelled and nothing is fetched.
			if ( GWDPKaamelott_Koombat.vWD_global_token_combat.opDiff( "" ) )
			{
				fWD_getNewCitation();
				// The timer calls the procedure by the name "Koombat.GereRebours" and uses the
				// shared countdown id, which every stop call in this file reuses.
				WDAPITimer.timerSys( new WDChaineU( "Koombat.GereRebours" ), 100, GWDPKaamelott_Koombat.vWD_global_cmpte_a_rebours_id.getLong() );
			}
			else
			{
				WDAPIDialogue.info("Oups, une erreur semble s'être produite, le combat est annulé !"  );
				WDAPIFenetre.ferme( GWDPKaamelott_Koombat.ms_Project.mWD_Koombat );
			}
		}
		else
		{
			// The countdown is stopped and the round reset to 1, so a following opening of the
			// window starts a new combat.
			WDAPITimer.finTimerSys( GWDPKaamelott_Koombat.vWD_global_cmpte_a_rebours_id.getInt() );
			GWDPKaamelott_Koombat.vWD_global_num_manche.setValeur(1);
			WDAPIDialogue.info("Oups !  Vous ne pouvez pas relancer un combat." + (char)13 + (char)10 + "Vous perdez le combat en cours."  );
			WDAPIFenetre.ferme( GWDPKaamelott_Koombat.ms_Project.mWD_Koombat );
		}
	}

	/**
	 * Header image; all of its settings are fixed here and its empty activerEcoute means it reacts
	 * to no events.
	 */
	class GWDImage1 extends WDChampImage
	{
		@Override
        public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFKoombat.this.getWDFenetreThis());
			setQuid(3122309021065121846L);
			setChecksum("988432889");
			setNom("Image1");
			setType(30001);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(2, 2);
			setTailleInitiale(316, 66);
			setValeurInitiale("C:\\Mes Projets Mobile\\Kaamelott Koombat\\Sources\\images\\koombat1.png");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(4, 1000, 1000, 500, 1000);
			setTransparence(1);
			setParamImage(6, 0, true, 100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(false, 300, true, false);
			setAnimationInitiale(false);
			setPresenceLibelle(false);
			setStyleLibelle(16777215, creerPolice( "Droid Sans", -9, 0), -1);
			setCadreExterieur(1, -1, 4737096, 0, 4, 4);

			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}

	/**
	 * Round number label; its initial text "1" matches the first round set by init.
	 */
	class GWDLIB_num_manche extends WDLibelle
	{
		@Override
        public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFKoombat.this.getWDFenetreThis());
			setQuid(3122309961673861163L);
			setChecksum("999332321");
			setNom("LIB_num_manche");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("1");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(275, 60);
			setTailleInitiale(43, 42);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(4, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, -1, creerPolice( "Droid Sans", -16, 1), 3);
			setCadreExterieur(1, -1, 4737096, 0, 4, 4);

			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}

	/**
	 * Static caption placed next to the round number.
	 */
	class GWDManche_N extends WDLibelle
	{
		@Override
        public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFKoombat.this.getWDFenetreThis());
			setQuid(3122310124883115131L);
			setChecksum("999829079");
			setNom("Manche_N");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Manche N°");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(170, 70);
			setTailleInitiale(103, 21);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(4, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, -1, creerPolice( "Droid Sans", -9, 0), 3);
			setCadreExterieur(1, -1, 4737096, 0, 4, 4);

			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}

	/**
	 * Seconds label; its initial text "30" is replaced in init by the per-round maximum constant.
	 */
	class GWDLIB_num_secondes extends WDLibelle
	{
		@Override
        public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFKoombat.this.getWDFenetreThis());
			setQuid(3122310721885609007L);
			setChecksum("1001868950");
			setNom("LIB_num_secondes");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("30");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(2, 65);
			setTailleInitiale(72, 53);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(0, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, -1, creerPolice( "Droid Sans", -21, 1), 3);
			setCadreExterieur(1, -1, 4737096, 0, 4, 4);

			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}

	/**
	 * Unit label whose text gereRebours switches between singular and plural.
	 */
	class GWDLIB_mot_secondes extends WDLibelle
	{
		@Override
        public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFKoombat.this.getWDFenetreThis());
			setQuid(3122310906570425399L);
			setChecksum("1003091657");
			setNom("LIB_mot_secondes");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Secondes");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(56, 81);
			setTailleInitiale(102, 21);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(0, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, -1, creerPolice( "Droid Sans", -9, 0), 3);
			setCadreExterieur(1, -1, 4737096, 0, 4, 4);

			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}

	/**
	 * Banner area whose size and placement are fixed at initialisation.
	 */
	class GWDPublicite1 extends WDChampPub
	{
		@Override
		public int getTailleBanniere( )
		{
			// The banner size is derived from 320 by 50, the same size passed to
			// setTailleInitiale.
			return calculerTailleBanniere(320, 50);
		}

		@Override
        public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFKoombat.this.getWDFenetreThis());
			setQuid(3122318332640733156L);
			setChecksum("1074987399");
			setNom("Publicité1");
			setType(93);
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(2, 431);
			setTailleInitiale(320, 50);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setPlan(0);
			setAltitude(6);
			setAncrageInitial(0, 1000, 1000, 1000, 1000);
			setCadreExterieur(1, 13684944, -251658240, -218103808, 4, 4);

			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}

	/**
	 * Button that asks for confirmation before abandoning the combat.
	 */
	class GWDBTN_abandonner extends WDBouton
	{
		@Override
        public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFKoombat.this.getWDFenetreThis());
			setQuid(3122321472278416994L);
			setChecksum("1091538008");
			setNom("BTN_abandonner");
			setType(4);
			setLibelle("Abandonner le combat");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(49, 397);
			setTailleInitiale(222, 32);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(7);
			setAncrageInitial(4, 1000, 1000, 500, 1000);
			setNumTab(3);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(1);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setStyleLibelleRepos(16777215, creerPolice( "Droid Sans", -9, 0));
			setStyleLibelleSurvol(16777215, creerPolice( "Droid Sans", -9, 0));
			setStyleLibelleEnfonce(16777215, creerPolice( "Droid Sans", -9, 0));
			setStyleCadreRepos(2, 3421236, 4737096, 0, 4, 4);
			setStyleCadreSurvol(2, 3421236, 4737096, 0, 4, 4);
			setStyleCadreEnfonce(2, 3421236, 4737096, 0, 4, 4);
			setImageFond9Images( new int[] {1,4,1,2,2,2,1,4,1,}, 10, 10, 6, 9);
			setImageFond("##SYSTEM##C:\\Mes Projets Mobile\\Kaamelott Koombat\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10", 1, 0, 1, 1);

			activerEcoute();

			terminerInitialisation();
		}

		@Override
        public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The yes/no dialog shows a question and a detail line; only a "yes" stops the timer
			// and sends the abandon request.
			if ( WDAPIDialogue.ouiNon( new WDEntier(1), new String[] { "Etes vous sûr de vouloir abandonner le combat ?", "Le combat sera perdu si vous abandonnez" } ).getBoolean() )
			{
				WDAPITimer.finTimerSys( GWDPKaamelott_Koombat.vWD_global_cmpte_a_rebours_id.getInt() );
				GWDFKoombat.this.fWD_abandonneCombat();
			}
			// The button's predefined action runs after the dialog whatever the answer, matching
			// the action type set in initialiserObjet.
			WDActionPredefinie.executeActionPredefinie( 1, null );
		}

		public void activerEcoute()
		{
			// Turning on click listening is what routes taps to clicSurBoutonGauche.
			activerEcouteurClic();
		}

	}

	/**
	 * Static prompt shown above the quote.
	 */
	class GWDDans_la_serie_Kaamelott extends WDLibelle
	{
		@Override
        public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFKoombat.this.getWDFenetreThis());
			setQuid(3122455067245046979L);
			setChecksum("1100456562");
			setNom("Dans_la_série_Kaamelott");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Dans la série Kaamelott, retrouvez qui dit:");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(2, 120);
			setTailleInitiale(316, 57);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(8);
			setAncrageInitial(0, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, -1, creerPolice( "Droid Sans", -9, 0), 3);
			setCadreExterieur(1, -1, 4737096, 0, 4, 4);

			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}

	/**
	 * Quote label; its placeholder text is replaced as soon as getNewCitation succeeds.
	 */
	class GWDLIB_citation extends WDLibelle
	{
		@Override
        public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFKoombat.this.getWDFenetreThis());
			setQuid(3122455166030104188L);
			setChecksum("1101265986");
			setNom("LIB_citation");
			setType(3);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("CITATION");
			setNote("");
			setEtatInitial(0);
			setPositionInitiale(2, 179);
			setTailleInitiale(316, 106);
			setPlan(0);
			setCadrageHorizontal(0);
			setCadrageVertical(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(9);
			setAncrageInitial(0, 1000, 1000, 1000, 1000);
			setEllipse(0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, -1, creerPolice( "Droid Sans", -8, 0), 3);
			setCadreExterieur(1, -1, 4737096, 0, 4, 4);

			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}

	/**
	 * List of character names the player chooses the speaker from.
	 */
	class GWDCOMBO_liste_personnages extends WDCombo
	{
		@Override
        public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFKoombat.this.getWDFenetreThis());
			setRectLibelle(0, 2, 105, 48);
			setRectCompPrincipal(105, 2, 211, 48);
			setNom("COMBO_liste_personnages");
			setType(10002);
			setLibelle("Personnage");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 287);
			setTailleInitiale(316, 52);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			// Entries are separated by CR LF and shown one per line; the text of each entry is
			// sent as the answer, so renaming an entry changes what is submitted.
			setContenuInitial("Angharad" + (char)13 + (char)10 + "Anna" + (char)13 + (char)10 + "AppiusManilius" + (char)13 + (char)10 + "Arthur" + (char)13 + (char)10 + "Attila" + (char)13 + (char)10 + "Belt" + (char)13 + (char)10 + "Breccan" + (char)13 + (char)10 + "Calogrenant" + (char)13 + (char)10 + "Capito" + (char)13 + (char)10 + "Cesar" + (char)13 + (char)10 + "CrydaDeTintagel" + (char)13 + (char)10 + "Dagonet" + (char)13 + (char)10 + "Drusilla" + (char)13 + (char)10 + "Edern" + (char)13 + (char)10 + "Galessin" + (char)13 + (char)10 + "Gauvain" + (char)13 + (char)10 + "Goustan" + (char)13 + (char)10 + "Grudu" + (char)13 + (char)10 + "Guenievre" + (char)13 + (char)10 + "Guethenoc" + (char)13 + (char)10 + "HerveDeRinel" + (char)13 + (char)10 + "Kadoc" + (char)13 + (char)10 + "Karadoc" + (char)13 + (char)10 + "LinterpreteBurgonde" + (char)13 + (char)10 + "LaDameduLac" + (char)13 + (char)10 + "LeDucdAquitaine" + (char)13 + (char)10 + "LeJurisconsulte" + (char)13 + (char)10 + "LeRoiBurgonde" + (char)13 + (char)10 + "Leodagan" + (char)13 + (char)10 + "LesJumellesdupecheur" + (char)13 + (char)10 + "Loth" + (char)13 + (char)10 + "LuciusSilliusSallustius" + (char)13 + (char)10 + "ManiusMacrinusFirmus" + (char)13 + (char)10 + "Merlin" + (char)13 + (char)10 + "Mevanwi" + (char)13 + (char)10 + "Perceval" + (char)13 + (char)10 + "Roparzh" + (char)13 + (char)10 + "SefrianedAquitaine" + (char)13 + (char)10 + "Seli" + (char)13 + (char)10 + "SpuriusCordiusFrontinius" + (char)13 + (char)10 + "Verinus" + (char)13 + (char)10 + "Ygerne" + (char)13 + (char)10 + "Yvain");
			// Sorting is off, so entries keep the order given above.
			setTriee(false);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(10);
			setAncrageInitial(0, 1000, 1000, 1000, 1000);
			setNumTab(1);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setPresenceLibelle(true);
			setStyleLibelle(16777215, creerPolice( "Droid Sans", -9, 0), -2);
			setCadreExterieur(1, -1, 4737096, 0, 4, 4);
			setCadreInterne9Images(-1, "##SYSTEM##C:\\Mes Projets Mobile\\Kaamelott Koombat\\ActivAndroid 4-HoloDark_Combo.png?E5_3NP_36_1_46_8", new int[] { 1,2,1,2,2,2,1,2,1,}, new int[] { 8, 46, 1, 36}, 5, 5);
			setStyleElement(16777215, -1, creerPolice( "Droid Sans", -9, 0), 48);
			setStyleSelection(16777215, 13540905, creerPolice( "Droid Sans", -9, 0));

			activerEcoute();

			terminerInitialisation();
		}

		public void activerEcoute()
		{
		}

	}

	/**
	 * Button that submits the current selection as the answer.
	 */
	class GWDBTN_valider extends WDBouton
	{
		@Override
        public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFKoombat.this.getWDFenetreThis());
			setQuid(3122458168215826863L);
			setChecksum("1104849912");
			setNom("BTN_valider");
			setType(4);
			setLibelle("Valider");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(2, 341);
			setTailleInitiale(316, 48);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(11);
			setAncrageInitial(4, 1000, 1000, 500, 1000);
			setNumTab(2);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("", 0, 2);
			setStyleLibelleRepos(49152, creerPolice( "Droid Sans", -13, 1));
			setStyleLibelleSurvol(49152, creerPolice( "Droid Sans", -13, 1));
			setStyleLibelleEnfonce(49152, creerPolice( "Droid Sans", -13, 1));
			setStyleCadreRepos(2, 3421236, 4737096, 0, 4, 4);
			setStyleCadreSurvol(2, 3421236, 4737096, 0, 4, 4);
			setStyleCadreEnfonce(2, 3421236, 4737096, 0, 4, 4);
			setImageFond9Images( new int[] {1,4,1,2,2,2,1,4,1,}, 10, 10, 6, 9);
			setImageFond("##SYSTEM##C:\\Mes Projets Mobile\\Kaamelott Koombat\\ActivAndroid 4-HoloDark_Btn_Std.png?E5_3NP_9_6_10_10", 1, 0, 1, 1);

			activerEcoute();

			terminerInitialisation();
		}

		@Override
        public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Submission has no confirmation step; it runs the same path as the timeout.
			GWDFKoombat.this.fWD_submitReponse();
		}

		public void activerEcoute()
		{
			activerEcouteurClic();
		}

	}

	/**
	 * Fixed window options read by the framework; each getter returns a constant.
	 */
	@Override
    public int getModeActionBar( )
	{
		return 0;
	}

	@Override
    public boolean isMaximisee( )
	{
		return true;
	}

	@Override
    public boolean isAvecBarreDeTitre( )
	{
		return true;
	}

	@Override
    public int getModeBarreSysteme( )
	{
		return 1;
	}

	@Override
    public boolean isAvecAscenseurAuto( )
	{
		return true;
	}

	@Override
    public boolean isThemeDark( )
	{
		return true;
	}

	@Override
    public String getNomGabarit( )
	{
		return "170 ActivAndroid 4-HoloDark";
	}

	/**
	 * Only creates the control objects; they are configured and registered later in
	 * initialiserObjet, so the fields are set but unconfigured between the two calls.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_Image1 = new GWDImage1();
		mWD_LIB_num_manche = new GWDLIB_num_manche();
		mWD_Manche_N = new GWDManche_N();
		mWD_LIB_num_secondes = new GWDLIB_num_secondes();
		mWD_LIB_mot_secondes = new GWDLIB_mot_secondes();
		mWD_Publicite1 = new GWDPublicite1();
		mWD_BTN_abandonner = new GWDBTN_abandonner();
		mWD_Dans_la_serie_Kaamelott = new GWDDans_la_serie_Kaamelott();
		mWD_LIB_citation = new GWDLIB_citation();
		mWD_COMBO_liste_personnages = new GWDCOMBO_liste_personnages();
		mWD_BTN_valider = new GWDBTN_valider();
	}

	@Override
    public void initialiserObjet()
	{
		setQuid(3122084395331979062L);
		setChecksum("2049964966");
		// The window name is also used in the timer procedure name "Koombat.GereRebours", so both
		// must change together.
		setNom("Koombat");
		setType(1);
		setMenuContextuelSysteme();
		setNote("");
		setCouleur(0);
		setCouleurFond(0);
		setPositionInitiale(0, 0);
		setTailleInitiale(320, 483);
		setTitre("Koombat");
		setTailleMin(-1, -1);
		setTailleMax(20000, 20000);
		setVisibleInitial(true);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("", 4, 0, 1);

		activerEcoute();

		// Each control is initialised and then registered under the same name passed to its
		// setNom.
		mWD_Image1.initialiserObjet();
		super.ajouter("Image1", mWD_Image1);
		mWD_LIB_num_manche.initialiserObjet();
		super.ajouter("LIB_num_manche", mWD_LIB_num_manche);
		mWD_Manche_N.initialiserObjet();
		super.ajouter("Manche_N", mWD_Manche_N);
		mWD_LIB_num_secondes.initialiserObjet();
		super.ajouter("LIB_num_secondes", mWD_LIB_num_secondes);
		mWD_LIB_mot_secondes.initialiserObjet();
		super.ajouter("LIB_mot_secondes", mWD_LIB_mot_secondes);
		mWD_Publicite1.initialiserObjet();
		super.ajouter("Publicité1", mWD_Publicite1);
		mWD_BTN_abandonner.initialiserObjet();
		super.ajouter("BTN_abandonner", mWD_BTN_abandonner);
		mWD_Dans_la_serie_Kaamelott.initialiserObjet();
		super.ajouter("Dans_la_série_Kaamelott", mWD_Dans_la_serie_Kaamelott);
		mWD_LIB_citation.initialiserObjet();
		super.ajouter("LIB_citation", mWD_LIB_citation);
		mWD_COMBO_liste_personnages.initialiserObjet();
		super.ajouter("COMBO_liste_personnages", mWD_COMBO_liste_personnages);
		mWD_BTN_valider.initialiserObjet();
		super.ajouter("BTN_valider", mWD_BTN_valider);

		// Initialisation is finished only after every control has been added.
		terminerInitialisation();
	}

	/**
	 * The window itself listens to no events; only the two buttons turn on click listening.
	 */
	@Override
	public void activerEcoute()
	{
	}

}
