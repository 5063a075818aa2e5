/*
 * Re-enters CallaRoRepository.uploadInputs after a suspension and adapts its return value for the
 * caller.
 */
package app.challenges.metrics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSettingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CallaRoRepository this$0;

    public LoadSettingsContinuation(CallaRoRepository callaRoRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = callaRoRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call. The low bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        Object uploadInputs = this.this$0.uploadInputs(null, this);
        // The suspension marker is passed through unchanged. Any completed result is wrapped in an
        // L7.j_2.
        return uploadInputs == CoroutineSingletons.COROUTINE_SUSPENDED ? uploadInputs : new L7.j_2(uploadInputs);
    }
}
