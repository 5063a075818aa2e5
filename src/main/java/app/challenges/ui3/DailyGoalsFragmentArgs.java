/*
 * Navigation arguments carrying one challengeId string, read from a Bundle by fromBundle and
 * compared, hashed and printed by that id alone.
 */
package app.challenges.ui3;

import android.os.Bundle;

import androidx.navigation.NavArgs;


import kotlin.jvm.internal.Intrinsics;

public final class DailyGoalsFragmentArgs implements NavArgs {
    public final String challengeId;

    public DailyGoalsFragmentArgs(String challengeId) {
        this.challengeId = challengeId;
    }

    public static final DailyGoalsFragmentArgs fromBundle(Bundle bundle) {
        // A missing key and a key mapped to null both end in IllegalArgumentException, so any
        // instance from fromBundle has a non-null challengeId.
        if (!bundle.containsKey("challengeId")) {
            throw new IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue");
        }
        String str = bundle.getString("challengeId");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"challengeId\" is marked as non-null but was passed a null value.");
        }
        return new DailyGoalsFragmentArgs(str);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DailyGoalsFragmentArgs) && Intrinsics.areEqual(this.challengeId, ((DailyGoalsFragmentArgs) other).challengeId);
    }

    public final int hashCode() {
        // Relies on challengeId being non-null, as fromBundle guarantees; equal ids give equal
        // hashes, matching equals.
        return this.challengeId.hashCode();
    }

    public final String toString() {
        return "DailyGoalsFragmentArgs(challengeId=" + this.challengeId + ")";

    }
}
