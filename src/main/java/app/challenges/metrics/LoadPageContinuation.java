/*
 * Frame for suspending and resuming CallaRoRepository.syncUserMetricInputs. It holds the
 * repository and the resumption value.
 */
package app.challenges.metrics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPageContinuation extends ContinuationImpl {
    public Object result;
    public CallaRoRepository source;
    public int label;
    public final CallaRoRepository this$0;

    public LoadPageContinuation(CallaRoRepository callaRoRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = callaRoRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags re-entry with this frame. The low bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncUserMetricInputs(this);
    }
}
