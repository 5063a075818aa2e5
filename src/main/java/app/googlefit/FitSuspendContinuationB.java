/*
 * Resumption frame for syncSteps on a GoogleFitQueryManager. On resume it keeps the incoming
 * result, sets the sign bit of resumeFlags and calls syncSteps again with null and this frame. The
 * host and scope fields are never written here.
 */
package app.googlefit;

import app.coroutines.context.Continuation;
import coroutineimpl.ContinuationImpl;
import coroutines.CoroutineScope;

public final class FitSuspendContinuationB extends ContinuationImpl {
    public GoogleFitQueryManager host;
    public CoroutineScope scope;
    public Object result;
    public int resumeFlags;

    public final GoogleFitQueryManager outer;

    public FitSuspendContinuationB(GoogleFitQueryManager manager, Continuation completion) {
        super(completion);
        outer = manager;
    }

    @Override
    public final Object invokeSuspend(Object resultError) {
        result = resultError;
        resumeFlags |= Integer.MIN_VALUE;
        return outer.syncSteps(null, this);
    }
}
