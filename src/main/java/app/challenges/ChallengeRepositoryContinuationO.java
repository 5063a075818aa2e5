/*
 * Resumption state for ChallengeRepository2.getTeamDetails, keeping a repository and a string
 * across suspensions. invokeSuspend records the resumed value, sets label's sign bit and calls
 * that method again.
 */
package app.challenges;

import P7.Continuation;
import R7.ContinuationImpl;
import Q7.CoroutineSingletons;
import L7.Result;

public final class ChallengeRepositoryContinuationO extends ContinuationImpl {
  public ChallengeRepository2 L$0;

  public String L$1;

  public Object result;

  public int label;

  public final ChallengeRepository2 this$0;

  public ChallengeRepositoryContinuationO(ChallengeRepository2 this$0, Continuation $completion) {
    super($completion);
    this.this$0 = this$0;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    Object object = this.this$0.getTeamDetails(null, this);
    // A suspension marker is passed up unchanged; any other value is boxed in a Result.
    return (object == CoroutineSingletons.COROUTINE_SUSPENDED) ? object : new Result(object);
  }
}
