/*
 * Wraps a remote binder as a DataReadCallback; every argument goes unchanged to the superclass.
 */
package app.fitness.client;

import android.os.IBinder;

public final class DataReadCallbackProxy extends B5.a_2 implements DataReadCallback {
    public DataReadCallbackProxy(IBinder remote, String descriptor, int type) {
        super(remote, descriptor, type);
    }
}
