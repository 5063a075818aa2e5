/*
 * Continuation frame used by InviteRepository.performAction. Its fields hold values that the
 * suspended call saves between resumptions. invokeSuspend stores the resumed value and calls
 * performAction again with this frame. A COROUTINE_SUSPENDED answer is passed straight back up;
 * any other value is wrapped in kotlin.Result.
 */
package app.challenges.invite;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeFromAction extends ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public String savedName;
    public Object result;
    public int label;

    public final InviteRepository owner;

    public ResumeFromAction(InviteRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets only the sign bit and leaves the low 31 bits unchanged; for
        // example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        // Both regular arguments are null here; the frame itself is passed as the continuation.
        Object outcome = this.owner.performAction(null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
