/*
 * Builds the Play services client for one API, picked by the integer apiType given at
 * construction. The caller's callback types decide which buildClient overload runs. Each overload
 * switches on apiType, casts the options object to the type that API expects, and constructs the
 * matching client, passing callbacks and failureListener straight through. A wrong options type
 * fails with ClassCastException at build time. Types 0 to 5 pair each of three fitness clients
 * with either NoOptions or FitnessOptions.
 */
package app.fitness.client;

import com.google.android.gms.common.internal.ClientSettings;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Builds an API client for the single apiType fixed at construction. The buildClient taking
 * GoogleApiClient callbacks covers types 0 to 9, the other 10 and 11; the rest go to super.
 */
public final class ClientFactory extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    /**
     * Public and final, so a factory's branch never changes, but it must match the overload used:
     * type 10 sent through the first overload reaches super, not the telemetry client.
     */
    public final int apiType;

    @Override
    public com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failureListener) {
        // Cases 0, 2 and 4 cast options to NoOptions and cases 1, 3 and 5 to FitnessOptions. The
        // cast value is never read, so the cast only checks the type, and a null options object
        // passes any cast.
        switch (this.apiType) {
            case 0:
                com.google.android.gms.common.api.Api.ApiOptions.NoOptions defaultOptions = (com.google.android.gms.common.api.Api.ApiOptions.NoOptions) options;
                return new IntentApiClient(context, looper, settings, callbacks, failureListener);
            case 1:
                com.google.android.gms.fitness.FitnessOptions fitnessOptions = (com.google.android.gms.fitness.FitnessOptions) options;
                return new IntentApiClient(context, looper, settings, callbacks, failureListener);
            case 2:
                com.google.android.gms.common.api.Api.ApiOptions.NoOptions defaultOptions2 = (com.google.android.gms.common.api.Api.ApiOptions.NoOptions) options;
                return new DataSourcesApiClient(context, looper, settings, callbacks, failureListener);
            case 3:
                com.google.android.gms.fitness.FitnessOptions fitnessOptions2 = (com.google.android.gms.fitness.FitnessOptions) options;
                return new DataSourcesApiClient(context, looper, settings, callbacks, failureListener);
            case 4:
                com.google.android.gms.common.api.Api.ApiOptions.NoOptions defaultOptions3 = (com.google.android.gms.common.api.Api.ApiOptions.NoOptions) options;
                return new ListenerApiClient(context, looper, settings, callbacks, failureListener);
            case 5:
                com.google.android.gms.fitness.FitnessOptions fitnessOptions3 = (com.google.android.gms.fitness.FitnessOptions) options;
                return new ListenerApiClient(context, looper, settings, callbacks, failureListener);
            case 6:
                com.google.android.gms.signin.SignInOptions signInOptions = (com.google.android.gms.signin.SignInOptions) options;
                // The session id is written only when this Integer is non-null, so otherwise the
                // bundle has no sessionId key at all.
                Integer num = settings.zab();
                Bundle bundle = new Bundle();
                // The requested account comes from the ClientSettings; signInOptions is cast but
                // never read.
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", settings.getAccount());
                if (num != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", num.intValue());
                }
                // The remaining sign-in entries are fixed: offline access, id token and forced
                // refresh code are off, prompt mode is on, and server client id, hosted domain and
                // log session id are null.
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", (String) null);
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", (String) null);
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", (String) null);
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                return new com.google.android.gms.signin.internal.SignInClientImpl(context, looper, true, settings, bundle, callbacks, failureListener);
            case 7:
                // Null options fail the check and any others reach throw null: both end the call with a
                // NullPointerException, so type 7 never yields a client.
                java.util.Objects.requireNonNull(options);
                throw null;
            case 8:
                // Types 8 and 9 pass their cast options on to the client they build, unlike types
                // 0 to 6.
                com.google.android.gms.auth.api.zbd clientOptions = (com.google.android.gms.auth.api.zbd) options;
                return new x5.c_2(context, looper, settings, clientOptions, callbacks, failureListener);
            case 9:
                GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) options;
                return new com.google.android.gms.auth.api.signin.internal.zbe(context, looper, settings, googleSignInOptions, callbacks, failureListener);
            default:
                return super.buildClient(context, looper, settings, options, callbacks, failureListener);
        }
    }

    /**
     * Takes the internal callback interfaces and handles only types 10 and 11. Type 10 forwards
     * its TelemetryLoggingOptions to the client. Type 11 casts to NoOptions and then drops the
     * value.
     */
    @Override
    public com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, com.google.android.gms.common.api.internal.ConnectionCallbacks callbacks, com.google.android.gms.common.api.internal.OnConnectionFailedListener failureListener) {
        switch (this.apiType) {
            case 10:
                com.google.android.gms.common.internal.TelemetryLoggingOptions serviceOptions = (com.google.android.gms.common.internal.TelemetryLoggingOptions) options;
                return new com.google.android.gms.common.internal.service.zap(context, looper, settings, serviceOptions, callbacks, failureListener);
            case 11:
                com.google.android.gms.common.api.Api.ApiOptions.NoOptions defaultOptions = (com.google.android.gms.common.api.Api.ApiOptions.NoOptions) options;
                return new com.google.android.gms.internal.auth_blockstore.zzf(context, looper, settings, callbacks, failureListener);
            default:
                return super.buildClient(context, looper, settings, options, callbacks, failureListener);
        }
    }

    /**
     * Any int is accepted. A value that neither overload handles only shows up when buildClient
     * defers to the superclass.
     */
    public ClientFactory(int apiType) {
        super();
        this.apiType = apiType;
    }
}
