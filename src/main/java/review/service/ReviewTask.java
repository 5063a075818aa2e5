/*
 * Runnable wrapper whose run calls execute and passes any thrown Exception to the completion
 * source as a failure. Tasks made with the no-argument constructor have no source, so their
 * exceptions are dropped, and Errors are not caught.
 */
package review.service;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ReviewTask implements Runnable {
    public final TaskCompletionSource completionSource;

    public ReviewTask() {
        this.completionSource = null;
    }

    public ReviewTask(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            TaskCompletionSource taskCompletionSource = this.completionSource;
            if (taskCompletionSource != null) {
                taskCompletionSource.trySetException(e);
            }
        }
    }
}
