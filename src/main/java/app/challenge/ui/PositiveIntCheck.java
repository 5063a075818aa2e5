/*
 * Predicate for whether an Integer is strictly positive: 5 gives true, 0 and -3 give false, and
 * null fails the not-null check.
 */
package app.challenge.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PositiveIntCheck extends Lambda implements Function1 {

    public static final PositiveIntCheck INSTANCE = new PositiveIntCheck(1);

    public PositiveIntCheck(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        Intrinsics.checkNotNull(num);
        return Boolean.valueOf(num.intValue() > 0);
    }
}
