/*
 * Global procedures that talk to the game's web API and keep app-wide state in the shared globals
 * of GWDPKaamelott_Koombat. Most requests go through fWD_get_content_url, which appends a query to
 * the base API URL, stores the server's reply in the shared reply global and returns it. The
 * wrapper procedures build a query, mostly with the stored token, and callers read that global
 * afterwards. fWD_initParams loads settings from the config ini file, and
 * fWD_checkSiTokenAlwaysValide may reset the token both in memory and in that file. Every
 * procedure pairs initExecProcGlobale with finExecProcGlobale in a finally block, so the exit call
 * runs even on an early return or exception.
 */
package com.callazo.kaamelott_koombat.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCPCOL_generiques extends WDCollProcAndroid {

    /**
     * Sends a request to the base API URL plus the given suffix, after first setting the reply
     * global to "_WORKING_". On success the reply is converted from HTML to plain text and stored.
     * On failure an error dialog shows the VM's error info, and the global keeps "_WORKING_".
     */
    public static void fWD_get_content_post2( WDObjet p ) {
        initExecProcGlobale("get_content_post2");


        try {
            WDObjet vWD_url = new WDChaineU();

            WDObjet url_complete = WDParametre.traiterParametre(p, 1,false,16);
            vWD_url.setValeur(GWDPKaamelott_Koombat.vWD_global_URL_api.opPlus(url_complete));
            GWDPKaamelott_Koombat.vWD_global_retour_http.setValeur("_WORKING_");
            if (WDAPIHttp.HTTPRequete(vWD_url.getString(),"",new WDChaineU(""),new WDChaineU("")).opEgal(true)) {

                GWDPKaamelott_Koombat.vWD_global_retour_http.setValeur(WDAPIRtf.htmlVersTexte(WDAPIHttp.HTTPDonneResultat(2).getString()));

            }
            else
            {
                WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
            }


        }
        finally {
            finExecProcGlobale();
        }
    }


    /**
     * Reads four keys from the "Global" section of the ini file named by vWD_global_file_config.
     * Missing keys fall back to "" for username, "-1" for token (the no-token value that
     * fWD_checkSiTokenAlwaysValide also writes), "0" for active and "1" for sexe.
     */
    public static void fWD_initParams() {
        initExecProcGlobale("InitParams");


        try {
            GWDPKaamelott_Koombat.vWD_global_username.setValeur(WDAPIReg.iniLit("Global", "username", "", GWDPKaamelott_Koombat.vWD_global_file_config.getString()));
            GWDPKaamelott_Koombat.vWD_global_token.setValeur(WDAPIReg.iniLit("Global", "token", "-1", GWDPKaamelott_Koombat.vWD_global_file_config.getString()));
            GWDPKaamelott_Koombat.vWD_global_compte_active.setValeur(WDAPIReg.iniLit("Global", "active", "0", GWDPKaamelott_Koombat.vWD_global_file_config.getString()));
            GWDPKaamelott_Koombat.vWD_global_sexe_personnage.setValeur(WDAPIReg.iniLit("Global", "sexe", "1", GWDPKaamelott_Koombat.vWD_global_file_config.getString()));



        }
        finally {
            finExecProcGlobale();
        }
    }


    /**
     * Pings the API with the "testco" query and sets the shared internet-state flag from the reply
     * left in the reply global.
     */
    public static void fWD_verifSiConnexionInternet() {
        initExecProcGlobale("VerifSiConnexionInternet");

        try {
            fWD_get_content_url(new WDChaineU("testco"));

            // Only an exact "OK" reply counts as connected; a failed request leaves "_ERREUR_".
            if (GWDPKaamelott_Koombat.vWD_global_retour_http.opEgal("OK")) {
                GWDPKaamelott_Koombat.vWD_global_etat_internet.setValeur(true);
            }
            else
            {
                GWDPKaamelott_Koombat.vWD_global_etat_internet.setValeur(false);
            }
        }
        finally {
            finExecProcGlobale();
        }
    }


    /**
     * Asks the server whether the stored token still holds, where a reply of 0 means it does. The
     * verdict is read from the reply global that fWD_get_content_url has just set, not from its
     * return value.
     */
    public static void fWD_checkSiTokenAlwaysValide() {
        initExecProcGlobale("CheckSiTokenAlwaysValide");


        try {
            fWD_get_content_url(new WDChaineU("chk_tkn=true&token=").opPlus(GWDPKaamelott_Koombat.vWD_global_token));

            // Any reply other than 0 drops the token, but a failed request ("_ERREUR_") keeps it.
            // "-1" is the same value initParams uses when no token is stored.
            if (!GWDPKaamelott_Koombat.vWD_global_retour_http.opEgal(0) & GWDPKaamelott_Koombat.vWD_global_retour_http.opDiff("_ERREUR_")) {
                GWDPKaamelott_Koombat.vWD_global_token.setValeur("-1");
                // Also writes the reset to the ini file, so a later fWD_initParams reads "-1"
                // instead of the dropped token.
                WDAPIReg.iniEcrit("Global", new WDChaineU("token"), new WDChaineU("-1"), GWDPKaamelott_Koombat.vWD_global_file_config.getString());
            }
        }
        finally {
            finExecProcGlobale();
        }
    }

    /**
     * Sends the init query with the token. The return value is dropped, so any outcome is only
     * seen in the shared reply global.
     */
    public static void fWD_reinitEtatJoueur() {
        initExecProcGlobale("ReinitEtatJoueur");

        try {
            fWD_get_content_url(new WDChaineU("init=true&token=").opPlus(GWDPKaamelott_Koombat.vWD_global_token));
        }
        finally {
            finExecProcGlobale();
        }
    }
    /**
     * Requests the online user list with the token, and the reply is left in the shared reply
     * global.
     */
    public static void fWD_getListeUsersOnline() {
        initExecProcGlobale("GetListeUsersOnline");

        try {
            fWD_get_content_url(new WDChaineU("liste=true&token=").opPlus(GWDPKaamelott_Koombat.vWD_global_token));
        }
        finally {
            finExecProcGlobale();
        }
    }


    /**
     * Sends a GET to the base API URL followed by the given query. It returns the reply decoded
     * from UTF-8 and stores the same value in the shared reply global.
     */
    public static WDObjet fWD_get_content_url( WDObjet p ) {
        initExecProcGlobale("get_content_url");


        try {


            WDObjet vWD_requeteReussie = new WDBooleen();

            WDObjet url_complete = WDParametre.traiterParametre(p, 1,false,16);

            vWD_requeteReussie.setValeur(WDAPIHttp.HTTPRequete(GWDPKaamelott_Koombat.vWD_global_URL_api.opPlus(url_complete).getString()));
            // HTTPRequete reports failure through ErreurDetectee as well as its result, so both
            // are checked. On any failure the shared reply global is set to "_ERREUR_", as
            // returned, so that no reader takes an earlier reply for this one.
            if (!WDObjet.ErreurDetectee.getBoolean() & vWD_requeteReussie.opEgal(true)) {

                WDObjet vWD_retourServ = new WDChaineU();
                vWD_retourServ.setValeur(WDAPIChaine.UTF8VersChaine(WDAPIHttp.HTTPDonneResultat()));
                // An empty body counts as failure: the user gets an info dialog and the "_ERREUR_"
                // marker is stored, so an empty string never reaches callers.
                if (vWD_retourServ.opDiff("")) {

                    GWDPKaamelott_Koombat.vWD_global_retour_http.setValeur(vWD_retourServ);
                    return vWD_retourServ;
                }
                else
                {
                    WDAPIDialogue.info("Une erreur semble s'être produite durant la communication avec le serveur.. \r\n0x01 Erreur générale.");
                    GWDPKaamelott_Koombat.vWD_global_retour_http.setValeur("_ERREUR_");
                    return new WDChaineU("_ERREUR_");
                }

            }
            else
            {
                GWDPKaamelott_Koombat.vWD_global_retour_http.setValeur("_ERREUR_");
                return new WDChaineU("_ERREUR_");
            }


        }
        finally {
            finExecProcGlobale();
        }
    }


    /**
     * Requests the duel list with the token, and the reply is left in the shared reply global.
     */
    public static void fWD_getListeDefis() {
        initExecProcGlobale("GetListeDefis");


        try {
            fWD_get_content_url(new WDChaineU("get_liste_duels=true&token=").opPlus(GWDPKaamelott_Koombat.vWD_global_token));
        }
        finally {
            finExecProcGlobale();
        }
    }


    // Convertit un timestamp Unix (secondes, UTC) en date-heure locale
    public static WDObjet fWD_timestampToDate( WDObjet p ) {
        initExecProcGlobale("TimestampToDate");


        try {
            WDObjet dt = new WDDateHeure();
            WDObjet jour_epoque = new WDEntier();
            WDObjet jours = new WDEntier();
            WDObjet heure = new WDEntier();
            WDObjet ts = WDParametre.traiterParametre(p, 1,true,8);
            // Day number of 1970-01-01, the day from which the whole days below are counted.
            jour_epoque.setValeur(WDAPIDate.dateVersEntier(new WDChaineU("19700101")));
            // Whole days since the epoch at 86400 seconds per day; for example, ts = 90061 gives
            // 1.
            jours.setValeur(WDAPIMath.partieEntiere(ts.opDiv(86400)));
            // Seconds left within that day, times 100 for entierVersHeure. For 90061 the remainder
            // is 3661, giving 366100, which is 01:01:01.
            heure.setValeur(ts.opMoins(jours.opMult(86400)).opMult(100));
            // Epoch day plus the whole days, so the example lands on 1970-01-02.
            dt.setPartieDate(WDAPIDate.entierVersDate(jour_epoque.opPlus(jours).getInt()));
            dt.setPartieHeure(WDAPIDate.entierVersHeure(heure.getInt()));
            // Both parts are set before this conversion because a local offset can cross midnight
            // and move the date as well as the time.
            dt.setValeur(WDAPIDate.DateHeureUTCVersLocale(dt));


            return (dt);
        }
        finally {
            finExecProcGlobale();
        }
    }


    /**
     * Sends the "liste_hl" query with the token, and the reply is left in the shared reply global.
     */
    public static void fWD_getListeUsersOffline() {
        initExecProcGlobale("GetListeUsersOffline");

        try {
            fWD_get_content_url(new WDChaineU("liste_hl=true&token=").opPlus(GWDPKaamelott_Koombat.vWD_global_token));
        }
        finally {
            finExecProcGlobale();
        }
    }


}
