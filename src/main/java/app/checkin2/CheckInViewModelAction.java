/*
 * Zero-argument action that runs one CheckInViewModel call chosen by index. Index 0 sets
 * dialogState to false. Indexes 1, 8 and 17 call setLoading(true), and 2, 9 and 18 call
 * finishCheckIn. Indexes 3, 10 and 19 call setLoading(false). Every other index calls
 * moveToPrevious or moveToNext for one fixed metric. The index is fixed at construction, so an
 * instance always performs the same call.
 */
package app.checkin2;

import com.zenmetec.challenges.data.model.MindfulMetric;
import com.zenmetec.challenges.ui.check_in.CheckInViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Anonymous helper class
public final class CheckInViewModelAction extends Lambda implements Function0 {
    /**
     * Shown indexes run from 0 to 20. Any other value, including negatives, takes the default
     * case.
     */
    public final int index;
    public final CheckInViewModel viewModel;

    public CheckInViewModelAction(CheckInViewModel viewModel, int index) {
        super(0);
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // CheckInScreenContent builds index 0 as the action for its dialog call.
                viewModel.dialogState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // The three groups 1 to 3, 8 to 10 and 17 to 19 repeat the same loading and finish
            // calls as separate cases, so a change to one group leaves the others as they are.
            case 1:
                viewModel.setLoading(true);
                return Unit.INSTANCE;
            case 2:
                viewModel.finishCheckIn();
                return Unit.INSTANCE;
            case 3:
                viewModel.setLoading(false);
                return Unit.INSTANCE;
            // From here, metrics come in pairs: the lower index moves to the previous step and the
            // next index moves to the next step for the same metric. For example, 4 is previous
            // and 5 is next for SavorValue.
            case 4:
                MindfulMetric mindfulMetric = MindfulMetric.SavorValue;
                viewModel.moveToPrevious(mindfulMetric);
                return Unit.INSTANCE;
            case 5:
                MindfulMetric mindfulMetric2 = MindfulMetric.SavorValue;
                viewModel.moveToNext(mindfulMetric2);
                return Unit.INSTANCE;
            case 6:
                MindfulMetric mindfulMetric3 = MindfulMetric.SatisfyValue;
                viewModel.moveToPrevious(mindfulMetric3);
                return Unit.INSTANCE;
            case 7:
                MindfulMetric mindfulMetric4 = MindfulMetric.SatisfyValue;
                viewModel.moveToNext(mindfulMetric4);
                return Unit.INSTANCE;
            case 8:
                // Same call as index 1, kept as its own case.
                viewModel.setLoading(true);
                return Unit.INSTANCE;
            case 9:
                viewModel.finishCheckIn();
                return Unit.INSTANCE;
            case 10:
                viewModel.setLoading(false);
                return Unit.INSTANCE;
            case 11:
                MindfulMetric mindfulMetric5 = MindfulMetric.SenseValue;
                viewModel.moveToPrevious(mindfulMetric5);
                return Unit.INSTANCE;
            case 12:
                MindfulMetric mindfulMetric6 = MindfulMetric.SenseValue;
                viewModel.moveToNext(mindfulMetric6);
                return Unit.INSTANCE;
            // Indexes 13 to 16 cover the afternoon and evening NoticingEmotions metrics, previous
            // then next for each.
            case 13:
                MindfulMetric mindfulMetric7 = MindfulMetric.NoticingEmotionsAfternoonValue;
                viewModel.moveToPrevious(mindfulMetric7);
                return Unit.INSTANCE;
            case 14:
                MindfulMetric mindfulMetric8 = MindfulMetric.NoticingEmotionsAfternoonValue;
                viewModel.moveToNext(mindfulMetric8);
                return Unit.INSTANCE;
            case 15:
                MindfulMetric mindfulMetric9 = MindfulMetric.NoticingEmotionsEveningValue;
                viewModel.moveToPrevious(mindfulMetric9);
                return Unit.INSTANCE;
            case 16:
                MindfulMetric mindfulMetric10 = MindfulMetric.NoticingEmotionsEveningValue;
                viewModel.moveToNext(mindfulMetric10);
                return Unit.INSTANCE;
            case 17:
                viewModel.setLoading(true);
                return Unit.INSTANCE;
            case 18:
                viewModel.finishCheckIn();
                return Unit.INSTANCE;
            case 19:
                viewModel.setLoading(false);
                return Unit.INSTANCE;
            case 20:
                MindfulMetric mindfulMetric11 = MindfulMetric.NoticingEmotionsMorningValue;
                viewModel.moveToPrevious(mindfulMetric11);
                return Unit.INSTANCE;
            // Handles index 21 and also any unlisted index, so an out-of-range index moves to next
            // for NoticingEmotionsMorningValue.
            default:
                MindfulMetric mindfulMetric12 = MindfulMetric.NoticingEmotionsMorningValue;
                viewModel.moveToNext(mindfulMetric12);
                return Unit.INSTANCE;
        }
    }
}
