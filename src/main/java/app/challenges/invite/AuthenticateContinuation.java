/*
 * Holds the state of a suspended AuthenticationViewModel.authenticate call, with fields that keep
 * its locals across suspension.
 */
package app.challenges.invite;

import com.zenmetec.challenges.ui.authentication.AuthenticationViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthenticateContinuation extends ContinuationImpl {
    public AuthenticationViewModel savedViewModel;
    public String savedArgument;
    public Object result;
    public int label;
    public final AuthenticationViewModel viewModel;

    public AuthenticateContinuation(AuthenticationViewModel authenticationViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = authenticationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so authenticate continues at the stored label and uses
        // saved values rather than these null arguments.
        this.label |= Integer.MIN_VALUE;
        return AuthenticationViewModel.authenticate(this.viewModel, (String) null, (String) null, this);
    }
}
