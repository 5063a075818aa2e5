/*
 * Holds the single navigation argument, a non-null IntegratedSystemDataProvider, and rebuilds it
 * from a Bundle under the key "provider"; equality, hashing and toString all follow that provider.
 */
package app.integrations;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;



import com.zenmetec.challenges.data.integrations.IntegratedSystemDataProvider;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class IntegratedSystemDetailFragmentArgs implements NavArgs {

    public final IntegratedSystemDataProvider provider;

    public IntegratedSystemDetailFragmentArgs(IntegratedSystemDataProvider provider) {
        this.provider = provider;
    }

    /**
     * Checks run in this order: a missing key throws IllegalArgumentException, a provider class
     * that is neither Parcelable nor Serializable throws UnsupportedOperationException, and a
     * present but null value throws IllegalArgumentException.
     */
    public static final IntegratedSystemDetailFragmentArgs fromBundle(Bundle bundle) {
        IntegratedSystemDataProvider provider;
        if (!bundle.containsKey("provider")) {
            throw new IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(IntegratedSystemDataProvider.class) && !Serializable.class.isAssignableFrom(IntegratedSystemDataProvider.class)) {
            throw new UnsupportedOperationException("".concat(IntegratedSystemDataProvider.class.getName()).concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of another type stored under the key fails this cast with ClassCastException.
        provider = (IntegratedSystemDataProvider) bundle.get("provider");
        if (provider == null) {
            throw new IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.");
        }
        return new IntegratedSystemDetailFragmentArgs(provider);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntegratedSystemDetailFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provider, ((IntegratedSystemDetailFragmentArgs) obj).provider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on provider being non-null; fromBundle guarantees that, but the public
        // constructor does not check, so building the object with null makes hashCode throw
        // NullPointerException.
        return this.provider.hashCode();
    }

    @Override
    public final String toString() {
        return "IntegratedSystemDetailFragmentArgs(provider=" + this.provider + ")";
    }
}
