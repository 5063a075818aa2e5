/*
 * Resumes a suspended LoginViewModel.groupByAccount call. invokeSuspend stores the value it is
 * resumed with, sets a flag bit in label and calls groupByAccount again with this object as its
 * continuation. The public fields hold the values that groupByAccount keeps between suspensions.
 */
package app.login;

import java.util.Iterator;

import accounts.AccountTokens;

import continuation.ContinuationImpl;

import app.coroutines.context.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public Object L$0;
    public Object L$1;
    public Iterator L$2;
    public AccountTokens L$3;
    public Object result;
    public final LoginViewModel this$0;

    public CollectContinuation(LoginViewModel loginViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = loginViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the top (sign) bit and leaves the low bits of label unchanged, so
        // groupByAccount sees the same step number with the flag added.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument. The only state passed in is this frame, which carries
        // result and the saved fields.
        return this.this$0.groupByAccount(null, this);
    }
}
