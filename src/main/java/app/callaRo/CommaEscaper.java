package app.callaRo;

/**
 * A shared single-argument function that maps a String to its escaped form.
 */
public final class CommaEscaper extends Z7.l implements Y7.k {
	public static final CommaEscaper instance = new CommaEscaper(1);

	public CommaEscaper(int arity) {
		super(arity);
	}

	// Replaces every comma with its code point notation.
	@Override
	public final Object invoke(Object p1) {
		String it = (String) p1;
		Z7.j_2.f(it, "it");
		return p9.q_2.X(it, ",", "U+002C");
	}
}
