/*
 * A two-argument function whose behaviour is fixed by caseId when it is built. The no-argument
 * constructor sets caseId 1 with callback t0.t_2.b, and invoke then just forwards its first
 * argument to that callback. The two-argument constructor sets caseId 0, ignoring its int, and
 * invoke builds a column from W.i(modifier), a J.g0_2.e divider and two J.g0_2.l buttons. Those
 * buttons call BooleanCallback instances that feed TRUE and FALSE into the same callback.
 */
package app.fragment.providers;

import N.O_2;
import N.g0_2;
import N.t0_2;

import t0.W;

public final class ColumnContent extends Z7.Lambda implements Y7.Function2 {
    public final int caseId;
    public final Y7.Function1 callback;

    public ColumnContent() {
        super(2);
        this.caseId = 1;
        this.callback = t0.t_2.b;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.caseId) {
            case 0:
                N.o_2 composer = (N.o_2) first;
                // Masks the changed flags with 11. A result of 2 while composer.z() is true takes
                // the composer.N() path and emits none of the column.
                int changed = ((Number) second).intValue() & 11;
                if (changed == 2 && composer.z()) {
                    composer.N();
                    break;
                } else {
                    composer.S(-483455358);
                    a0.i_2 modifier = a0.i_2.b;
                    t0.J_2 columnPolicy = C.t_2.a(C.g_2.c, a0.a_2.G, composer);
                    composer.S(-1323940314);
                    int compoundKeyHash = composer.P;
                    g0_2 localScope = composer.p();
                    v0.j_2.w.getClass();
                    v0.n_2 nodeFactory = v0.i_2.b;
                    V.b_2 columnContent = W.i(modifier);
                    // The column node is only emitted when composer.a is an N.c_2. Otherwise
                    // N.p_2.D() runs and the method ends in a throw.
                    if (!(composer.a instanceof N.c_2)) {
                        N.p_2.D();
                        throw null;
                    }
                    composer.U();
                    // composer.O_3 chooses between composer.o(nodeFactory) and composer.g0(). The
                    // same flag later forces the compound key hash to be written.
                    if (composer.O_3) {
                        composer.o(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    N.p_2.Q(composer, v0.i_2.e, columnPolicy);
                    N.p_2.Q(composer, v0.i_2.d, localScope);
                    v0.h_2 setCompositeKeyHash = v0.i_2.f;
                    // The key hash is written again when O_3 is set, or when the value from
                    // composer.I() no longer equals composer.P.
                    if (composer.O_3 || !Z7.Intrinsics.areEqual(composer.I(), compoundKeyHash)) {
                        w9.o_2.h(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    A3.b_2.q(0, columnContent, new t0_2(composer), composer, 2058660585);
                    long dividerColor = g0.q_2.c;
                    J.g0_2.e(androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, J9.d_2.s(2131100482, composer), 0.0f, J9.d_2.s(2131100480, composer), 5), dividerColor, 1, 0.0f, composer, 432, 8);
                    // Caches the yes action. A new BooleanCallback(0) is stored with d0 only when
                    // composer.g reports a changed callback or the slot still holds the N.k.a
                    // marker. Otherwise the stored instance is reused on later passes.
                    composer.S(1157296644);
                    Y7.Function1 function1 = this.callback;
                    boolean changedCallback = composer.g(function1);
                    Object newInstance = composer.I();
                    O_2 empty = N.k.a;
                    if (changedCallback || newInstance == empty) {
                        newInstance = new BooleanCallback(0, function1);
                        composer.d0(newInstance);
                    }
                    composer.s(false);
                    J.g0_2.l((Y7.Function0) newInstance, androidx.compose.foundation.layout.d_2.b(modifier, 1.0f), null, EditTeamComposables.yesButtonContent, composer, 805306416, 508);
                    // Same caching for the no action, reusing the marker fetched above. Case 1
                    // makes the callback receive FALSE.
                    composer.S(1157296644);
                    boolean changedCallback2 = composer.g(function1);
                    Object newInstance2 = composer.I();
                    if (changedCallback2 || newInstance2 == empty) {
                        newInstance2 = new BooleanCallback(1, function1);
                        composer.d0(newInstance2);
                    }
                    composer.s(false);
                    J.g0_2.l((Y7.Function0) newInstance2, androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 0.0f, 0.0f, J9.d_2.s(2131100482, composer), 7), 1.0f), null, EditTeamComposables.noButtonContent, composer, 805306368, 508);
                    A3.b_2.s(composer, false, true, false, false);
                    break;
                }
            // Both branches of case 0 break, so default only runs for caseId 1. Its second
            // argument is cast to Unit but never read.
            default:
                L7.Unit unit = (L7.Unit) second;
                this.callback.invoke(first);
                break;
        }
        return L7.Unit.INSTANCE;
    }

    public ColumnContent(int i, Y7.Function1 function1) {
        super(2);
        this.caseId = 0;
        this.callback = function1;
    }
}
