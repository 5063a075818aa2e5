/*
 * Three-argument button body shared through two instances, PRIMARY with id 0 and SECONDARY with id
 * 1. Both branches reject a null first argument, then either call J.l2_2.b with a string resource
 * read through a.a_2.L or call N() to skip.
 */
package joinarena;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonContentLambda extends Lambda implements Y7.o_2 {
    public static final ButtonContentLambda PRIMARY = new ButtonContentLambda(3, 0);
    public static final ButtonContentLambda SECONDARY = new ButtonContentLambda(3, 1);
    public final int $r8$classId;

    public ButtonContentLambda(int i, int i2) {
        // i is the arity passed to Lambda; both instances use 3 to match the three arguments of f.
        super(i);
        this.$r8$classId = i2;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                C.T_2 button = (C.T_2) obj;
                N.o_2 composer = (N.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(button, "$this$Button");
                // Skips when (obj3 & 81) equals 16 and z() is true; e.g. 16 skips while 17 gives
                // 17 & 81 = 17 and runs the call.
                if ((intValue & 81) != 16 || !composer.z()) {
                    // Unlike the secondary branch, this one passes a value read from the composer
                    // through J.S_2.a as the third argument, and its final mask is 131066 rather
                    // than 131070.
                    J.l2_2.b(a.a_2.L(2131820933, composer), null, ((J.P_2) composer.m(J.S_2.a)).c(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.N();
                }
                return Unit.INSTANCE;
            default:
                C.T_2 button2 = (C.T_2) obj;
                N.o_2 composer2 = (N.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(button2, "$this$Button");
                if ((intValue2 & 81) != 16 || !composer2.z()) {
                    // Same call shape as the primary branch, but with a different string resource
                    // and 0L in the third slot.
                    J.l2_2.b(a.a_2.L(2131820779, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.N();
                }
                return Unit.INSTANCE;
        }
    }
}
