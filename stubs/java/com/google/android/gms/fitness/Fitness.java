package com.google.android.gms.fitness;

// Stand-in for Google Fit's client entry point (play-services-fitness, not served). The clients
// answer from an in-memory store of the device's Fit data, which a run or test fills through
// HistoryClient.insertData, and only while a Google account with the needed Fit scope is signed in
// (the served GoogleSignIn keeps that state on the device).

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {
    private Fitness() {}

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(context, account);
    }

    public static ConfigClient getConfigClient(Context context, GoogleSignInAccount account) {
        return new ConfigClient(context, account);
    }

    public static SensorsClient getSensorsClient(Context context, GoogleSignInAccount account) {
        return new SensorsClient(context, account);
    }
}
