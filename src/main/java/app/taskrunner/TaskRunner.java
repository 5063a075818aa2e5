/*
 * Runs background work through one SerialExecutor wrapped around the given ExecutorService.
 * execute and the dispatcher both feed that same instance. A main-looper Handler and a
 * CallbackAdapter built with this runner are kept alongside it.
 */
package app.taskrunner;

import app.callback.CallbackAdapter;

import app.executor.SerialExecutor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import app.dispatcher.ExecutorConnector;

/**
 *  A TaskRunner runs background tasks through a SerialExecutor.
 */
public final class TaskRunner {

    /**
     * Bound to the main looper, so the runner can be created on any thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorConnector dispatcher;
    public final SerialExecutor executor;
    public final CallbackAdapter callbackAdapter = new CallbackAdapter(this, 1);

    public TaskRunner(ExecutorService executorService) {
        this.executor = new SerialExecutor(executorService);
        this.dispatcher = new ExecutorConnector(executor);
    }

    // Runs Runnable in executor
    public final void execute(Runnable task) {
        executor.execute(task);
    }
}
