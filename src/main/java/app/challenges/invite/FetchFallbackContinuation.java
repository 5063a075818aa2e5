/*
 * Continuation for the suspend function ChallengesAutoLoginViewModel.fetchFallback; it keeps only
 * the resumed result and the step label.
 */
package app.challenges.invite;

import com.zenmetec.challenges.ui.authentication.ChallengesAutoLoginViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchFallbackContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChallengesAutoLoginViewModel viewModel;

    public FetchFallbackContinuation(ChallengesAutoLoginViewModel challengesAutoLoginViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = challengesAutoLoginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells fetchFallback that this object is being resumed, not created
        // for a new call.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchFallback(this);
    }
}
