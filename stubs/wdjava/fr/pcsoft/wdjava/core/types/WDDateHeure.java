// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/** A date-time, today at 00:00 when created. Its value is the display text "dd/MM/yyyy HH:mm:ss". */
public class WDDateHeure extends WDObjet {
	private static final DateTimeFormatter AFFICHAGE = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
	private LocalDateTime valeur;

	public WDDateHeure() { this(LocalDate.now().atStartOfDay()); }

	public WDDateHeure(LocalDateTime valeur) { this.valeur = valeur; }

	public LocalDateTime getDateHeure() { return valeur; }

	@Override
	public Object getValeur() { return valeur.format(AFFICHAGE); }

	/** Copies another date-time; a string is read as "YYYYMMDD" then, optionally, "HHMMSSCC". */
	@Override
	public void setValeur(Object valeur) {
		if (valeur instanceof WDDateHeure) { this.valeur = ((WDDateHeure) valeur).valeur; return; }
		String s = texte(valeur);
		if (s.length() < 8) throw new IllegalArgumentException("Date-heure invalide : \"" + s + "\"");
		setPartieDate(new WDChaineU(s.substring(0, 8)));
		setPartieHeure(new WDChaineU(s.substring(8)));
	}

	/** The date, as "YYYYMMDD". */
	@Override
	public void setPartieDate(WDObjet date) {
		valeur = LocalDate.parse(date.getString().trim(), DateTimeFormatter.BASIC_ISO_DATE).atTime(valeur.toLocalTime());
	}

	/** The time, as "HHMMSSCC" (CC: hundredths); missing digits on the right count as 0. */
	@Override
	public void setPartieHeure(WDObjet heure) {
		String s = (heure.getString().trim() + "00000000").substring(0, 8);
		int h = Integer.parseInt(s.substring(0, 2)), m = Integer.parseInt(s.substring(2, 4));
		int sec = Integer.parseInt(s.substring(4, 6)), cc = Integer.parseInt(s.substring(6, 8));
		valeur = valeur.toLocalDate().atTime(LocalTime.of(h, m, sec, cc * 10_000_000));
	}
}
