package app.fitness.client;

import A2.z_2;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import java.util.Set;

/**
 * Base for the fitness service clients. Connection needs, account checks and features are fixed
 * here and cannot be overridden.
 */
public abstract class FitnessClient extends h5.h_2 {
    @Override
    public final Set a() {
        return Y;
    }

    @Override
    public final boolean k() {
        Account account = Z;
        // False when m5.b_2.c(c) holds or the account is the placeholder named local_no_account;
        // true otherwise, including when there is no account.
        return !m5.b_2.c(c) && !(account != null && "local_no_account".equals(account.name));
    }

    @Override
    public final g5.d_2[] p() {
        return r5.d_2.a;
    }

    @Override
    public final boolean w() {
        return true;
    }

    public FitnessClient(int type, z_2 settings, Context context, Looper looper, com.google.android.gms.common.api.h_2 callbacks, com.google.android.gms.common.api.i_2 failureListener) {
        // serviceNumber runs before the superclass constructor, so an unknown type fails before
        // any client state is set up.
        super(serviceNumber(type), settings, context, looper, callbacks, failureListener);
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
