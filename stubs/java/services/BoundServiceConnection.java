package services;

// Stand-in for the Play review client's package-private service connection: on connect it takes
// the service for its owner (a review.service.ReviewServiceManager) and watches the binder; on
// disconnect it queues the owner's unbind (ServiceUnbindTask kind 1).

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import review.service.ReviewServiceManager;
import review.service.ReviewServiceProxy;
import review.service.ServiceUnbindTask;

public final class BoundServiceConnection implements ServiceConnection {
    public final Object owner;

    public BoundServiceConnection(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        ReviewServiceManager manager = (ReviewServiceManager) owner;
        manager.service = new ReviewServiceProxy(binder);
        try {
            binder.linkToDeath(manager.deathRecipient, 0);
        } catch (RemoteException e) {
            manager.logger.zzc(e, "linkToDeath failed", new Object[0]);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ((ReviewServiceManager) owner).getHandler().post(new ServiceUnbindTask(this, 1));
    }
}
