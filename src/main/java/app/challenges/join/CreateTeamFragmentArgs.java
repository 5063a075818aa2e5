/*
 * Carries the single navigation argument of the create-team screen, the challenge id, read from a
 * Bundle under the key challenge_id. Equality, hashing and toString depend on that id alone.
 */
package app.challenges.join;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CreateTeamFragmentArgs implements NavArgs {
    public final String challengeId;

    public CreateTeamFragmentArgs(String challengeId) {
        this.challengeId = challengeId;
    }

    /**
     * Checks the bundle before building. A missing key throws IllegalArgumentException, and so
     * does a key mapped to null, so instances made here always hold a non-null id.
     */
    public static final CreateTeamFragmentArgs fromBundle(Bundle bundle) {
        if (!bundle.containsKey("challenge_id")) {
            throw new IllegalArgumentException("Required argument \"challenge_id\" is missing and does not have an android:defaultValue");
        }
        String challengeId = bundle.getString("challenge_id");
        if (challengeId == null) {
            throw new IllegalArgumentException("Argument \"challenge_id\" is marked as non-null but was passed a null value.");
        }
        return new CreateTeamFragmentArgs(challengeId);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise the other object must be a
        // CreateTeamFragmentArgs with an equal challengeId.
        if (this != other) {
            if (!(other instanceof CreateTeamFragmentArgs)) {
                return false;
            }
            CreateTeamFragmentArgs args = (CreateTeamFragmentArgs) other;
            if (!Intrinsics.areEqual(this.challengeId, args.challengeId)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing only the id keeps hashCode consistent with equals; a null challengeId would
        // throw here.
        return this.challengeId.hashCode();
    }

    @Override
    public final String toString() {
        // For the id abc the result is CreateTeamFragmentArgs(challengeId=abc).
        StringBuilder builder = new StringBuilder("CreateTeamFragmentArgs(challengeId=");
        String challengeId = this.challengeId;
        builder.append(challengeId);
        builder.append(')');
        return builder.toString();
    }
}
