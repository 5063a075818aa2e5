/*
 * Resumption frame for syncChallenges on a GoogleFitQueryManager. On resume it stores the incoming
 * result, sets the sign bit of resumeFlags and calls syncChallenges again with null and this
 * frame. The host, scope, set and stage fields are never written here.
 */
package app.googlefit;

import app.coroutines.context.Continuation;
import coroutineimpl.ContinuationImpl;
import coroutines.CoroutineScope;

import java.util.Set;

public final class FitSuspendContinuationA extends ContinuationImpl {
    public int resumeFlags;
    public GoogleFitQueryManager host;
    public CoroutineScope scope;
    public Set set;
    public int stage;
    public Object result;
    public final GoogleFitQueryManager outer;

    public FitSuspendContinuationA(GoogleFitQueryManager manager, Continuation completion) {
        super(completion);
        outer = manager;
    }

    @Override
    public final Object invokeSuspend(Object resultError) {
        result = resultError;
        resumeFlags |= Integer.MIN_VALUE;
        return outer.syncChallenges(null, this);
    }
}
