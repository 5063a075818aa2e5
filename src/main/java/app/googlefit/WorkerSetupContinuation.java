/*
 * Resumption frame for GoogleFitWorker.doWork: on resume it stores the incoming result, sets the
 * sign bit of resumeFlags and calls doWork again with itself as the continuation.
 */
package app.googlefit;

import app.coroutines.context.Continuation;
import coroutineimpl.ContinuationImpl;

import com.zenmetec.challenges.data.google_fit.GoogleFitWorker;

public final class WorkerSetupContinuation extends ContinuationImpl {
    public final GoogleFitWorker worker;
    public Object result;
    public int resumeFlags;

    public WorkerSetupContinuation(GoogleFitWorker googleFitWorker, Continuation completion) {
        super(completion);
        worker = googleFitWorker;
    }

    @Override
    public final Object invokeSuspend(Object resultError) {
        result = resultError;
        resumeFlags |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
