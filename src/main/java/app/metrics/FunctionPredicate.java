/*
 * Adapts a Kotlin one-argument function that returns Boolean into a java.util.function.Predicate;
 * test invokes the function and unboxes the result.
 */
package app.metrics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.MultiCheckLambda;

public final class FunctionPredicate implements java.util.function.Predicate {

    public final Function1 function;

    public FunctionPredicate(MultiCheckLambda function) {
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // A non-Boolean result fails the cast, and a null result fails the unboxing.
        return ((Boolean) function.invoke(obj)).booleanValue();
    }
}
