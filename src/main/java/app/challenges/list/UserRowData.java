/*
 * Holds the data for the signed-in user's row: challenge type, challenge details, start and end
 * flags, and the selection listener. It compares and hashes by these five fields with the same
 * 31-multiplier scheme as TeammateRowData.
 */
package app.challenges.list;

import app.challenges.ui4.RosterCallbacks;

import com.zenmetec.challenges.data.ChallengeDetails;
import com.zenmetec.challenges.data.model.ChallengeType;
import com.zenmetec.challenges.views.TeamRosterView;

import kotlin.jvm.internal.Intrinsics;

public final class UserRowData {
    public final ChallengeType challengeType;
    public final ChallengeDetails details;
    public final boolean challengeHasStarted;
    public final boolean challengeHasEnded;
    /**
     * The TeamRosterView passed to the constructor is stored here, so it must be a
     * RosterCallbacks.
     */
    public final RosterCallbacks userSelectedListener;

    /**
     * Only the challenge type is null-checked. Details and the listener are stored as given.
     */
    public UserRowData(ChallengeType challengeType, ChallengeDetails challengeDetails, boolean challengeHasStarted, boolean challengeHasEnded, TeamRosterView teamRosterView) {
        Intrinsics.checkNotNullParameter(challengeType, "challengeType");
        this.challengeType = challengeType;
        this.details = challengeDetails;
        this.challengeHasStarted = challengeHasStarted;
        this.challengeHasEnded = challengeHasEnded;
        this.userSelectedListener = teamRosterView;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserRowData)) {
            return false;
        }
        UserRowData userRowData = (UserRowData) other;
        if (this.challengeType != userRowData.challengeType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, userRowData.details)) {
            return false;
        }
        if (this.challengeHasStarted != userRowData.challengeHasStarted) {
            return false;
        }
        if (this.challengeHasEnded != userRowData.challengeHasEnded) {
            return false;
        }
        return Intrinsics.areEqual(this.userSelectedListener, userRowData.userSelectedListener);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.challengeType.hashCode() * 31;
        int hashCode2 = this.details.hashCode();
        int means = this.challengeHasStarted ? 1 : 0;
        return ((((((hashCode + hashCode2) * 31) + (means != 0 ? 1 : means)) * 31) + (this.challengeHasEnded ? 1 : 0)) * 31)
                + this.userSelectedListener.hashCode();
    }

    @Override
    public final String toString() {
        return "UserRowData(challengeType=" + this.challengeType + ", details=" + this.details + ", challengeHasStarted=" + this.challengeHasStarted + ", challengeHasEnded=" + this.challengeHasEnded + ", userSelectedListener=" + this.userSelectedListener + ")";
    }
}
