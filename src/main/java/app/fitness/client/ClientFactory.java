package app.fitness.client;

import A2.z_2;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import app.challenges.di.BundleArgs;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Builds an API client for the single apiType fixed at construction. l covers types 0 to 9 and m
 * covers 10 and 11; every other type falls through to the superclass.
 */
public final class ClientFactory extends com.bumptech.glide.c_2 {
    public final int apiType;

    @Override
    public com.google.android.gms.common.api.c_2 l(Context context, Looper looper, z_2 settings, com.google.android.gms.common.api.b_2 options, com.google.android.gms.common.api.h_2 callbacks, com.google.android.gms.common.api.i_2 failureListener) {
        // Pairs 0/1, 2/3 and 4/5 build the same client and differ only in the options type they
        // cast to. A wrong options object throws ClassCastException before any client is built.
        switch (this.apiType) {
            case 0:
                com.google.android.gms.common.api.a_2 defaultOptions = (com.google.android.gms.common.api.a_2) options;
                return new IntentApiClient(context, looper, settings, callbacks, failureListener);
            case 1:
                r5.e_2 fitnessOptions = (r5.e_2) options;
                return new IntentApiClient(context, looper, settings, callbacks, failureListener);
            case 2:
                com.google.android.gms.common.api.a_2 defaultOptions2 = (com.google.android.gms.common.api.a_2) options;
                return new DataSourcesApiClient(context, looper, settings, callbacks, failureListener);
            case 3:
                r5.e_2 fitnessOptions2 = (r5.e_2) options;
                return new DataSourcesApiClient(context, looper, settings, callbacks, failureListener);
            case 4:
                com.google.android.gms.common.api.a_2 defaultOptions3 = (com.google.android.gms.common.api.a_2) options;
                return new ListenerApiClient(context, looper, settings, callbacks, failureListener);
            case 5:
                r5.e_2 fitnessOptions3 = (r5.e_2) options;
                return new ListenerApiClient(context, looper, settings, callbacks, failureListener);
            case 6:
                I5.a_2 signInOptions = (I5.a_2) options;
                // When the settings carry no Integer, the session id key is left out of the bundle
                // rather than written with a default.
                Integer num = (Integer) settings.b;
                Bundle bundle = new Bundle();
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", (Account) settings.c);
                if (num != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", num.intValue());
                }
                // These sign-in flags are fixed whatever options are passed: no offline access and
                // no ID token, with prompt mode on.
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", (String) null);
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", (String) null);
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", (String) null);
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                return new J5.a_2(context, looper, settings, bundle, callbacks, failureListener);
            case 7:
                // If fail returns, throw null still ends the call with a NullPointerException, so
                // type 7 never yields a client.
                BundleArgs.fail(options);
                throw null;
            case 8:
                b5.b_2 clientOptions = (b5.b_2) options;
                return new x5.c_2(context, looper, settings, clientOptions, callbacks, failureListener);
            case 9:
                GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) options;
                return new d5.e_2(context, looper, settings, googleSignInOptions, callbacks, failureListener);
            default:
                return super.l(context, looper, settings, options, callbacks, failureListener);
        }
    }

    @Override
    public com.google.android.gms.common.api.c_2 m(Context context, Looper looper, z_2 settings, com.google.android.gms.common.api.b_2 options, com.google.android.gms.common.api.h_2 callbacks, com.google.android.gms.common.api.i_2 failureListener) {
        switch (this.apiType) {
            case 10:
                h5.p_2 serviceOptions = (h5.p_2) options;
                return new j5.c_2(context, looper, settings, serviceOptions, callbacks, failureListener);
            case 11:
                com.google.android.gms.common.api.a_2 defaultOptions = (com.google.android.gms.common.api.a_2) options;
                return new y5.c_2(258, settings, context, looper, callbacks, failureListener);
            default:
                return super.m(context, looper, settings, options, callbacks, failureListener);
        }
    }

    /**
     * apiType never changes after construction, so each factory serves exactly one kind of client.
     */
    public ClientFactory(int apiType) {
        super();
        this.apiType = apiType;
    }
}
