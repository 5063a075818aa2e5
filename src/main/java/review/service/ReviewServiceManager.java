/*
 * Holds the connection state for binding to a fixed review service class: the bind intent, the
 * live service interface and its connection, a death recipient, and the lists of pending work.
 * getHandler lazily gives each service name its own background HandlerThread. failPendingRequests
 * fails and clears every tracked completion source under lock, and BinderDeathListener and
 * ServiceUnbindTask call it after a binder death or an unbind.
 */
package review.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.play.core.review.internal.zzi;

import services.BoundServiceConnection;

public final class ReviewServiceManager {
    /**
     * Keyed by service class name and guarded by synchronizing on the map itself.
     */
    public static final HashMap handlers = new HashMap();
    public boolean bound;
    public final Intent bindIntent;
    public final BinderDeathListener deathRecipient;
    public final Context context;
    public final zzi logger;
    public final String serviceClassName;
    public IInterface service;
    public BoundServiceConnection serviceConnection;

    public final WeakReference callerRef;
    /**
     * Guarded by lock and emptied by failPendingRequests.
     */
    public final HashSet pendingSources = new HashSet();
    public final ArrayList pendingTasks = new ArrayList();
    public final Object lock = new Object();

    public final AtomicInteger retryCount = new AtomicInteger(0);

    public ReviewServiceManager(Context context, zzi logger, Intent bindIntent) {
        // Built with kind 0 so that a binder death reaches the ReviewServiceManager branch.
        deathRecipient = new BinderDeathListener(this, 0);
        this.context = context;
        this.logger = logger;
        serviceClassName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.bindIntent = bindIntent;
        callerRef = new WeakReference(null);
    }

    // One handler thread per service name, shared by all instances
    public final Handler getHandler() {
        Handler handler;
        HashMap map = handlers;
        synchronized (map) {
            if (!map.containsKey(this.serviceClassName)) {
                // Priority 10 is the background thread priority; the thread is started here and
                // not quit anywhere in this class.
                HandlerThread handlerThread = new HandlerThread(this.serviceClassName, 10);
                handlerThread.start();
                map.put(this.serviceClassName, new Handler(handlerThread.getLooper()));
            }
            handler = (Handler) map.get(this.serviceClassName);
        }
        return handler;
    }

    public final void failPendingRequests() {
        synchronized (this.lock) {
            for (TaskCompletionSource taskCompletionSource : (HashSet<TaskCompletionSource>) this.pendingSources) {
                // trySetException skips sources that are already completed, so an earlier result
                // stays as it was.
                taskCompletionSource.trySetException(new RemoteException(String.valueOf(this.serviceClassName).concat(" : Binder has died.")));
            }
            this.pendingSources.clear();
        }
    }
}
