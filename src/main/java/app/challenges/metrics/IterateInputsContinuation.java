/*
 * Keeps the iterator over inputs and the store while MetricStore.iterateInputs is suspended, so
 * iteration continues from the next element.
 */
package app.challenges.metrics;

import app.challenges.store.MetricStore;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IterateInputsContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Object result;
    public MetricStore source;
    public int label;
    public final MetricStore this$0;

    public IterateInputsContinuation(MetricStore metricStore, Continuation continuation) {
        super(continuation);
        this.this$0 = metricStore;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call. The low bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.iterateInputs(null, this);
    }
}
