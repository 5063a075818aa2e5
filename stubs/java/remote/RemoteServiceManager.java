package remote;

// Stand-in for the bound-service manager of a second Play client library (not served; see
// ServiceLogger): only the state that BinderDeathListener's second branch reads.

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;

public final class RemoteServiceManager {
    public final ServiceLogger logger;
    public final String serviceName;
    public final WeakReference callerRef = new WeakReference(null);
    public final ArrayList pendingCalls = new ArrayList();
    public final HashSet pendingSources = new HashSet();
    public final Object lock = new Object();

    public RemoteServiceManager(ServiceLogger logger, String serviceName) {
        this.logger = logger;
        this.serviceName = serviceName;
    }

    public void failPendingRequests() {
        for (TaskCompletionSource source : (HashSet<TaskCompletionSource>) pendingSources) {
            source.trySetException(new RemoteException(serviceName + " : Binder has died."));
        }
        pendingSources.clear();
    }
}
