/*
 * Resumption object for ChallengeRepository.submitInputPackage. Each resume saves the result, sets
 * label's sign bit and re-enters submitInputPackage with itself. A completed outcome is returned
 * wrapped in a Result.
 */
package challenges;

import continuations.ContinuationImpl;
import app.coroutines.context.Continuation;
import intrinsics.CoroutineSingletons;
import lang.Result;

public final class SubmitInputPackageContinuation extends ContinuationImpl {
    public final ChallengeRepository owner;
    public int label;
    public Object result;

    public SubmitInputPackageContinuation(ChallengeRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on every re-entry, and only this continuation carries state.
        Object outcome = this.owner.submitInputPackage(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
