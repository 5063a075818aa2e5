/*
 * Stores the locals of CallaRoRepository.collectLogLines, namely the item and pending lists plus
 * index and count, so a suspended pass over the items resumes at the same position.
 */
package app.challenges.metrics;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchSyncContinuation extends ContinuationImpl {
    public int count;
    public int index;
    public List items;
    public int label;
    public List pending;
    public CallaRoRepository source;
    public Object result;
    public final CallaRoRepository this$0;

    public BatchSyncContinuation(CallaRoRepository callaRoRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = callaRoRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption. The low bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectLogLines(0, 0, null, this);
    }
}
