package app.challenges;

import P7.Continuation;
import R7.SuspendLambda;
import Y7.Function2;
import Q7.CoroutineSingletons;
import L7.Unit;

/**
 * Bumps the shared pending counter and posts its new value to the given live data; with null live
 * data nothing changes, not even the counter.
 */
public final class ChallengeCountPostLambda extends SuspendLambda implements Function2 {
  public final androidx.lifecycle.N_2 $liveData;

  public final ChallengeRepository2 this$0;

  public ChallengeCountPostLambda(ChallengeRepository2 this$0, Continuation $completion, androidx.lifecycle.N_2 $liveData) {
    super(2, $completion);
    this.$liveData = $liveData;
    this.this$0 = this$0;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    androidx.lifecycle.N_2 liveData = this.$liveData;
    return new ChallengeCountPostLambda(this.this$0, completion, liveData);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((ChallengeCountPostLambda)create((u9.h_2)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    o0.c_2.S($result);
    androidx.lifecycle.N_2 mutableLiveData = this.$liveData;
    if (mutableLiveData != null) {
      // incrementAndGet gives each concurrent run a distinct value; a counter at 2 posts 3.
      int i = this.this$0.pendingCount.incrementAndGet();
      mutableLiveData.i(new Integer(i));
    }
    return Unit.INSTANCE;
  }
}
