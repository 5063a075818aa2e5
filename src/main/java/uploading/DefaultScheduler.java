/*
 * Scheduler implementation that holds the collaborators scheduling needs: an executor, the backend
 * registry, the event store, a work scheduler and a synchronization guard. All five come from the
 * constructor and stay fixed, since the fields are final.
 */
package uploading;

import com.google.android.datatransport.runtime.TransportRuntime;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class DefaultScheduler
  implements Scheduler {
    /**
     * Named after TransportRuntime rather than this class, so its records go to that logger and
     * follow its level and handlers.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    /**
     * Executor supplied by the caller; this class does not create or shut it down.
     */
    public final Executor executor;
    public final BackendRegistry backend;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;
    public final SynchronizationGuard synchronizer;


    /**
     * Stores each argument as given, with no null checks, so a null collaborator is only noticed
     * when code later uses it.
     */
    public DefaultScheduler(Executor executor, BackendRegistry backend, EventStore eventStore,
                            WorkScheduler workScheduler, SynchronizationGuard synchronizer) {
        this.executor = executor;
        this.backend = backend;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.synchronizer = synchronizer;
    }
}
