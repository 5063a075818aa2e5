package com.amplitude.api;

// Stand-in for the Amplitude analytics client (com.amplitude:android-sdk, not served). There is no
// analytics host here: events queue in memory until uploadEvents() hands them off (drops them).

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class AmplitudeClient {
    public boolean foregroundTrackingEnabled;
    public boolean trackingEnabled;
    Context context;
    String userId;
    JSONObject userProperties;
    boolean optOut;
    final List<String> pendingEvents = new ArrayList<>();

    public synchronized AmplitudeClient initialize(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
        return this;
    }

    // The SDK refuses calls made before initialize(); methodName names the refused call.
    public synchronized boolean checkReady(String methodName) {
        return context != null;
    }

    public void runOnLogThread(Runnable runnable) {
        runnable.run();
    }

    public synchronized void logEvent(String eventType, JSONObject eventProperties) {
        if (optOut || eventType == null || eventType.isEmpty()) {
            return;
        }
        pendingEvents.add(eventProperties == null ? eventType : eventType + " " + eventProperties);
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    public synchronized void setUserProperties(JSONObject userProperties) {
        this.userProperties = userProperties;
    }

    public synchronized void setOptOut(boolean optOut) {
        this.optOut = optOut;
    }

    public synchronized void uploadEvents() {
        pendingEvents.clear();
    }
}
