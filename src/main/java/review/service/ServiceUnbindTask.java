/*
 * Review task with two jobs chosen by kind: 0 unbinds a ReviewServiceManager from its service, and
 * any other kind unlinks the death recipient through a BoundServiceConnection's owner and clears
 * that owner's service. It is built without a completion source, so any exception from execute is
 * swallowed by ReviewTask.run.
 */
package review.service;

import services.BoundServiceConnection;

public final class ServiceUnbindTask extends ReviewTask {
    public final int kind;

    public final Object target;

    public ServiceUnbindTask(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0:
                ReviewServiceManager reviewServiceManager = (ReviewServiceManager) target;
                // Unbinding happens only when a service is held, but pending requests are failed
                // in both cases.
                if (reviewServiceManager.service != null) {
                    Object[] objArr = new Object[0];
                    reviewServiceManager.logger.zzd("Unbind from service.", objArr);
                    BoundServiceConnection serviceConnection = reviewServiceManager.serviceConnection;
                    reviewServiceManager.context.unbindService(serviceConnection);
                    reviewServiceManager.bound = false;
                    reviewServiceManager.service = null;
                    reviewServiceManager.serviceConnection = null;
                }
                reviewServiceManager.failPendingRequests();
                break;
            default:
                BoundServiceConnection connection = (BoundServiceConnection) target;
                ReviewServiceManager reviewServiceManager2 = (ReviewServiceManager) connection.owner;
                reviewServiceManager2.logger.zzd("unlinkToDeath");
                // The unlink must come before the service field is cleared, because the binder is
                // reached through it; with a null service this throws and neither field changes.
                reviewServiceManager2.service.asBinder().unlinkToDeath(reviewServiceManager2.deathRecipient, 0);
                ReviewServiceManager reviewServiceManager3 = (ReviewServiceManager) connection.owner;
                reviewServiceManager3.service = null;
                reviewServiceManager3.bound = false;
                break;
        }
    }
}
