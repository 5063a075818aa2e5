/*
 * Provides eight shared Function0 instances that return Unit and do nothing else.
 * CheckInIconLambda passes them wherever a callback is required.
 */
package app.checkin2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyUnitLambda extends Lambda implements Function0 {
    /**
     * switchIndex picks a case in invoke, but every case returns Unit, including the default
     * reached by LAMBDA_7, so all instances behave the same.
     */
    public final int switchIndex;
    /**
     * Each instance is built with arity 0, matching Function0. In CheckInIconLambda, LAMBDA_1 goes
     * to com.bumptech.glide.d_2.a, and LAMBDA_2 to LAMBDA_7 fill the toolbar and level card
     * callbacks.
     */
    public static final EmptyUnitLambda LAMBDA_0 = new EmptyUnitLambda(0, 0);
    public static final EmptyUnitLambda LAMBDA_1 = new EmptyUnitLambda(0, 1);
    public static final EmptyUnitLambda LAMBDA_2 = new EmptyUnitLambda(0, 2);
    public static final EmptyUnitLambda LAMBDA_3 = new EmptyUnitLambda(0, 3);
    public static final EmptyUnitLambda LAMBDA_4 = new EmptyUnitLambda(0, 4);
    public static final EmptyUnitLambda LAMBDA_5 = new EmptyUnitLambda(0, 5);
    public static final EmptyUnitLambda LAMBDA_6 = new EmptyUnitLambda(0, 6);
    public static final EmptyUnitLambda LAMBDA_7 = new EmptyUnitLambda(0, 7);

    public EmptyUnitLambda(int arity, int switchIndex) {
        super(arity);
        this.switchIndex = switchIndex;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0:
                return unit;
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                return unit;
            case 6:
                return unit;
            default:
                return unit;
        }
    }
}
