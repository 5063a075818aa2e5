/*
 * Composable button-label lambdas of arity 3, with type picking which label is drawn. Types 0 and
 * 2 expect a TextButton receiver and type 1 expects an OutlinedButton receiver. Each branch reads
 * its three arguments as receiver scope, composer and int. It then either calls composer.N() and
 * emits nothing, or passes text read from a resource ID to l2_2.b. The three static instances are
 * the only ones created here.
 */
package app.challenges.invite;

import C.T_2;

import J.l2_2;
import J.m2_2;
import J.n2_2;

import app.analytics.AppTextStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonLabelContent extends Lambda implements Function3 {

    /**
     * super(3) records arity 3, matching the three parameters of Function3.
     */
    public static final ButtonLabelContent outlinedButtonLabel = new ButtonLabelContent(3, 1);

    public static final ButtonLabelContent fullWidthTextButtonLabel = new ButtonLabelContent(3, 2);

    public final int type;

    public static final ButtonLabelContent textButtonLabel = new ButtonLabelContent(3, 0);

    public ButtonLabelContent(int i, int i2) {
        super(i);
        this.type = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Types 0 and 1 differ only in the resource ID and the receiver name in the null-check
        // message. The default branch also passes a modifier, an O0.i_2(3) value,
        // AppTextStyles.labelStyle and different trailing ints.
        switch (this.type) {
            case 0:
                T_2 buttonScope = (T_2) obj;
                N.o_2 composer = (N.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // Emission is skipped only when (intValue & 81) == 16 and composer.z() is true.
                // For example, 16 & 81 = 16 can skip, while 17 & 81 = 17 always emits the label.
                if ((intValue & 81) == 16 && composer.z()) {
                    composer.N();
                    return Unit.INSTANCE;
                }
                // The text comes from resource 2131821473 through a.a_2.L. The style is field k_2
                // of the value composer.m(n2_2.b) returns, and the nulls and zeros leave the other
                // parameters as l2_2.b treats them.
                l2_2.b(a.a_2.L(2131821473, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m2_2) composer.m(n2_2.b)).k_2, composer, 0, 0, 65534);
                return Unit.INSTANCE;
            case 1:
                T_2 buttonScope2 = (T_2) obj;
                N.o_2 composer2 = (N.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$OutlinedButton");
                if ((intValue2 & 81) == 16 && composer2.z()) {
                    composer2.N();
                    return Unit.INSTANCE;
                }
                l2_2.b(a.a_2.L(2131821471, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m2_2) composer2.m(n2_2.b)).k_2, composer2, 0, 0, 65534);
                return Unit.INSTANCE;
            default:
                T_2 buttonScope3 = (T_2) obj;
                N.o_2 composer3 = (N.o_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$TextButton");
                // This branch uses if/else instead of an early return, but both paths end by
                // returning Unit.INSTANCE, as in the other cases.
                if ((intValue3 & 81) == 16 && composer3.z()) {
                    composer3.N();
                } else {
                    // The last three ints here are 48, 1572864 and 65020, where the other branches
                    // pass 0, 0 and 65534; they are handed to l2_2.b as they stand.
                    l2_2.b(a.a_2.L(2131820616, composer3), androidx.compose.foundation.layout.d_2.b(a0.i_2.b, 1.0f), 0L, 0L, null, null, null, 0L, null, new O0.i_2(3), 0L, 0, false, 0, 0, null, AppTextStyles.labelStyle, composer3, 48, 1572864, 65020);
                }
                return Unit.INSTANCE;
        }
    }
}
