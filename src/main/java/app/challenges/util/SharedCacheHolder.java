/*
 * Lazily creates one SharedCache for the process and hands the same instance to every caller.
 */
package app.challenges.util;

import android.content.Context;

import app.cache.SharedCache;

public final class SharedCacheHolder {
    public static final SharedCacheHolder INSTANCE = new SharedCacheHolder();
    public SharedCache cache = null;

    /**
     * Get a shared instance of the cache
     *
     * @param context Context
     * @return Cache instance
     */
    public static SharedCache get(Context context) {
        // Locking on INSTANCE makes the null check and the creation atomic, so concurrent first
        // calls build only one cache; contexts passed on later calls are ignored.
        synchronized (SharedCacheHolder.INSTANCE) {
            if(INSTANCE.cache == null) {
                // The application context is preferred, so the cache is tied to the application
                // rather than to the caller's context; the passed context is used only when
                // getApplicationContext returns null.
                Context appContext =
                        ((context.getApplicationContext()) != null) ? context.getApplicationContext() : context;
                INSTANCE.cache = new SharedCache(appContext, (byte) 0);
            }
            return INSTANCE.cache;
        }
    }
}
