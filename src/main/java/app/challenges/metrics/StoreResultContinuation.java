/*
 * Re-enters CallaRoRepository.uploadBucket after a suspension and adapts its return value for the
 * caller.
 */
package app.challenges.metrics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CallaRoRepository this$0;

    public StoreResultContinuation(CallaRoRepository callaRoRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = callaRoRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call. The low bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        Object uploadBucket = this.this$0.uploadBucket(null, null, this);
        // COROUTINE_SUSPENDED is passed through so the caller keeps waiting. A finished result is
        // wrapped in an L7.j_2.
        return uploadBucket == CoroutineSingletons.COROUTINE_SUSPENDED ? uploadBucket : new L7.j_2(uploadBucket);
    }
}
