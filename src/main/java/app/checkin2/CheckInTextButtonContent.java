/*
 * TextButton label content whose string id comes from the constructor. It resolves titleRes with
 * a.a_2.L and passes the text to l2_2.b with the same argument list as the Button variant of
 * CheckInInstructionsButtonContent.
 */
package app.checkin2;

import J.l2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

// Anonymous helper class
public final class CheckInTextButtonContent extends Lambda implements Function3 {
    public final int titleRes;

    public CheckInTextButtonContent(int titleRes) {
        super(3);
        this.titleRes = titleRes;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        C.T_2 scope = (C.T_2) obj1;
        N.o_2 composer = (N.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.f(scope, "$this$TextButton");
        // When the flags masked with 81 equal 16 and composer.z() is true, only composer.N() is
        // called and titleRes is not read.
        if ((intValue & 81) == 16 && composer.z()) {
            composer.N();
        } else {
            String text = a.a_2.L(this.titleRes, composer);
            l2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
