/*
 * Builds a y_2 from a new SynchronizedPool capped at maxSize and the caller's Factory; every pool
 * it builds gets the same sharedCallback instance.
 */
package app.pool;

import app.sync.SynchronizedPool;

import e3.y_2;

/** class PoolFactory 复用池工厂 */
public abstract class PoolFactory {
    public static final com.google.android.material.datepicker.c_2 sharedCallback = new com.google.android.material.datepicker.c_2();

    public static y_2 create(int maxSize, Factory factory) {
        return new y_2(
                new SynchronizedPool(maxSize), factory, sharedCallback);
    }
}
