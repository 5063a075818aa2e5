/*
 * Keeps the input being uploaded and the store while MetricStore.uploadInput is suspended, so the
 * upload continues with the same input after resumption.
 */
package app.challenges.metrics;

import app.challenges.store.MetricStore;
import com.zenmetec.challenges.data.user_metric_input.CallaRo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadInputContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MetricStore source;
    public CallaRo input;
    public final MetricStore this$0;

    public UploadInputContinuation(MetricStore metricStore, Continuation continuation) {
        super(continuation);
        this.this$0 = metricStore;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags re-entry with this frame. The low bits hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadInput(null, this);
    }
}
