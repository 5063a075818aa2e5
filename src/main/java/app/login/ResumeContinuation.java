/*
 * Resumes a suspended LoginViewModel.validateAccount call. invokeSuspend records the result, sets
 * the top bit of label and re-enters validateAccount with this frame as the continuation.
 */
package app.login;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public LoginViewModel L$0;
    public int label;
    public Object result;
    public final LoginViewModel this$0;

    public ResumeContinuation(LoginViewModel loginViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes. For example, label 1 becomes 0x80000001, and the low step
        // number 1 is kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.validateAccount(null, this);
    }
}
