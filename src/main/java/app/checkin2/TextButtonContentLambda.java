/*
 * Draws the text of a TextButton as a Kotlin Function3 that takes the row scope, the composer and
 * an int of flags. The text is the R.string.learn_more resource, styled with field j of
 * composer.m(n2_2.b).
 */
package app.checkin2;

import J.l2_2;
import J.m2_2;
import J.n2_2;
import com.zenmetec.challenges.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextButtonContentLambda extends Lambda implements Function3 {
    public static final TextButtonContentLambda INSTANCE = new TextButtonContentLambda(3);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        C.T_2 rowScope = (C.T_2) obj;
        N.o_2 composer = (N.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 81) == 16 && composer.z()) {
            composer.N();
        } else {
            l2_2.b(a.a_2.L(R.string.learn_more, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m2_2) composer.m(n2_2.b)).j, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }

    public TextButtonContentLambda(int arity) {
        super(arity);
    }
}
