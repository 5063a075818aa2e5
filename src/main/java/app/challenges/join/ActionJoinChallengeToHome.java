/*
 * Navigation directions from the join-challenge screen to home that carry a challenge id and a
 * team id. getArguments puts them in a Bundle under the keys "challenge_id" and "team_id", and
 * getActionId names the navigation action to run.
 */
package app.challenges.join;

import com.zenmetec.challenges.R;
import androidx.navigation.NavDirections;

import android.os.Bundle;

public final class ActionJoinChallengeToHome implements NavDirections {
    public final String challengeId;
    public final String teamId;

    public ActionJoinChallengeToHome(String challengeId, String teamId) {
        this.challengeId = challengeId;
        this.teamId = teamId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so callers never share argument state.
        Bundle result = new Bundle();
        result.putString("challenge_id", this.challengeId);
        result.putString("team_id", this.teamId);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_joinChallengeFragment_to_homeFragment;
    }

    public boolean equals(Object obj) {
        // Two instances are equal when they are the same object or both ids match; areEqual treats
        // two nulls as equal.
        if (this != obj) {
            if (!(obj instanceof ActionJoinChallengeToHome)) {
                return false;
            }
            ActionJoinChallengeToHome other = (ActionJoinChallengeToHome) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.challengeId, other.challengeId)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.teamId, other.teamId)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Mixes the two id hashes with multiplier 31, so objects equal under equals give equal
        // hashes.
        return (this.challengeId.hashCode() * 31) + this.teamId.hashCode();
    }

    public String toString() {
        return "ActionJoinChallengeToHome(challengeId=" + this.challengeId + ", teamId=" + this.teamId + ")";
    }
}
