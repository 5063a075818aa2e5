/*
 * Broadcast receiver that calls initialize on every registered AppInstance while holding
 * AppInstance.LOCK, then unregisters itself.
 */
package app.lifecycle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class AppDestroyReceiver extends BroadcastReceiver {
    public static final AtomicReference<AppDestroyReceiver> instanceRef = new AtomicReference<>();
    public final Context context;

    public AppDestroyReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (AppInstance.LOCK) {
            Iterator it = AppInstance.INSTANCES.values().iterator();
            while (it.hasNext()) {
                ((AppInstance) it.next()).initialize();
            }
        }
        // Unregistering after the loop makes the receiver handle one broadcast; the stored context
        // must be the one it was registered on, or Android throws IllegalArgumentException.
        this.context.unregisterReceiver(this);
    }
}
