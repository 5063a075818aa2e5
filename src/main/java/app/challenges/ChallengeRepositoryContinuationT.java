/*
 * Resumption state for ChallengeRepository2.refreshActiveChallenges, keeping a repository, an
 * object, two collections and an iterator across suspensions. invokeSuspend records the resumed
 * value, sets label's sign bit and re-enters that method.
 */
package app.challenges;

import P7.Continuation;
import R7.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;

public final class ChallengeRepositoryContinuationT extends ContinuationImpl {
  public ChallengeRepository2 L$0;

  public Object L$1;

  public Collection L$2;

  public Iterator L$3;

  public Collection L$4;

  public Object result;

  public int label;

  public final ChallengeRepository2 this$0;

  public ChallengeRepositoryContinuationT(ChallengeRepository2 this$0, Continuation $completion) {
    super($completion);
    this.this$0 = this$0;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    // The method's value comes back unwrapped.
    return this.this$0.refreshActiveChallenges(this);
  }
}
