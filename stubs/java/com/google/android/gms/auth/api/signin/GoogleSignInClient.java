package com.google.android.gms.auth.api.signin;

// Stand-in for Play services' GoogleSignInClient (play-services-auth): the served client signs out
// and revokes through the Play services host program, which a device here doesn't have. This one
// ends the device's sign-in state itself, in the served library's own store, so that everything that
// reads GoogleSignIn afterwards (the Fit stand-in too) sees no account. The sign-in intent is the
// served library's.

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.auth.api.signin.internal.zbm;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this((Context) activity, options);
    }

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public Intent getSignInIntent() {
        return zbm.zbc(context, options);
    }

    public Task<Void> signOut() {
        zbn.zbc(context).zbd();
        return Tasks.forResult(null);
    }

    public Task<Void> revokeAccess() {
        return signOut();
    }
}
