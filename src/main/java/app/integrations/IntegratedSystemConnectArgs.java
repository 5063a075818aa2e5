/*
 * Holds the two navigation arguments of the integrated-system connect screen, a URL and an
 * IntegratedSystemDataProvider, and rebuilds them from a Bundle. fromBundle rejects any missing or
 * null argument with an exception rather than returning a partial object. Equality, hashing and
 * toString are value-based over both fields.
 */
package app.integrations;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenmetec.challenges.data.integrations.IntegratedSystemDataProvider;

import java.io.Serializable;


import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class IntegratedSystemConnectArgs implements NavArgs {
    public final String url;
    public final IntegratedSystemDataProvider provider;

    public IntegratedSystemConnectArgs(String str, IntegratedSystemDataProvider integratedSystemDataProvider) {
        this.url = str;
        this.provider = integratedSystemDataProvider;
    }

    /**
     * Checks run in this order: url present, url non-null, provider present, provider type
     * storable, provider non-null. The first check that fails decides which exception is thrown.
     */
    public static final IntegratedSystemConnectArgs fromBundle(Bundle bundle) {
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("url");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        } else if (bundle.containsKey("provider")) {
            // The check is on the declared class, not the stored value. A Java enum passes because
            // every enum is Serializable.
            if (Parcelable.class.isAssignableFrom(IntegratedSystemDataProvider.class) || Serializable.class.isAssignableFrom(IntegratedSystemDataProvider.class)) {
                IntegratedSystemDataProvider integratedSystemDataProvider = (IntegratedSystemDataProvider) bundle.get("provider");
                if (integratedSystemDataProvider != null) {
                    return new IntegratedSystemConnectArgs(string, integratedSystemDataProvider);
                }
                throw new IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(IntegratedSystemDataProvider.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            throw new IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntegratedSystemConnectArgs)) {
            return false;
        }
        IntegratedSystemConnectArgs integratedSystemConnectArgs = (IntegratedSystemConnectArgs) obj;
        return Intrinsics.areEqual((Object) this.url, (Object) integratedSystemConnectArgs.url) && Intrinsics.areEqual((Object) this.provider, (Object) integratedSystemConnectArgs.provider);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null, as fromBundle guarantees; for example a url hash of 7 and
        // a provider hash of 2 give 7*31+2 = 219.
        return (this.url.hashCode() * 31) + this.provider.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label reads IntegratedSystemConnectFragmentArgs, not this class's name.
        return "IntegratedSystemConnectFragmentArgs(url=" + this.url + ", provider=" + this.provider + ")";
    }
}
