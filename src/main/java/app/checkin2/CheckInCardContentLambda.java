/*
 * Captures the arguments for AchievementLevelUtils.checkInLevelCard and replays them when invoked
 * as a two-argument Kotlin function. The first argument is cast to N.o_2 and handed on, and the
 * second is read as a Number but its value is not used. On the way through, only the changed flags
 * are altered.
 */
package app.checkin2;

import app.checkin.MetricScore;
import app.sidesheet.AchievementLevelUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CheckInCardContentLambda extends Lambda implements Function2 {
    public final CheckInDataModel checkInInstructionsDataModel;
    public final DismissListener checkInToolbarDataModel;
    public final MetricScore checkInLevel;
    public final int min;
    public final int max;
    public final a0.l modifier;
    public final int changed;
    public final int defaultFlags;

    public CheckInCardContentLambda(CheckInDataModel checkInDataModel, DismissListener checkInToolbarListener,
                                    MetricScore lastLevel, int min, int max, a0.l modifier, int changed, int defaultFlags) {
        super(2);
        this.checkInInstructionsDataModel = checkInDataModel;
        this.checkInToolbarDataModel = checkInToolbarListener;
        this.checkInLevel = lastLevel;
        this.min = min;
        this.max = max;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not an N.o_2 throws ClassCastException here, before anything is
        // drawn.
        N.o_2 composer = (N.o_2) obj;
        ((Number) obj2).intValue();
        // changed is ORed with 1 before it goes to N.p_2.S, so the low bit is always set in what
        // is passed: a stored 6 goes in as 7, and a stored 7 stays 7.
        int changed1 = N.p_2.S(changed | 1);
        int max = this.max;
        a0.l modifier = this.modifier;
        AchievementLevelUtils.checkInLevelCard(checkInInstructionsDataModel, checkInToolbarDataModel, checkInLevel, min, max, modifier, composer, changed1, defaultFlags);
        return Unit.INSTANCE;
    }
}
