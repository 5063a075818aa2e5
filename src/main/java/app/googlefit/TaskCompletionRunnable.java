/*
 * Hands a future's outcome to a waiting cancellable continuation. The three kind branches are
 * identical: a value from get() resumes it, and a cancellation cancels it. Any other failure
 * resumes it with a failed Result that carries the unwrapped cause.
 */
package app.googlefit;

import coroutines.CancellableContinuation;
import coroutines.CancellableContinuationImpl;
import futures.TaskFuture;
import results.ResultKt;
import workfutures.TaskFutureImpl;

import java.util.concurrent.CancellationException;

public final class TaskCompletionRunnable implements Runnable {
    public final CancellableContinuation continuation;
    public final TaskFuture task;
    public final int kind;

    public TaskCompletionRunnable(CancellableContinuationImpl continuationImpl, TaskFutureImpl future, int kind) {
        this.kind = kind;
        this.continuation = continuationImpl;
        this.task = future;
    }

    @Override public final void run() {
        if (kind == 0) {
            CancellableContinuation target = continuation;
            try {
                // get() blocks this thread until the future is done, so this runnable belongs
                // after completion.
                Object result = task.get();
                target.resumeWith(result);
            } catch (Throwable exception) {
                // Failures from get() arrive wrapped, for example an IOException inside an
                // ExecutionException, so the cause is used; a throwable with no cause is passed on
                // as it is.
                Throwable cause = exception.getCause();
                if (cause == null) cause = exception;
                // The test looks at the thrown exception, not its cause: a CancellationException
                // cancels the continuation instead of resuming it with an error.
                if (exception instanceof CancellationException) {
                    target.cancel(cause);
                } else {
                    target.resumeWith(ResultKt.createFailure(cause));
                }
            }
        } else if (kind == 1) {
            // Same handling as kind 0.
            CancellableContinuation target = continuation;
            try {
                Object result = task.get();
                target.resumeWith(result);
            } catch (Throwable exception) {
                Throwable cause = exception.getCause();
                if (cause == null) cause = exception;
                if (exception instanceof CancellationException) {
                    target.cancel(cause);
                } else {
                    target.resumeWith(ResultKt.createFailure(cause));
                }
            }
        } else {
            // Same handling as kind 0, reached for every kind other than 0 and 1.
            CancellableContinuation target = continuation;
            try {
                Object result = task.get();
                target.resumeWith(result);
            } catch (Throwable exception) {
                Throwable cause = exception.getCause();
                if (cause == null) cause = exception;
                if (exception instanceof CancellationException) {
                    target.cancel(cause);
                } else {
                    target.resumeWith(ResultKt.createFailure(cause));
                }
            }
        }
    }
}
