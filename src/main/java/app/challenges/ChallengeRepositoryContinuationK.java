/*
 * Resumption state for ChallengeRepository2.getCachedChallenges, keeping a repository across
 * suspensions. invokeSuspend records the resumed value, sets label's sign bit and re-enters that
 * method.
 */
package app.challenges;

import P7.Continuation;
import R7.ContinuationImpl;

public final class ChallengeRepositoryContinuationK extends ContinuationImpl {
  public ChallengeRepository2 L$0;

  public Object result;

  public int label;

  public final ChallengeRepository2 this$0;

  public ChallengeRepositoryContinuationK(ChallengeRepository2 this$0, Continuation $completion) {
    super($completion);
    this.this$0 = this$0;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    // The method's value comes back unwrapped.
    return this.this$0.getCachedChallenges(false, this);
  }
}
