/*
 * Holds the three navigation arguments of the accept-invite screen and rebuilds them from a Bundle
 * in which "team_id", "eligibility_code" and "challenge_id" are each optional. Equality, hashing
 * and the text form cover all three fields and treat null as an ordinary value, as a Kotlin data
 * class does.
 */
package app.challenges.invite;

import android.os.Bundle;

import androidx.navigation.NavArgs;


import kotlin.jvm.internal.Intrinsics;

public final class AcceptInviteFragmentArgs implements NavArgs {
    /**
     * Null when the bundle had no "team_id" key; all fields are public and final, so an instance
     * never changes after construction.
     */
    public final String teamId;
    public final String eligibilityCode;
    public final String challengeId;

    public AcceptInviteFragmentArgs(String teamId, String eligibilityCode, String challengeId) {
        this.teamId = teamId;
        this.eligibilityCode = eligibilityCode;
        this.challengeId = challengeId;
    }

    /**
     * Missing keys give null rather than throwing. Each key is checked with containsKey
     * first. A key present with a null value also
     * yields null.
     */
    public static final AcceptInviteFragmentArgs fromBundle(Bundle bundle) {
        String teamId;
        // Starts as null so only the present-key case needs a branch; the other two fields reach
        // the same result through explicit else branches.
        String eligibilityCode = null;
        String challengeId;
        if (bundle.containsKey("team_id")) {
            teamId = bundle.getString("team_id");
        } else {
            teamId = null;
        }
        if (bundle.containsKey("eligibility_code")) {
            eligibilityCode = bundle.getString("eligibility_code");
        }
        if (bundle.containsKey("challenge_id")) {
            challengeId = bundle.getString("challenge_id");
        } else {
            challengeId = null;
        }
        return new AcceptInviteFragmentArgs(teamId, eligibilityCode, challengeId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcceptInviteFragmentArgs)) {
            return false;
        }
        AcceptInviteFragmentArgs acceptInviteFragmentArgs = (AcceptInviteFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.teamId, acceptInviteFragmentArgs.teamId) || !Intrinsics.areEqual(this.eligibilityCode, acceptInviteFragmentArgs.eligibilityCode) || !Intrinsics.areEqual(this.challengeId, acceptInviteFragmentArgs.challengeId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String teamId = this.teamId;
        int i = 0;
        // Nulls hash as 0, and each earlier field is multiplied by 31 once per later field, so the
        // result is 961 × teamId hash + 31 × eligibilityCode hash + challengeId hash, and all-null
        // fields give 0.
        int hashCode = (teamId == null ? 0 : teamId.hashCode()) * 31;
        String eligibilityCode = this.eligibilityCode;
        int hashCode2 = (hashCode + (eligibilityCode == null ? 0 : eligibilityCode.hashCode())) * 31;
        String challengeId = this.challengeId;
        if (challengeId != null) {
            i = challengeId.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        return new StringBuilder("AcceptInviteFragmentArgs(teamId=")
                .append(this.teamId).append(", eligibilityCode=").append(this.eligibilityCode).append(", challengeId=").append(this.challengeId).append(")").toString();
    }
}
