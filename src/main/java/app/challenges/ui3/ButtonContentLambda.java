/*
 * Content lambda of arity three: f casts its scope, composer and changed-flags arguments, then
 * calls l2_2.b with a string from a.a_2.L, except when the flags masked with 81 equal 16 and
 * composer.z() is true, where only composer.N() runs.
 */
package app.challenges.ui3;

import C.T_2;

import J.l2_2;

import Y7.o_2;

import Z7.j_2;

import Z7.l;

public final class ButtonContentLambda extends l implements o_2 {
    public static final ButtonContentLambda INSTANCE = new ButtonContentLambda(3);

    public ButtonContentLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        T_2 buttonScope = (T_2) scopeArg;
        N.o_2 composer = (N.o_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        j_2.f(buttonScope, "$this$Button");
        if ((intValue & 81) != 16 || !composer.z()) {
            l2_2.b(a.a_2.L(2131821540, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.N();
        }
        return L7.o_2.a;
    }
}
