/*
 * Frame that lets MetricStore.pushMetrics suspend and resume with the delivered value.
 */
package app.challenges.metrics;

import app.challenges.store.MetricStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PushMetricsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MetricStore this$0;

    public PushMetricsContinuation(MetricStore metricStore, Continuation continuation) {
        super(continuation);
        this.this$0 = metricStore;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags re-entry with this frame. The low bits hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pushMetrics(null, null, this);
    }
}
