/*
 * Resume state for ChallengeRepository2.createChallengeTeam: invokeSuspend keeps the resumed value
 * in result, sets the top bit of label and re-enters createChallengeTeam with itself last.
 */
package app.challenges;

import L7.j_2;
import P7.d_2;
import Q7.a_2;
import R7.c_2;

public final class LoadChallengesContinuation extends c_2 {
    public int label;
    public Object result;
    public final ChallengeRepository2 this$0;

    public LoadChallengesContinuation(ChallengeRepository2 challengeRepository2, d_2 continuation) {
        super(continuation);
        this.this$0 = challengeRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.this$0.createChallengeTeam(null, null, null, this);
        // COROUTINE_SUSPENDED goes back unchanged, and every other value is returned inside a new
        // j_2.
        return obj == a_2.COROUTINE_SUSPENDED ? obj : new j_2(obj);
    }
}
