/*
 * Continuation for the instance method validateCredentials on AuthenticationViewModel; it keeps
 * the view model in savedViewModel across suspension.
 */
package app.challenges.invite;

import com.zenmetec.challenges.ui.authentication.AuthenticationViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateCredentialsContinuation extends ContinuationImpl {
    public AuthenticationViewModel savedViewModel;
    public Object result;
    public int label;
    public final AuthenticationViewModel viewModel;

    public ValidateCredentialsContinuation(AuthenticationViewModel authenticationViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = authenticationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // This calls the method on viewModel directly rather than through a static helper; the
        // sign bit on label marks the call as a resume.
        return this.viewModel.validateCredentials((String) null, (String) null, this);
    }
}
