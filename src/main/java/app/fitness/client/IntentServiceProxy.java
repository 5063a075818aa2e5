/*
 * Wraps the remote intent service binder; the constructor only forwards to the superclass.
 */
package app.fitness.client;

import android.os.IBinder;

public final class IntentServiceProxy extends B5.a_2 {
    public IntentServiceProxy(IBinder remote, String descriptor, int type) {
        super(remote, descriptor, type);
    }
}
