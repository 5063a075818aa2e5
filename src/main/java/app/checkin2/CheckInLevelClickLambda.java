/*
 * Serves as the level callback of the card in CheckInIconLambda case 7. Invoking it casts the
 * argument to MetricScore, throws if that argument is null, and otherwise returns Unit with no
 * other effect.
 */
package app.checkin2;

import app.checkin.MetricScore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckInLevelClickLambda extends Lambda implements Function1 {
    public static final CheckInLevelClickLambda INSTANCE = new CheckInLevelClickLambda(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MetricScore) obj, "it");
        return Unit.INSTANCE;
    }

    public CheckInLevelClickLambda(int arity) {
        super(arity);
    }
}
