/*
 * Resumption state for a call on the flow object, with four slots kept across suspensions.
 * invokeSuspend records the resumed value, sets label's sign bit and calls the flow's a method
 * with a Result wrapping null and this object.
 */
package app.challenges;

import P7.Continuation;
import R7.ContinuationImpl;
import L7.Result;
import com.zenmetec.challenges.data.ChallengeDetails;

public final class ChallengeDetailsFetchContinuation extends ContinuationImpl {
  public E2.i_2 L$0;

  public Object L$1;

  public ChallengeRepository2 L$2;

  public ChallengeDetails L$3;

  public Object result;

  public int label;

  public final E2.i_2 flow;

  public ChallengeDetailsFetchContinuation(E2.i_2 flow, Continuation $completion) {
    super($completion);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    Result result = new Result(null);
    return this.flow.a(result, this);
  }
}
