/*
 * Continuation frame used by InviteRepository.load. It stores the resumed value, sets the sign bit
 * of label and calls load again with itself, returning whatever load answers, suspension marker
 * included.
 */
package app.challenges.invite;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeFromLoad extends ContinuationImpl {
    public InviteRepository savedOwner;
    public Object result;
    public int label;

    public final InviteRepository owner;

    public ResumeFromLoad(InviteRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
