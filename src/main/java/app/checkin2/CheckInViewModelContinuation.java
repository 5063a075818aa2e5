/*
 * Holds the suspension state of CheckInViewModel.buildMetricInputs, with fields that keep values
 * across a suspension. On resume, invokeSuspend stores the resumed value in result and sets the
 * top bit of label. It then calls buildMetricInputs again with null arguments and this object.
 */
package app.checkin2;

import com.zenmetec.challenges.ui.check_in.CheckInViewModel;
import com.zenmetec.challenges.data.model.MindfulMetric;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckInViewModelContinuation extends ContinuationImpl {
    public MindfulMetric checkInLevel;
    public CheckInType checkInType;
    public Object result;
    public final CheckInViewModel viewModel;
    public int label;

    public CheckInViewModelContinuation(CheckInViewModel checkInViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = checkInViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CheckInViewModel.buildMetricInputs(this.viewModel, null, null, this);
    }
}
