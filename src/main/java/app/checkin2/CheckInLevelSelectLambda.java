/*
 * Forwards a chosen MetricScore to CheckInViewModel.recordCheckInLevel, paired with the
 * MindfulMetric fixed by switchIndex at construction. One class thus serves six level pickers. The
 * argument is cast and null-checked before the view model is called.
 */
package app.checkin2;

import com.zenmetec.challenges.ui.check_in.CheckInViewModel;
import app.checkin.MetricScore;
import com.zenmetec.challenges.data.model.MindfulMetric;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckInLevelSelectLambda extends Lambda implements Function1 {
    /**
     * The index maps as follows: 0 is SatisfyValue, 1 SenseValue, 2 SavorValue, 3
     * NoticingEmotionsEveningValue and 4 NoticingEmotionsMorningValue. 5, or any other value, is
     * NoticingEmotionsAfternoonValue.
     */
    public final int switchIndex;
    public final CheckInViewModel viewModel;

    public CheckInLevelSelectLambda(CheckInViewModel checkInViewModel, int switchIndex) {
        super(1);
        this.switchIndex = switchIndex;
        this.viewModel = checkInViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0:
                MetricScore checkInLevel = (MetricScore) obj;
                // A null argument throws here, before the view model is touched. An argument that
                // is not a MetricScore throws ClassCastException one line earlier.
                Intrinsics.checkNotNullParameter(checkInLevel, "checkInLevel");
                this.viewModel.recordCheckInLevel(checkInLevel, MindfulMetric.SatisfyValue);
                return unit;
            case 1:
                MetricScore checkInLevel2 = (MetricScore) obj;
                Intrinsics.checkNotNullParameter(checkInLevel2, "checkInLevel");
                this.viewModel.recordCheckInLevel(checkInLevel2, MindfulMetric.SenseValue);
                return unit;
            case 2:
                MetricScore checkInLevel3 = (MetricScore) obj;
                Intrinsics.checkNotNullParameter(checkInLevel3, "checkInLevel");
                this.viewModel.recordCheckInLevel(checkInLevel3, MindfulMetric.SavorValue);
                return unit;
            case 3:
                MetricScore checkInLevel4 = (MetricScore) obj;
                Intrinsics.checkNotNullParameter(checkInLevel4, "checkInLevel");
                this.viewModel.recordCheckInLevel(checkInLevel4, MindfulMetric.NoticingEmotionsEveningValue);
                return unit;
            case 4:
                MetricScore checkInLevel5 = (MetricScore) obj;
                Intrinsics.checkNotNullParameter(checkInLevel5, "checkInLevel");
                this.viewModel.recordCheckInLevel(checkInLevel5, MindfulMetric.NoticingEmotionsMorningValue);
                return unit;
            // Any index outside 0 to 4, including negatives, records against
            // NoticingEmotionsAfternoonValue, so an out-of-range index is never rejected.
            default:
                MetricScore checkInLevel6 = (MetricScore) obj;
                Intrinsics.checkNotNullParameter(checkInLevel6, "checkInLevel");
                this.viewModel.recordCheckInLevel(checkInLevel6, MindfulMetric.NoticingEmotionsAfternoonValue);
                return unit;
        }
    }
}
