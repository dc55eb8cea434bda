// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/** Date functions. Dates are "YYYYMMDD" strings; day numbers count from 1800-01-01 (day 1). */
public final class WDAPIDate {
	private static final LocalDate ORIGINE = LocalDate.of(1800, 1, 1);

	private WDAPIDate() {}

	public static WDEntier dateVersEntier(WDObjet date) {
		LocalDate d = LocalDate.parse(date.getString().trim(), DateTimeFormatter.BASIC_ISO_DATE);
		return new WDEntier(ChronoUnit.DAYS.between(ORIGINE, d) + 1);
	}

	public static WDChaineU entierVersDate(int jour) {
		return new WDChaineU(ORIGINE.plusDays(jour - 1L).format(DateTimeFormatter.BASIC_ISO_DATE));
	}

	/** Hundredths of a second since midnight (taken modulo a day) as "HHMMSSCC". */
	public static WDChaineU entierVersHeure(int centiemes) {
		int c = Math.floorMod(centiemes, 8_640_000);
		return new WDChaineU(String.format("%02d%02d%02d%02d", c / 360_000, c / 6_000 % 60, c / 100 % 60, c % 100));
	}

	/** A new date-time: the given one read as UTC, in the JVM's default time zone. */
	public static WDDateHeure DateHeureUTCVersLocale(WDObjet dateHeure) {
		if (!(dateHeure instanceof WDDateHeure)) throw new IllegalArgumentException("DateHeureUTCVersLocale attend une date-heure");
		return new WDDateHeure(((WDDateHeure) dateHeure).getDateHeure().atOffset(ZoneOffset.UTC)
				.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime());
	}
}
