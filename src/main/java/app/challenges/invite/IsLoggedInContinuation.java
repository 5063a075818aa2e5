/*
 * Continuation for ChallengesAutoLoginViewModel.isLoggedIn, with savedInt holding one integer
 * local while the call is suspended.
 */
package app.challenges.invite;

import com.zenmetec.challenges.ui.authentication.ChallengesAutoLoginViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsLoggedInContinuation extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final ChallengesAutoLoginViewModel viewModel;

    public IsLoggedInContinuation(ChallengesAutoLoginViewModel challengesAutoLoginViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = challengesAutoLoginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit flags a resumption; isLoggedIn then continues from label with the value
        // stored in result.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.isLoggedIn(this);
    }
}
