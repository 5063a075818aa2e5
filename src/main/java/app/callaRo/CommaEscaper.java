/*
 * Kotlin one-argument function held as a single shared instance; "a,b" becomes "aU+002Cb".
 */
package app.callaRo;

public final class CommaEscaper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public static final CommaEscaper instance = new CommaEscaper(1);

	public CommaEscaper(int arity) {
		super(arity);
	}

	// Replaces every comma with its code point notation.
	@Override
	public final Object invoke(Object p1) {
		// A non-String argument fails the cast, and null fails the check.
		String it = (String) p1;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
		return kotlin.text.StringsKt.replace(it, ",", "U+002C", false);
	}
}
