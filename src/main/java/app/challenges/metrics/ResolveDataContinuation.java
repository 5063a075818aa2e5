/*
 * Re-enters CallaRoRepository.fetchInput after a suspension and adapts its return value for the
 * caller.
 */
package app.challenges.metrics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CallaRoRepository this$0;

    public ResolveDataContinuation(CallaRoRepository callaRoRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = callaRoRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call. The low bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        Object fetchInput = this.this$0.fetchInput(null, this, null);
        // The suspension marker is returned unchanged. Any completed value is wrapped in an
        // L7.j_2.
        return fetchInput == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchInput : new L7.j_2(fetchInput);
    }
}
