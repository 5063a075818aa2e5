/*
 * Holds the state of a suspended AuthenticationViewModel.signUp call, saving the view model and
 * both string arguments between suspension points.
 */
package app.challenges.invite;

import com.zenmetec.challenges.ui.authentication.AuthenticationViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignUpContinuation extends ContinuationImpl {
    public AuthenticationViewModel savedViewModel;
    public String savedFirstArgument;
    public String savedSecondArgument;
    public Object result;
    public int label;
    public final AuthenticationViewModel viewModel;

    public SignUpContinuation(AuthenticationViewModel authenticationViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = authenticationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Because of the sign bit, signUp resumes from the saved label and reads its arguments
        // from savedFirstArgument and savedSecondArgument, not from the nulls passed here.
        this.label |= Integer.MIN_VALUE;
        return AuthenticationViewModel.signUp(this.viewModel, (String) null, (String) null, this);
    }
}
