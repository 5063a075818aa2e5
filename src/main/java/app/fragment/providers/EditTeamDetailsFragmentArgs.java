/*
 * Holds the two string arguments a destination receives, a team id and a challenge id, and
 * rebuilds them from a Bundle keyed "team_id" and "challenge_id". fromBundle is the checked path:
 * it rejects an absent key or a null value, so instances built there never hold nulls, which
 * hashCode relies on. equals, hashCode and toString compare, hash and print by both fields.
 */
package app.fragment.providers;

import android.os.Bundle;
import androidx.navigation.NavArgs;

public final class EditTeamDetailsFragmentArgs implements NavArgs {
    public final String teamId;
    public final String challengeId;

    public EditTeamDetailsFragmentArgs(String teamId, String challengeId) {
        this.teamId = teamId;
        this.challengeId = challengeId;
    }

    /**
     * Checks "team_id" before "challenge_id", so a bundle missing both reports the team_id error.
     * A key that is present but holds null gets a separate non-null message. Example: a bundle
     * holding only team_id="t1" throws the missing challenge_id error.
     */
    public static final EditTeamDetailsFragmentArgs fromBundle(Bundle bundle) {
        if (bundle.containsKey("team_id")) {
            String string = bundle.getString("team_id");
            if (string != null) {
                if (bundle.containsKey("challenge_id")) {
                    String string2 = bundle.getString("challenge_id");
                    if (string2 != null) {
                        return new EditTeamDetailsFragmentArgs(string, string2);
                    }
                    throw new IllegalArgumentException("Argument \"challenge_id\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"challenge_id\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"team_id\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"team_id\" is missing and does not have an android:defaultValue");
    }

    /**
     * Two instances are equal when both fields match under Objects.equals; any other object, null
     * included, is unequal.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EditTeamDetailsFragmentArgs) {
                EditTeamDetailsFragmentArgs editTeamDetailsFragmentArgs = (EditTeamDetailsFragmentArgs) obj;
                if (!java.util.Objects.equals(this.teamId, editTeamDetailsFragmentArgs.teamId) || !java.util.Objects.equals(this.challengeId, editTeamDetailsFragmentArgs.challengeId)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Both fields are dereferenced, so both must be non-null, as fromBundle ensures. Example:
     * teamId "a" (hash 97) and challengeId "b" (hash 98) give 98 + 97*31 = 3105.
     */
    public final int hashCode() {
        return this.challengeId.hashCode() + (this.teamId.hashCode() * 31);
    }

    /**
     * Example output: EditTeamDetailsFragmentArgs(teamId=t1, challengeId=c9).
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("EditTeamDetailsFragmentArgs(teamId=");
        builder.append(this.teamId);
        builder.append(", challengeId=");
        return builder.append(this.challengeId).append(")").toString();
    }
}
