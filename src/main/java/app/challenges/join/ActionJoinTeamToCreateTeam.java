/*
 * Navigation directions from the join-team screen to team creation, carrying only the challenge
 * id. getArguments stores it under "challenge_id" and getActionId names the action.
 */
package app.challenges.join;

import com.zenmetec.challenges.R;
import androidx.navigation.NavDirections;

import android.os.Bundle;

public final class ActionJoinTeamToCreateTeam implements NavDirections {
    public final String challengeId;

    public ActionJoinTeamToCreateTeam(String challengeId) {
        this.challengeId = challengeId;
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on each call.
        Bundle result = new Bundle();
        result.putString("challenge_id", this.challengeId);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_joinTeamFragment_to_createTeamFragment;
    }

    public boolean equals(Object obj) {
        // Equality rests on the challenge id alone, or on both references being the same object.
        if (this != obj) {
            if (!(obj instanceof ActionJoinTeamToCreateTeam)) {
                return false;
            }
            ActionJoinTeamToCreateTeam other = (ActionJoinTeamToCreateTeam) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.challengeId, other.challengeId)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Uses only the challenge id, which keeps hashCode consistent with equals.
        return this.challengeId.hashCode();
    }

    public String toString() {
        return "ActionJoinTeamToCreateTeamFragment(challengeId=" + this.challengeId + ")";
    }
}
