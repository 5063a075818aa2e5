/*
 * Submits a check-in of the CheckInType fixed by switchIndex: 0 is FruitAndVeggies, 1 is
 * SenseSavorSatisfy, and any other value is NoticingEmotions. Each branch calls submitCheckIn with
 * the stored Context and then calls setLoading(false).
 */
package app.checkin2;

import android.content.Context;

import com.zenmetec.challenges.ui.check_in.CheckInViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckInTypeSelectLambda extends Lambda implements Function0 {
    public final int switchIndex;
    public final Context context;
    public final CheckInViewModel viewModel;

    public CheckInTypeSelectLambda(CheckInViewModel checkInViewModel, Context context, int switchIndex) {
        super(0);
        this.switchIndex = switchIndex;
        this.viewModel = checkInViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0:
                this.viewModel.submitCheckIn(this.context, CheckInType.FruitAndVeggies);
                // setLoading(false) runs only after submitCheckIn returns, so if submitCheckIn
                // throws, the loading flag is left unchanged.
                this.viewModel.setLoading(false);
                return unit;
            case 1:
                this.viewModel.submitCheckIn(this.context, CheckInType.SenseSavorSatisfy);
                this.viewModel.setLoading(false);
                return unit;
            // Negative or out-of-range indices also land here.
            default:
                this.viewModel.submitCheckIn(this.context, CheckInType.NoticingEmotions);
                this.viewModel.setLoading(false);
                return unit;
        }
    }
}
