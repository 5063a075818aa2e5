/*
 * Resumes DateHelper.preloadPreferenceStore: it saves the result, sets the top bit of label
 * without clearing its lower bits, and re-enters that method with null and itself.
 */
package app.challenges3;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DateHelper owner;

    public OwnerContinuation(DateHelper dateHelper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = dateHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.preloadPreferenceStore(null, this);
    }
}
