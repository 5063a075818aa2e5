/*
 * Coroutine body that raises the repository's shared pending count and posts the new total to a
 * captured LiveData. create copies the captured LiveData and repository into a new instance bound
 * to the given completion. invoke builds one and runs its body at once with Unit, and the body
 * never suspends.
 */
package app.challenges;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ChallengeCountPostLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final androidx.lifecycle.MutableLiveData $liveData;

  public final ChallengeRepository2 this$0;

  public ChallengeCountPostLambda(ChallengeRepository2 this$0, Continuation $completion, androidx.lifecycle.MutableLiveData $liveData) {
    super(2, $completion);
    this.$liveData = $liveData;
    this.this$0 = this$0;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    androidx.lifecycle.MutableLiveData liveData = this.$liveData;
    return new ChallengeCountPostLambda(this.this$0, completion, liveData);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // The first argument is cast but create ignores it, so only the continuation shapes the new
    // instance.
    return ((ChallengeCountPostLambda)create((kotlinx.coroutines.flow.FlowCollector)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure($result);
    androidx.lifecycle.MutableLiveData mutableLiveData = this.$liveData;
    // With no LiveData captured the count is left alone; otherwise a count of 2 becomes 3 and 3 is
    // posted.
    if (mutableLiveData != null) {
      int i = this.this$0.getPendingCount$challenges().incrementAndGet();
      mutableLiveData.postValue(new Integer(i));
    }
    return Unit.INSTANCE;
  }
}
