/*
 * Resumption frame for checkWorkStatus: on resume it stores the incoming result, sets the sign bit
 * of resumeFlags and calls checkWorkStatus on its owner again with itself as the continuation.
 */
package app.googlefit;

import app.coroutines.context.Continuation;
import coroutineimpl.ContinuationImpl;

public final class FitSetupContinuation extends ContinuationImpl {
    public final GoogleFitWorkerStatus owner;
    public Object state;
    public Object result;
    public int resumeFlags;

    public FitSetupContinuation(GoogleFitWorkerStatus workStatus, Continuation completion) {
        super(completion);
        owner = workStatus;
    }

    @Override
    public final Object invokeSuspend(Object resultError) {
        result = resultError;
        resumeFlags |= Integer.MIN_VALUE;
        return owner.checkWorkStatus(this);
    }
}
