/*
 * Resumption state for ChallengeRepository2.loadChallengeList, keeping a repository, a list and
 * two ints across suspensions. invokeSuspend records the resumed value, sets label's sign bit and
 * re-enters that static method.
 */
package app.challenges;

import P7.Continuation;
import R7.ContinuationImpl;
import java.util.List;

public final class ChallengeRepositoryContinuationB extends ContinuationImpl {
  public ChallengeRepository2 L$0;

  public List L$1;

  public int I$0;

  public int I$1;

  public Object result;

  public int label;

  public final ChallengeRepository2 this$0;

  public ChallengeRepositoryContinuationB(ChallengeRepository2 this$0, Continuation $completion) {
    super($completion);
    this.this$0 = this$0;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    // The callee's value, suspension marker or final result, is returned unwrapped.
    return ChallengeRepository2.loadChallengeList(this.this$0, null, this);
  }
}
