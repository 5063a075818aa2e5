/*
 * Resume state for ChallengeRepository2.submitInputs: invokeSuspend keeps the resumed value in
 * result, sets the top bit of label and calls submitInputs again with itself. The call's result is
 * held as a Serializable.
 */
package app.challenges;

import java.io.Serializable;
import L7.j_2;
import P7.d_2;
import Q7.a_2;
import R7.c_2;

public final class RefreshChallengesContinuation extends c_2 {
    public ChallengeRepository2 L$0;
    public int label;
    public Object result;
    public final ChallengeRepository2 this$0;

    public RefreshChallengesContinuation(ChallengeRepository2 challengeRepository2, d_2 continuation) {
        super(continuation);
        this.this$0 = challengeRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable submitInputs = this.this$0.submitInputs(null, this);
        // The suspension marker is handed back as is, and only a completed value is wrapped in a
        // new j_2.
        if (submitInputs == a_2.COROUTINE_SUSPENDED) {
            return submitInputs;
        }
        return new j_2(submitInputs);
    }
}
