/*
 * Provides a shared one-argument function that casts its argument to String, rejects null through
 * checkNotNullParameter, and otherwise ignores the value, returning Unit.
 */
package app.fragment.providers;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreStringLambda extends Lambda implements Function1 {
    public static final IgnoreStringLambda instance = new IgnoreStringLambda(1);

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((String) value, "it");
        return Unit.INSTANCE;
    }

    public IgnoreStringLambda(int arity) {
        super(arity);
    }
}
