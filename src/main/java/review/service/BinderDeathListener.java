/*
 * Death recipient that fails outstanding work when a remote service's binder dies. kind picks the
 * owner type: 0 for a ReviewServiceManager, any other value for a RemoteServiceManager. Both paths
 * log the death, fail each queued item with a RemoteException naming the service, and clear the
 * queue. They then call the owner's failPendingRequests, so its separately tracked completion
 * sources fail as well.
 */
package review.service;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

import remote.PendingCall;
import remote.RemoteServiceManager;
import remote.ServiceLogger;

public final class BinderDeathListener implements IBinder.DeathRecipient {
   public final int kind;
   public final Object target;

   public BinderDeathListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void binderDied() {
      switch (this.kind) {
         case 0: {
            Object[] args = new Object[1];
            ReviewServiceManager reviewServiceManager = (ReviewServiceManager) this.target;
            reviewServiceManager.logger.zzd("reportBinderDeath");
            Object caller = reviewServiceManager.callerRef.get();
            String serviceName = (String) (args[0] = reviewServiceManager.serviceClassName);
            reviewServiceManager.logger.zzd("%s : Binder has died.", args);
            ArrayList pendingTasks = reviewServiceManager.pendingTasks;
            // Tasks without a completion source are skipped; trySetException leaves an already
            // completed source as it is, so a result that arrived first is kept.
            for (ReviewTask task : (ArrayList<ReviewTask>) pendingTasks) {
               RemoteException exception = new RemoteException(String.valueOf(serviceName).concat(" : Binder has died."));
               TaskCompletionSource source = task.completionSource;
               if (source != null) {
                  source.trySetException(exception);
               }
            }
            pendingTasks.clear();
            reviewServiceManager.failPendingRequests();
            return;
         }
         default: {
            Object[] args = new Object[1];
            RemoteServiceManager serviceManager = (RemoteServiceManager) this.target;
            serviceManager.logger.log("reportBinderDeath");
            Object caller = serviceManager.callerRef.get();
            ServiceLogger logger = serviceManager.logger;
            args[0] = serviceManager.serviceName;
            logger.log("%s : Binder has died.", args);
            for (PendingCall call : (ArrayList<PendingCall>) serviceManager.pendingCalls) {
               call.fail(new RemoteException(String.valueOf(serviceManager.serviceName).concat(" : Binder has died.")));
            }
            serviceManager.pendingCalls.clear();
            // This path holds the manager's lock while failing pending requests, whereas kind 0
            // relies on ReviewServiceManager.failPendingRequests to take its own lock.
            synchronized (serviceManager.lock) {
               serviceManager.failPendingRequests();
               return;
            }
         }
      }
   }
}
