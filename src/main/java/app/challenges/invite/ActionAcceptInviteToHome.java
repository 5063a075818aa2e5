/*
 * Describes the navigation action from the accept-invite screen to home, packing a challenge id
 * and a team id into its arguments Bundle.
 */
package app.challenges.invite;

import com.zenmetec.challenges.R;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionAcceptInviteToHome implements NavDirections {

    public final String challengeId;
    public final String teamId;

    public ActionAcceptInviteToHome(String challengeId, String teamId) {
        this.challengeId = challengeId;
        this.teamId = teamId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Keys match the "challenge_id" and "team_id" names that
        // AcceptInviteFragmentArgs.fromBundle reads.
        bundle.putString("challenge_id", this.challengeId);
        bundle.putString("team_id", this.teamId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The fixed action id comes from the generated R resources; getArguments supplies this
        // action's parameters.
        return R.id.action_acceptInviteFragment_to_homeFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionAcceptInviteToHome)) {
            return false;
        }
        ActionAcceptInviteToHome actionAcceptInviteToHome = (ActionAcceptInviteToHome) obj;
        // Both ids must match, and null equals only null.
        if (!Intrinsics.areEqual(this.challengeId, actionAcceptInviteToHome.challengeId) || !Intrinsics.areEqual(this.teamId, actionAcceptInviteToHome.teamId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × challengeId hash + teamId hash; unlike equals, this calls hashCode on both
        // fields directly, so a null id throws NullPointerException here.
        return this.teamId.hashCode() + (this.challengeId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionAcceptInviteToHomeFragment(challengeId=")
                .append(this.challengeId).append(", teamId=").append(this.teamId).append(")").toString();
    }
}
