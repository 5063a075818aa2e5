/*
 * Holds the data for one teammate row: challenge type, teammate, whether the challenge has started
 * and ended, and the listener for selection. Equality, hashing and text form all use these five
 * fields, so two instances built from the same values compare equal.
 */
package app.challenges.list;

import app.challenges.ui4.RosterCallbacks;

import com.zenmetec.challenges.data.ChallengeTeammate;
import com.zenmetec.challenges.data.model.ChallengeType;
import com.zenmetec.challenges.views.TeamRosterView;

import kotlin.jvm.internal.Intrinsics;

public final class TeammateRowData {
    public final ChallengeType challengeType;
    public final ChallengeTeammate teammate;
    public final boolean challengeHasStarted;
    public final boolean challengeHasEnded;
    /**
     * The constructor takes a TeamRosterView and stores it here, so TeamRosterView must be a
     * RosterCallbacks.
     */
    public final RosterCallbacks teammateSelectedListener;

    /**
     * Null type or teammate is rejected at construction. The listener may be null.
     */
    public TeammateRowData(ChallengeType challengeType, ChallengeTeammate challengeTeammate, boolean challengeHasStarted, boolean challengeHasEnded, TeamRosterView teamRosterView) {
        Intrinsics.checkNotNullParameter(challengeType, "challengeType");
        Intrinsics.checkNotNullParameter(challengeTeammate, "teammate");
        this.challengeType = challengeType;
        this.teammate = challengeTeammate;
        this.challengeHasStarted = challengeHasStarted;
        this.challengeHasEnded = challengeHasEnded;
        this.teammateSelectedListener = teamRosterView;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeammateRowData)) {
            return false;
        }
        TeammateRowData teammateRowData = (TeammateRowData) other;
        if (this.challengeType != teammateRowData.challengeType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teammate, teammateRowData.teammate)) {
            return false;
        }
        if (this.challengeHasStarted != teammateRowData.challengeHasStarted) {
            return false;
        }
        if (this.challengeHasEnded != teammateRowData.challengeHasEnded) {
            return false;
        }
        return Intrinsics.areEqual(this.teammateSelectedListener, teammateRowData.teammateSelectedListener);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.challengeType.hashCode() * 31;
        int hashCode2 = this.teammate.hashCode();
        int means = this.challengeHasStarted ? 1 : 0;
        return ((((((hashCode + hashCode2) * 31) + (means != 0 ? 1 : means)) * 31) + (this.challengeHasEnded ? 1 : 0)) * 31)
                + (this.teammateSelectedListener == null ? 0 : this.teammateSelectedListener.hashCode());
    }

    @Override
    public final String toString() {
        return "TeammateRowData(challengeType=" + this.challengeType + ", teammate=" + this.teammate + ", challengeHasStarted=" + this.challengeHasStarted + ", challengeHasEnded=" + this.challengeHasEnded + ", teammateSelectedListener=" + this.teammateSelectedListener + ")";
    }
}
