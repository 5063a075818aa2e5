/*
 * Re-enters ChallengesRepository.fetchChallengeHistory after a suspension and adapts its return
 * value before handing it back.
 */
package app.challenges.metrics;

import app.challenges.repository.ChallengesRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchUserContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChallengesRepository this$0;

    public FetchUserContinuation(ChallengesRepository challengesRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = challengesRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption of the existing frame. The low bits keep the
        // resume point.
        this.label |= Integer.MIN_VALUE;
        Object fetchChallengeHistory = this.this$0.fetchChallengeHistory(null, this);
        // The suspension marker is returned as is so the caller keeps waiting. A finished result
        // is wrapped in an L7.j_2.
        return fetchChallengeHistory == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchChallengeHistory : new L7.j_2(fetchChallengeHistory);
    }
}
