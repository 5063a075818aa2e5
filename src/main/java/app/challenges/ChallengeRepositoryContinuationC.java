/*
 * Resumption state for ChallengeRepository2.observeArenaDetails, keeping the repository and an N_2
 * value across suspensions. invokeSuspend records the resumed value, sets label's sign bit and
 * re-enters the static method.
 */
package app.challenges;

import P7.Continuation;
import R7.ContinuationImpl;

public final class ChallengeRepositoryContinuationC extends ContinuationImpl {
  public ChallengeRepository2 L$0;

  public androidx.lifecycle.N_2 L$1;

  public Object result;

  public int label;

  public final ChallengeRepository2 this$0;

  public ChallengeRepositoryContinuationC(ChallengeRepository2 this$0, Continuation $completion) {
    super($completion);
    this.this$0 = this$0;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    // The result goes back unwrapped, suspension marker included.
    return ChallengeRepository2.observeArenaDetails(this.this$0, this, null);
  }
}
