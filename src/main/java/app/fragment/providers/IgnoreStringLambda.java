package app.fragment.providers;

import core.Unit;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

/**
 * Function1 that casts its argument to String and discards it. Use the shared instance rather than
 * creating another.
 */
public final class IgnoreStringLambda extends Lambda implements Function1 {
    public static final IgnoreStringLambda instance = new IgnoreStringLambda(1);

    @Override
    public final Object invoke(Object value) {
        Intrinsics.f((String) value, "it");
        return Unit.a;
    }

    public IgnoreStringLambda(int arity) {
        super(arity);
    }
}
