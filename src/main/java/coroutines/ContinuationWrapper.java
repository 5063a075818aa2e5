/*
 * Continuation frame for RecaptchaManager.ensureClient. It stores the resumed result, the state
 * label and a saved long and int, and on resume calls ensureClient again, passing itself.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public long savedLong;
    public int savedInt;
    public final RecaptchaManager owner;
    public RecaptchaManager stateOwner;

    public ContinuationWrapper(RecaptchaManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as being resumed, so ensureClient can
        // tell it apart from a fresh call.
        this.label |= Integer.MIN_VALUE;

        return this.owner.ensureClient(0, 0L, this);
    }
}
