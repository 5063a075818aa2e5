/*
 * Holds the navigation argument for the goal selection screen, a single non-null challenge id read
 * from a Bundle under the key challenge_id. Equality, hashing and toString all use only that id,
 * so two argument objects with the same id compare equal.
 */
package app.challenges.goal;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SelectGoalFragmentArgs implements NavArgs {
    public final String challengeId;

    public SelectGoalFragmentArgs(String challengeId) {
        this.challengeId = challengeId;
    }

    /**
     * A missing key and a key present with a null value each throw IllegalArgumentException, so
     * only a non-null id reaches the constructor.
     */
    public static final SelectGoalFragmentArgs fromBundle(Bundle bundle) {
        if (!bundle.containsKey("challenge_id")) {
            throw new IllegalArgumentException("Required argument \"challenge_id\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("challenge_id");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"challenge_id\" is marked as non-null but was passed a null value.");
        }
        return new SelectGoalFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectGoalFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.challengeId, ((SelectGoalFragmentArgs) other).challengeId);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the id directly, relying on the non-null id that fromBundle
        // guarantees.
        return this.challengeId.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectGoalFragmentArgs(challengeId=" + this.challengeId + ")"
;
    }
}
