/*
 * Shared two-argument composable singleton that calls I0_2.b with a value from
 * com.bumptech.glide.d_2.C() and a string from a.a_2.L, unless the changed flags masked with 11
 * equal 2 and composer.z() is true, in which case only composer.N() runs.
 */
package app.challenges.ui3;

import J.I0_2;

import N.o_2;

import Y7.n_2;

import Z7.l;

public final class DailyGoalsTopBarContent extends l implements n_2 {
    public static final DailyGoalsTopBarContent INSTANCE = new DailyGoalsTopBarContent(2);

    public DailyGoalsTopBarContent(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
            composer.N();
        } else {
            I0_2.b(com.bumptech.glide.d_2.C(), a.a_2.L(2131820613, composer), null, 0L, composer, 0, 12);
        }
        return L7.o_2.a;
    }
}
