/*
 * Holds the two string navigation arguments for the home screen, read from a Bundle, with value
 * equality, hashing and a readable toString.
 */
package app.challenge.home;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class HomeFragmentArgs implements NavArgs {

    /**
     * Empty when the bundle had no challenge_id key.
     */
    public final String challengeId;

    /**
     * Empty when the bundle had no team_id key.
     */
    public final String teamId;

    /**
     * A missing key defaults to an empty string, while a key present with a null value throws
     * IllegalArgumentException; for example a bundle holding only challenge_id "abc" yields
     * challengeId "abc" and teamId "".
     */
    public static final HomeFragmentArgs fromBundle(Bundle bundle) {
        boolean hasChallengeId = bundle.containsKey("challenge_id");
        String string = "";
        String challengeId;
        if (hasChallengeId) {
            challengeId = bundle.getString("challenge_id");
            if (challengeId == null) {
                throw new IllegalArgumentException("Argument \"challenge_id\" is marked as non-null but was passed a null value.");
            }
        } else {
            challengeId = "";
        }
        String str = "team_id";
        if (bundle.containsKey(str)) {
            string = bundle.getString(str);
            if (string == null) {
                throw new IllegalArgumentException("Argument \"team_id\" is marked as non-null but was passed a null value.");
            }
        }
        return new HomeFragmentArgs(challengeId, string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFragmentArgs)) {
            return false;
        }
        HomeFragmentArgs other = (HomeFragmentArgs) obj;
        if (!java.util.Objects.equals(this.challengeId, other.challengeId)) {
            return false;
        }
        return java.util.Objects.equals(this.teamId, other.teamId);
    }

    @Override
    public final int hashCode() {
        // Adds teamId's hash to 31 times challengeId's hash, over the same fields equals compares;
        // both are non-null when built through fromBundle, so neither hashCode call meets null
        // there.
        return this.teamId.hashCode() + (this.challengeId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("HomeFragmentArgs(challengeId=");
        sb2.append(this.challengeId);
        sb2.append(", teamId=");
        return sb2.append(this.teamId).append(")").toString();
    }

    public HomeFragmentArgs(String challengeId, String teamId) {
        this.challengeId = challengeId;
        this.teamId = teamId;
    }
}
