/*
 * Typed navigation arguments for the challenge details screen: a required challenge id, a required
 * ChallengeType and a team id. fromBundle checks a raw Bundle and builds the value, throwing
 * IllegalArgumentException when a required entry is missing or null.
 * ChallengeDetailsArgumentGetter reads these fields as its last fallback.
 */
package app.challenges.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenmetec.challenges.data.model.ChallengeType;

import java.io.Serializable;


import kotlin.jvm.internal.Intrinsics;

public final class ChallengeDetailsFragmentArgs implements NavArgs {
    public final String challengeId;
    public final ChallengeType challengeType;
    public final String teamId;

    public ChallengeDetailsFragmentArgs(String challengeId, ChallengeType challengeType, String teamId) {
        this.challengeId = challengeId;
        this.challengeType = challengeType;
        this.teamId = teamId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChallengeDetailsFragmentArgs)) {
            return false;
        }
        ChallengeDetailsFragmentArgs otherArgs = (ChallengeDetailsFragmentArgs) other;
        // challengeType is compared by identity, which is enough for an enum constant.
        return Intrinsics.areEqual(challengeId, otherArgs.challengeId) && challengeType == otherArgs.challengeType && Intrinsics.areEqual(teamId, otherArgs.teamId);
    }

    @Override
    public final int hashCode() {
        // Evaluates to (challengeId*31 + challengeType)*31 + teamId over the three hash codes.
        // With hashes 1, 2 and 3 that is (31+2)*31+3 = 1026. All three fields must be non-null.
        return teamId.hashCode() + ((challengeType.hashCode() + (challengeId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "ChallengeDetailsFragmentArgs(challengeId=" + challengeId + ", challengeType=" + challengeType + ", teamId=" + teamId + ")";
    }

    public static final ChallengeDetailsFragmentArgs fromBundle(Bundle bundle) {
        // Checks run in the order challenge_id, team_id, challenge_type, so a bundle missing
        // several entries reports the first one in that order.
        if (!bundle.containsKey("challenge_id")
) {
            throw new IllegalArgumentException("Required argument \"challenge_id\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("challenge_id");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"challenge_id\" is marked as non-null but was passed a null value.");
        }
        // team_id is optional and defaults to the empty string when absent, but an explicit null
        // stored under the key is rejected.
        String string2 = bundle.containsKey("team_id") ? bundle.getString("team_id") : "";
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"team_id\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("challenge_type")) {
            throw new IllegalArgumentException("Required argument \"challenge_type\" is missing and does not have an android:defaultValue");
        }
        // Java enums are Serializable, so this check passes for ChallengeType, and the plain get
        // below returns the stored constant.
        if (!Parcelable.class.isAssignableFrom(ChallengeType.class) && !Serializable.class.isAssignableFrom(ChallengeType.class)) {
            throw new UnsupportedOperationException(ChallengeType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ChallengeType challengeType = (ChallengeType) bundle.get("challenge_type");
        if (challengeType != null) {
            return new ChallengeDetailsFragmentArgs(string, challengeType, string2);
        }
        throw new IllegalArgumentException("Argument \"challenge_type\" is marked as non-null but was passed a null value.");
    }
}
