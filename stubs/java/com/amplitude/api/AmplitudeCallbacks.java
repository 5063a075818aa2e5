package com.amplitude.api;

// Stand-in for the Amplitude SDK's foreground-tracking lifecycle callbacks (not served): a
// session event is logged each time an activity comes to the foreground.

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AmplitudeCallbacks implements Application.ActivityLifecycleCallbacks {
    public AmplitudeClient client;

    @Override public void onActivityResumed(Activity activity) {
        if (client != null && client.trackingEnabled) {
            client.logEvent("session_start", null);
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
