/*
 * Keeps the input being updated and the repository while CallaRoRepository.updateInput is
 * suspended, then re-enters it and adapts its return value.
 */
package app.challenges.metrics;

import com.zenmetec.challenges.data.user_metric_input.CallaRo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitInputContinuation extends ContinuationImpl {
    public CallaRo input;
    public Object result;
    public CallaRoRepository source;
    public int label;
    public final CallaRoRepository this$0;

    public SubmitInputContinuation(CallaRoRepository callaRoRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = callaRoRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call. The low bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        Object updateInput = this.this$0.updateInput(null, this);
        // The suspension marker is returned as is. Any completed result is wrapped in an L7.j_2.
        return updateInput == CoroutineSingletons.COROUTINE_SUSPENDED ? updateInput : new L7.j_2(updateInput);
    }
}
