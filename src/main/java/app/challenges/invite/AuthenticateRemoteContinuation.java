/*
 * Carries AuthenticationViewModel.authenticateRemote across suspension points, saving the view
 * model and one string argument between steps.
 */
package app.challenges.invite;

import com.zenmetec.challenges.ui.authentication.AuthenticationViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthenticateRemoteContinuation extends ContinuationImpl {
    public AuthenticationViewModel savedViewModel;
    public String savedArgument;
    public Object result;
    public int label;
    public final AuthenticationViewModel viewModel;

    public AuthenticateRemoteContinuation(AuthenticationViewModel authenticationViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = authenticationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, authenticateRemote treats the call as a resume from label and
        // uses the saved state instead of the two null arguments.
        this.label |= Integer.MIN_VALUE;
        return AuthenticationViewModel.authenticateRemote(this.viewModel, (String) null, (String) null, this);
    }
}
