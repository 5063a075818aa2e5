/*
 * Reacts to background-state changes under AppInstance.LOCK. For each AppInstance with background
 * notifications enabled it logs and walks that app's background listeners. On a return to the
 * foreground it calls onForeground on each listener's app's ForegroundTracker.
 */
package app.lifecycle;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import tracking.ForegroundTracker;

public final class BackgroundStateNotifier implements com.google.android.gms.common.api.internal.c_2 {
    public static final AtomicReference<BackgroundStateNotifier> listenerRef = new AtomicReference<>();

    @Override
    public final void a(boolean isInBackground) {
        synchronized (AppInstance.LOCK) {
            // Iterates a copy of the map's values, so changes to INSTANCES made by callbacks on
            // this thread, which can re-enter the lock, cannot disturb the loop.
            Iterator apps = new ArrayList(AppInstance.INSTANCES.values()).iterator();
            while (apps.hasNext()) {
                AppInstance app = (AppInstance) apps.next();
                if (app.backgroundNotificationsEnabled.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    Iterator listeners = app.backgroundListeners.iterator();
                    while (listeners.hasNext()) {
                        AppStateListener listener = (AppStateListener) listeners.next();
                        // Only a return to the foreground triggers the tracker.
                        if (!isInBackground) {
                            ((ForegroundTracker) listener.app.foregroundTracker.get()).onForeground();
                        }
                    }
                }
            }
        }
    }
}
