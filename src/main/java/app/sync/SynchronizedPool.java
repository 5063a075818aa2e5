/*
 * Subclass of d_2 whose b and f overrides call the superclass versions while holding one lock
 * object, so calls through these two overrides never run at the same time on one pool.
 */
package app.sync;

import W0.d_2;

import Z7.j_2;

public final class SynchronizedPool extends d_2 {
    public final Object lock = new Object();

    public SynchronizedPool(int maxSize) {
        super(maxSize);
    }

    @Override
    public final boolean b(Object instance) {
        boolean release;
        j_2.f(instance, "instance");
        synchronized (lock) {
            release = super.b(instance);
        }
        return release;
    }

    @Override
    public final Object f() {
        Object acquire;
        synchronized (lock) {
            acquire = super.f();
        }
        return acquire;
    }
}
