/*
 * Wraps the remote listener service binder; the constructor only forwards to the superclass.
 */
package app.fitness.client;

import android.os.IBinder;

public final class ListenerServiceProxy extends B5.a_2 {
    public ListenerServiceProxy(IBinder remote, String descriptor, int type) {
        super(remote, descriptor, type);
    }
}
