/*
 * Shared single-argument function object that takes a V0.e_2 receiver. It hands four of the
 * receiver's fields (e, g, d, f) to n0_2.I or d_2.G, paired in that order with fields c, e, b and
 * d of the receiver's c field. Each call also gets 0.0f and 6, and invoke then returns o_2.a.
 */
package compose.lambdas;

import J6.n0_2;

import L7.o_2;

import V0.f_2;
import V0.h_2;
import V0.i_2;

import Y7.k;

import Z7.j_2;
import Z7.l;

import J9.d_2;

public final class ConstraintLambda extends l implements k {
    public static final ConstraintLambda INSTANCE;


     static {
        ConstraintLambda constraintLambda = new ConstraintLambda(1);
        INSTANCE = constraintLambda;
    }

    @Override
    public final Object invoke(Object object) {
        i_2 verticalAnchor;
        V0.e_2 scope = (V0.e_2) object;
        j_2.f(scope, "$this$constrainAs");
        f_2 parent = scope.c;
        h_2 horizontalAnchor = parent.c;
        n0_2.I(scope.e, horizontalAnchor, 0.0f, 6);
        horizontalAnchor = parent.e;
        n0_2.I(scope.g, horizontalAnchor, 0.0f, 6);
        verticalAnchor = parent.b;
        d_2.G(scope.d, verticalAnchor, 0.0f, 6);
        verticalAnchor = parent.d;
        d_2.G(scope.f, verticalAnchor, 0.0f, 6);
        return o_2.a;
    }

    public ConstraintLambda(int arity) {
        super(arity);
    }
}
