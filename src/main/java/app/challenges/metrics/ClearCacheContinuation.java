/*
 * Frame that lets CallaRoRepository.downloadUserMetricInputs suspend and resume, holding the
 * repository and the value delivered on resumption.
 */
package app.challenges.metrics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearCacheContinuation extends ContinuationImpl {
    public Object result;
    public CallaRoRepository source;
    public int label;
    public final CallaRoRepository this$0;

    public ClearCacheContinuation(CallaRoRepository callaRoRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = callaRoRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags re-entry into downloadUserMetricInputs with this frame rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.downloadUserMetricInputs(this);
    }
}
