/*
 * Frame that lets CallaRoUploadWorker.doWork suspend and resume. It holds the worker and the value
 * delivered on resumption.
 */
package app.challenges.metrics;

import com.zenmetec.challenges.repositories.user_metric_input.CallaRoUploadWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CallaRoUploadWorker worker;

    public UploadWorkerContinuation(CallaRoUploadWorker callaRoUploadWorker, Continuation continuation) {
        super(continuation);
        this.worker = callaRoUploadWorker;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call into doWork. The low bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
