/*
 * Wraps a remote binder as a StatusCallback; all arguments go unchanged to the superclass.
 */
package app.fitness.client;

import android.os.IBinder;

public final class StatusCallbackProxy extends B5.a_2 implements StatusCallback {
    public StatusCallbackProxy(IBinder remote, String descriptor, int type) {
        super(remote, descriptor, type);
    }
}
