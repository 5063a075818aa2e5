/*
 * Steps a CallaRo input up or down and sends the result to CheckInViewModel.updateInput with the
 * stored Context, but only when the new value stays within a range. switchIndex 0 steps up and 1
 * steps down within 0..3. Index 2 steps up and the default steps down within 0..9.
 */
package app.checkin2;

import android.content.Context;

import com.zenmetec.challenges.data.user_metric_input.CallaRo;
import com.zenmetec.challenges.ui.check_in.CheckInViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MetricInputAdjustLambda extends Lambda implements Function1 {
    public final int switchIndex;
    public final Context context;
    public final CheckInViewModel viewModel;

    public MetricInputAdjustLambda(CheckInViewModel checkInViewModel, Context context, int switchIndex) {
        super(1);
        this.switchIndex = switchIndex;
        this.viewModel = checkInViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0:
                CallaRo callaRo = (CallaRo) obj;
                Intrinsics.checkNotNullParameter(callaRo, "callaRo");
                int value = callaRo.value;
                // The range check uses value + 1, while next() supplies the object that is sent.
                // For example, value 2 gives 3 and the update is sent, but value 3 gives 4 and
                // nothing is called.
                if (value + 1 >= 0 && value + 1 <= 3) {
                    this.viewModel.updateInput(this.context, callaRo.next());
                }
                return unit;
            case 1:
                CallaRo callaRo2 = (CallaRo) obj;
                Intrinsics.checkNotNullParameter(callaRo2, "callaRo");
                int value2 = callaRo2.value;
                // A step down from 0 gives -1 and is dropped; a step down from 1 gives 0 and is
                // sent.
                if (value2 - 1 >= 0 && value2 - 1 <= 3) {
                    this.viewModel.updateInput(this.context, callaRo2.previous());
                }
                return unit;
            case 2:
                CallaRo callaRo3 = (CallaRo) obj;
                Intrinsics.checkNotNullParameter(callaRo3, "callaRo");
                int value3 = callaRo3.value;
                // This is the same step up with an upper bound of 9: 8 goes through and 9 is
                // dropped.
                if (value3 + 1 >= 0 && value3 + 1 <= 9) {
                    this.viewModel.updateInput(this.context, callaRo3.next());
                }
                return unit;
            default:
                CallaRo callaRo4 = (CallaRo) obj;
                Intrinsics.checkNotNullParameter(callaRo4, "callaRo");
                int value4 = callaRo4.value;
                if (value4 - 1 >= 0 && value4 - 1 <= 9) {
                    this.viewModel.updateInput(this.context, callaRo4.previous());
                }
                return unit;
        }
    }
}
