// Stand-in for PC SOFT's WinDev Mobile runtime (not served by any registry): written from its callers in this project.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * A WLanguage value. Subclasses give their value as a Java String, Long, Double or Boolean; the
 * operators work on those: + concatenates when either side is a string, comparisons of a string
 * with a number are numeric only when the string is a number.
 */
public abstract class WDObjet {

	/** ErreurDetectee: true after a function that failed (HTTPRequete...). */
	public static final WDBooleen ErreurDetectee = new WDBooleen(false);

	public abstract Object getValeur();

	public void setValeur(Object valeur) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " ne peut pas être affecté");
	}

	public WDObjet get(Object indice) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " n'a pas d'élément " + indice);
	}

	/** Date-time parts, for variables declared as WDObjet that hold a WDDateHeure. */
	public void setPartieDate(WDObjet date) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " n'est pas une date");
	}

	public void setPartieHeure(WDObjet heure) {
		throw new UnsupportedOperationException(getClass().getSimpleName() + " n'est pas une heure");
	}

	public String getString() { return texte(getValeur()); }
	public int getInt() { return (int) entier(getValeur()); }
	public long getLong() { return entier(getValeur()); }
	public double getDouble() { return reel(getValeur()); }

	public boolean getBoolean() {
		Object v = getValeur();
		if (v instanceof Boolean) return (Boolean) v;
		if (v instanceof String && !estNombre(v)) return !((String) v).isEmpty();
		return reel(v) != 0;
	}

	@Override
	public String toString() { return getString(); }

	public WDObjet opPlus(Object o) {
		Object a = getValeur(), b = valeurDe(o);
		if (a instanceof String || b instanceof String) return new WDChaineU(texte(a) + texte(b));
		return nombre(reel(a) + reel(b), a, b);
	}

	public WDObjet opMoins(Object o) {
		Object b = valeurDe(o);
		return nombre(getDouble() - reel(b), getValeur(), b);
	}

	public WDObjet opMult(Object o) {
		Object b = valeurDe(o);
		return nombre(getDouble() * reel(b), getValeur(), b);
	}

	public WDObjet opDiv(Object o) {
		return new WDReel(getDouble() / reel(valeurDe(o)));
	}

	public void opInc() { setValeur(getLong() + 1); }

	public boolean opEgal(Object o) { Integer c = compare(getValeur(), valeurDe(o)); return c != null && c == 0; }
	public boolean opDiff(Object o) { return !opEgal(o); }
	public boolean opInf(Object o) { Integer c = compare(getValeur(), valeurDe(o)); return c != null && c < 0; }
	public boolean opSup(Object o) { Integer c = compare(getValeur(), valeurDe(o)); return c != null && c > 0; }

	/** Compares numerically when both sides are numbers; null when a string and a non-number can't be compared. */
	private static Integer compare(Object a, Object b) {
		boolean sa = a instanceof String, sb = b instanceof String;
		if (sa && sb) return Integer.signum(((String) a).compareTo((String) b));
		if ((sa && !estNombre(a)) || (sb && !estNombre(b))) return null;
		return Double.compare(reel(a), reel(b));
	}

	private static WDObjet nombre(double d, Object a, Object b) {
		boolean entiers = !(a instanceof Double) && !(b instanceof Double) && !(a instanceof String) && !(b instanceof String);
		return entiers ? new WDEntier((long) d) : new WDReel(d);
	}

	/** The Java value of a WDObjet or of a Java literal (int, char...). */
	public static Object valeurDe(Object o) {
		if (o instanceof WDObjet) return ((WDObjet) o).getValeur();
		if (o instanceof Integer || o instanceof Short || o instanceof Byte) return ((Number) o).longValue();
		if (o instanceof Float) return ((Float) o).doubleValue();
		if (o instanceof Character) return o.toString();
		return o == null ? "" : o;
	}

	public static boolean estNombre(Object v) {
		if (!(v instanceof String)) return v instanceof Number || v instanceof Boolean;
		try {
			Double.parseDouble(((String) v).trim());
			return !((String) v).trim().isEmpty();
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static String texte(Object o) {
		Object v = valeurDe(o);
		if (v instanceof Boolean) return (Boolean) v ? "1" : "0";
		if (v instanceof Double) {
			double d = (Double) v;
			return d == Math.rint(d) && !Double.isInfinite(d) ? Long.toString((long) d) : Double.toString(d);
		}
		return v.toString();
	}

	public static double reel(Object o) {
		Object v = valeurDe(o);
		if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
		if (v instanceof Number) return ((Number) v).doubleValue();
		return estNombre(v) ? Double.parseDouble(((String) v).trim()) : 0;
	}

	public static long entier(Object o) {
		Object v = valeurDe(o);
		return v instanceof Long ? (Long) v : (long) reel(v);
	}
}
