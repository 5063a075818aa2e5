package com.google.android.gms.fitness;

// Stand-in for Google Fit's ConfigClient (play-services-fitness, not served): disabling Fit drops
// the app's sensor listeners and update registrations; signing out then ends the connection.

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigClient {
    final Context context;
    final GoogleSignInAccount account;

    ConfigClient(Context context, GoogleSignInAccount account) {
        this.context = context.getApplicationContext();
        this.account = account;
    }

    public Task<Void> disableFit() {
        if (GoogleSignIn.getLastSignedInAccount(context) == null) return HistoryClient.signInRequired();
        synchronized (HistoryClient.points) {
            HistoryClient.sensorListeners.clear();
            HistoryClient.updateIntents.clear();
        }
        return Tasks.forResult(null);
    }
}
