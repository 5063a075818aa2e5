/*
 * Holds the six navigation arguments of the team detail screen and rebuilds them from a Bundle.
 * fromBundle reads each key, applies defaults to the optional ones and throws
 * IllegalArgumentException for a required one that is missing or null. It then passes the values
 * to the constructor. equals, hashCode and toString treat an instance as a value over all six
 * fields.
 */
package app.fragment.providers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import com.zenmetec.challenges.data.model.ChallengeType;

import java.io.Serializable;

public final class TeamDetailArgs implements NavArgs {
    public final String challengeId;
    public final String challengeName;
    /**
     * challengeUrl is the only field fromBundle can leave null: it is null when the key is absent
     * or when the key holds null.
     */
    public final String challengeUrl;
    public final ChallengeType challengeType;
    public final boolean isFavorite;
    public final String teamId;

    /**
     * Stores the values as given, with no null checks; only fromBundle enforces which fields may
     * be null.
     */
    public TeamDetailArgs(String teamId, ChallengeType challengeType, String challengeId, String challengeName, boolean isFavorite, String challengeUrl) {
        this.teamId = teamId;
        this.challengeType = challengeType;
        this.challengeId = challengeId;
        this.challengeName = challengeName;
        this.isFavorite = isFavorite;
        this.challengeUrl = challengeUrl;
    }

    /**
     * Checks keys in a fixed order: team_id, challenge_name, challenge_type, is_favorite,
     * challenge_url, then challenge_id. When several keys are wrong, the exception names the first
     * in that order; for example, a Bundle lacking both team_id and challenge_id reports team_id.
     */
    public static final TeamDetailArgs fromBundle(Bundle bundle) {
        String challengeName;
        boolean isFavorite;
        if (bundle.containsKey("team_id")) {
            String teamId = bundle.getString("team_id");
            if (teamId != null) {
                // challenge_name is optional: an absent key yields an empty string, but a key that
                // is present with a null value is rejected.
                if (bundle.containsKey("challenge_name")) {
                    challengeName = bundle.getString("challenge_name");
                    if (challengeName == null) {
                        throw new IllegalArgumentException("Argument \"challenge_name\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    challengeName = "";
                }
                if (!bundle.containsKey("challenge_type")) {
                    throw new IllegalArgumentException("Required argument \"challenge_type\" is missing and does not have an android:defaultValue");
                }
                // Guards the cast below; an enum type passes this check because every Java enum
                // implements Serializable.
                if (!Parcelable.class.isAssignableFrom(ChallengeType.class) && !Serializable.class.isAssignableFrom(ChallengeType.class)) {
                    throw new UnsupportedOperationException(ChallengeType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                ChallengeType challengeType = (ChallengeType) bundle.get("challenge_type");
                if (challengeType != null) {
                    String challengeUrl = null;
                    // is_favorite defaults to false when the key is absent.
                    if (bundle.containsKey("is_favorite")) {
                        isFavorite = bundle.getBoolean("is_favorite");
                    } else {
                        isFavorite = false;
                    }
                    // challenge_url has no check, so an absent key and a null value both leave it
                    // null.
                    if (bundle.containsKey("challenge_url")) {
                        challengeUrl = bundle.getString("challenge_url");
                    }
                    if (bundle.containsKey("challenge_id")) {
                        String challengeId = bundle.getString("challenge_id");
                        if (challengeId != null) {
                            return new TeamDetailArgs(teamId, challengeType, challengeId, challengeName, isFavorite, challengeUrl);
                        }
                        throw new IllegalArgumentException("Argument \"challenge_id\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"challenge_id\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"challenge_type\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"team_id\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"team_id\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamDetailArgs)) {
            return false;
        }
        TeamDetailArgs teamDetailArgs = (TeamDetailArgs) obj;
        // challengeType is compared by reference with !=, the other object fields with
        // null-tolerant equality, and isFavorite by value.
        if (!Intrinsics.areEqual(this.teamId, teamDetailArgs.teamId) || this.challengeType != teamDetailArgs.challengeType || !Intrinsics.areEqual(this.challengeId, teamDetailArgs.challengeId) || !Intrinsics.areEqual(this.challengeName, teamDetailArgs.challengeName) || this.isFavorite != teamDetailArgs.isFavorite || !Intrinsics.areEqual(this.challengeUrl, teamDetailArgs.challengeUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in the order teamId, challengeType, challengeId, challengeName,
        // isFavorite, using multiplier 31, with isFavorite counting as 1 or 0. Those four object
        // fields are dereferenced directly, so an instance built through the constructor with any
        // of them null throws NullPointerException here.
        int hash = (((((this.challengeType.hashCode() + (this.teamId.hashCode() * 31)) * 31 + this.challengeId.hashCode()) * 31) + this.challengeName.hashCode()) * 31 + (this.isFavorite ? 1 : 0)) * 31;
        String url = this.challengeUrl;
        // A null challengeUrl adds 0, which agrees with equals, where two null URLs count as
        // equal.
        return hash + (url == null ? 0 : url.hashCode());
    }

    public final String toString() {
        // Prints every field in constructor order; a null challengeUrl appears as the text null.
        StringBuilder sb = new StringBuilder("TeamDetailFragmentArgs(teamId=");
        sb.append(this.teamId);
        sb.append(", challengeType=");
        sb.append(this.challengeType);
        sb.append(", challengeId=");
        sb.append(this.challengeId);
        sb.append(", challengeName=");
        sb.append(this.challengeName);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(", challengeUrl=");
        return sb.append(this.challengeUrl).append(")").toString();
    }
}
