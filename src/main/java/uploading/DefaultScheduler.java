package uploading;

import transport.TransportHost;

import backends.BackendRegistry;

import eventstore.EventStore;

import synchronization.Synchronizer;

import workscheduling.WorkScheduler;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * The constructor only stores its collaborators. It checks none for null and starts no work.
 */
public final class DefaultScheduler
  implements Scheduler {
    /**
     * Named after TransportHost rather than this class, so its records go to that logger and
     * follow its level and handlers.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportHost.class.getName());
    public final Executor executor;
    public final BackendRegistry backend;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;
    public final Synchronizer synchronizer;


    public DefaultScheduler(Executor executor, BackendRegistry backend, EventStore eventStore,
                            WorkScheduler workScheduler, Synchronizer synchronizer) {
        this.executor = executor;
        this.backend = backend;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.synchronizer = synchronizer;
    }
}
