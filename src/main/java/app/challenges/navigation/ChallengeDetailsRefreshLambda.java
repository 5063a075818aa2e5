/*
 * Suspend block that calls observeChallenge on the challenge repository of a
 * ChallengeDetailsViewModel for one challenge id. ChallengeDetailsObserver launches it after
 * resetting pollCount. create makes a fresh copy bound to a new continuation, and invoke runs that
 * copy, so each launch has its own state.
 */
package app.challenges.navigation;

import com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ChallengeDetailsRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String challengeId;
    public final ChallengeDetailsViewModel model;

    public ChallengeDetailsRefreshLambda(ChallengeDetailsViewModel viewModel, String challengeId, Continuation continuation) {
        super(2, continuation);
        this.model = viewModel;
        this.challengeId = challengeId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChallengeDetailsRefreshLambda(this.model, this.challengeId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChallengeDetailsRefreshLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value. The block has no suspension points, so
        // it completes in a single call.
        kotlin.ResultKt.throwOnFailure(obj);
        this.model.getChallengeRepository().observeChallenge(this.challengeId, true);
        return Unit.INSTANCE;
    }
}
