/*
 * Navigation directions that carry one challenge id. getActionId supplies the action resource, and
 * getArguments builds a new Bundle on every call with the id stored under "challenge_id", so a
 * NavController can read both when it navigates. Equality and hashing depend only on the id.
 */
package app.challenges.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenmetec.challenges.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToSelectGoalFragment implements NavDirections {
    public final String challengeId;

    public ActionToSelectGoalFragment(String str) {
        this.challengeId = str;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("challenge_id", this.challengeId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.selectChallengeGoalFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToSelectGoalFragment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.challengeId, ((ActionToSelectGoalFragment) obj).challengeId)) {
            return false;
        }
        return true;
    }

    /**
     * Calls hashCode on challengeId directly, so hashing needs a non-null id, although equals
     * compares nulls without throwing.
     */
    public final int hashCode() {
        return this.challengeId.hashCode();
    }

    public final String toString() {
        return "ActionChallengeDetailsFragmentToSelectGoalFragment(challengeId=" + this.challengeId + ")";
    }
}
