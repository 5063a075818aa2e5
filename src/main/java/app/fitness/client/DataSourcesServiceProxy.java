/*
 * Wraps the remote data-sources service binder; the constructor only forwards to the superclass.
 */
package app.fitness.client;

import android.os.IBinder;

public final class DataSourcesServiceProxy extends B5.a_2 {
    public DataSourcesServiceProxy(IBinder remote, String descriptor, int type) {
        super(remote, descriptor, type);
    }
}
