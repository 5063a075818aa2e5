/*
 * Button label content with two variants chosen by kind: 0 fills a Button scope, any other value
 * fills a TextButton scope. Each variant reads a fixed string id with a.a_2.L and hands the text
 * to l2_2.b. The TextButton variant also passes a value read from composer2.m(n2_2.b).j and a
 * different final argument. dataModel is touched only through getClass(), so the label text does
 * not come from its fields.
 */
package app.checkin2;

import J.l2_2;
import J.m2_2;
import J.n2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

// Anonymous helper class
public final class CheckInInstructionsButtonContent extends Lambda implements Function3 {
    /**
     * Fixed at construction, so an instance always renders the same variant.
     */
    public final int kind;
    public final CheckInInstructionsDataModel dataModel;

    public CheckInInstructionsButtonContent(CheckInInstructionsDataModel dataModel, int kind) {
        super(3);
        this.kind = kind;
        this.dataModel = dataModel;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                C.T_2 scope = (C.T_2) obj1;
                N.o_2 composer = (N.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.f(scope, "$this$Button");
                // When the flags masked with 81 equal 16 and composer.z() is true, only
                // composer.N() is called and no label is built.
                if ((intValue & 81) == 16 && composer.z()) {
                    composer.N();
                } else {
                    // getClass() throws NullPointerException on a null dataModel, so a missing
                    // model fails here before the label is read.
                    dataModel.getClass();
                    String text = a.a_2.L(2131820691, composer);
                    l2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                C.T_2 scope2 = (C.T_2) obj1;
                N.o_2 composer2 = (N.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.f(scope2, "$this$TextButton");
                if ((intValue2 & 81) == 16 && composer2.z()) {
                    composer2.N();
                } else {
                    this.dataModel.getClass();
                    String text2 = a.a_2.L(2131820778, composer2);
                    // Unlike the Button variant, this call passes composer2.m(n2_2.b).j in the
                    // slot before composer2 and ends with 65534 instead of 131070.
                    l2_2.b(text2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((m2_2) composer2.m(n2_2.b)).j, composer2, 0, 0, 65534);
                }
                return Unit.INSTANCE;
        }
    }
}
