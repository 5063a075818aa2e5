/*
 * Cancellation hook for a wrapped future: for every kind value, invoke calls cancel(false) on the
 * task and returns Unit. The Throwable it receives never changes the outcome.
 */
package app.googlefit;

import functionimpl.Lambda;
import functions.Function1;
import futures.TaskFuture;
import runtime.Unit;
import workfutures.TaskFutureImpl;

public final class TaskCancelHandler extends Lambda implements Function1 {
    public final int kind;
    public final TaskFuture task;

    public TaskCancelHandler(TaskFutureImpl future, int kind) {
        super(1);
        this.kind = kind;
        this.task = future;
    }

    @Override
    public final Object invoke(Object p0) {
        if (kind == 0) {
            Throwable th = (Throwable) p0;
            // With false, a task already running is left to finish, and only one that has not
            // started is stopped.
            task.cancel(false);
            return Unit.INSTANCE;
        } else if (kind == 1) {
            Throwable th = (Throwable) p0;
            task.cancel(false);
            return Unit.INSTANCE;
        } else {
            Throwable th2 = (Throwable) p0;
            task.cancel(false);
            return Unit.INSTANCE;
        }
    }
}
