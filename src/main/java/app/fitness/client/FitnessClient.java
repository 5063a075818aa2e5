package app.fitness.client;

import com.google.android.gms.common.internal.ClientSettings;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import java.util.Set;

/**
 * Base for the fitness service clients. Connection needs, account checks and features are fixed
 * here and cannot be overridden.
 */
public abstract class FitnessClient extends com.google.android.gms.common.internal.GmsClient {
    @Override
    public final Set getScopesForConnectionlessNonSignIn() {
        return getScopes();
    }

    @Override
    public final boolean requiresSignIn() {
        Account account = getAccount();
        // False on a wearable without Play Store or for the placeholder account local_no_account;
        // true otherwise, including when there is no account.
        return !com.google.android.gms.common.util.DeviceProperties.isWearableWithoutPlayStore(getContext()) && !(account != null && "local_no_account".equals(account.name));
    }

    @Override
    public final com.google.android.gms.common.Feature[] getApiFeatures() {
        return r5.d_2.a;
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }

    public FitnessClient(int type, ClientSettings settings, Context context, Looper looper, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failureListener) {
        // serviceNumber runs before the superclass constructor, so an unknown type fails before
        // any client state is set up.
        super(context, looper, serviceNumber(type), settings, callbacks, failureListener);
    }

    // Value 1 stands for an unknown enum constant; the others map to their number by subtracting 2.
    private static int serviceNumber(int type) {
        if (type == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        // For example, type 5 gives service number 3.
        return type - 2;
    }
}
