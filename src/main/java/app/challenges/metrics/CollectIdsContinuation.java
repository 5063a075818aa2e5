/*
 * Keeps the item list and the ids gathered so far, in insertion order, while
 * CallaRoRepository.getChallengeUpdates is suspended, so collection continues after resumption.
 */
package app.challenges.metrics;

import java.util.LinkedHashSet;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectIdsContinuation extends ContinuationImpl {
    public List items;
    public LinkedHashSet ids;
    public CallaRoRepository source;
    public Object result;
    public int label;
    public final CallaRoRepository this$0;

    public CollectIdsContinuation(CallaRoRepository callaRoRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = callaRoRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call. The low bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getChallengeUpdates(null, this);
    }
}
