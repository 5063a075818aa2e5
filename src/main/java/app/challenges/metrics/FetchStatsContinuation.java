/*
 * Re-enters ChallengesRepository.uploadMetrics after a suspension and adapts its return value for
 * the awaiting caller.
 */
package app.challenges.metrics;

import app.challenges.repository.ChallengesRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchStatsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChallengesRepository this$0;

    public FetchStatsContinuation(ChallengesRepository challengesRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = challengesRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call. The low bits still select the resume point.
        this.label |= Integer.MIN_VALUE;
        Object uploadMetrics = this.this$0.uploadMetrics(null, null, this);
        // COROUTINE_SUSPENDED must pass through unwrapped so the caller sees the work is still
        // pending. Any other value is wrapped in an L7.j_2.
        return uploadMetrics == CoroutineSingletons.COROUTINE_SUSPENDED ? uploadMetrics : new L7.j_2(uploadMetrics);
    }
}
