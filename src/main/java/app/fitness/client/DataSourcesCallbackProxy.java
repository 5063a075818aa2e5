/*
 * Wraps a remote binder as a DataSourcesCallback; the constructor only forwards its arguments to
 * the superclass.
 */
package app.fitness.client;

import android.os.IBinder;

public final class DataSourcesCallbackProxy extends B5.a_2 implements DataSourcesCallback {
    public DataSourcesCallbackProxy(IBinder remote, String descriptor, int type) {
        super(remote, descriptor, type);
    }
}
