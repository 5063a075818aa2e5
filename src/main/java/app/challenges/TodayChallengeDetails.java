/*
 * Immutable value pairing a ChallengeDetails with its ChallengeStatus and three display flags,
 * with field-by-field equals, a matching hashCode and a labelled toString.
 */
package app.challenges;

import app.challenges.scoring.ChallengeStatus;
import com.zenmetec.challenges.data.ChallengeDetails;

public final class TodayChallengeDetails {
    public final boolean isDisplayedOnUserDetails;
    public final boolean isMe;
    public final boolean showSeeHistoryInHeader;
    public final ChallengeDetails challengeDetails;
    public final ChallengeStatus status;

    public TodayChallengeDetails(ChallengeDetails challengeDetails, boolean isMe, boolean showSeeHistoryInHeader, ChallengeStatus challengeStatus, boolean isDisplayedOnUserDetails) {
        // Only status is rejected when null. challengeDetails is stored unchecked, and hashCode
        // calls its hashCode directly, so an instance that will be hashed needs non-null details.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challengeStatus, "status");
        this.challengeDetails = challengeDetails;
        this.isMe = isMe;
        this.showSeeHistoryInHeader = showSeeHistoryInHeader;
        this.status = challengeStatus;
        this.isDisplayedOnUserDetails = isDisplayedOnUserDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodayChallengeDetails)) {
            return false;
        }
        TodayChallengeDetails todayChallengeDetails = (TodayChallengeDetails) obj;
        // areEqual accepts null on either side, so two instances with null details can still
        // compare equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.challengeDetails, todayChallengeDetails.challengeDetails)) {
            return false;
        }
        if (this.isMe != todayChallengeDetails.isMe) {
            return false;
        }
        if (this.showSeeHistoryInHeader != todayChallengeDetails.showSeeHistoryInHeader) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.status, todayChallengeDetails.status)) {
            return false;
        }
        return this.isDisplayedOnUserDetails == todayChallengeDetails.isDisplayedOnUserDetails;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.challengeDetails.hashCode() * 31;
        // Booleans add 1 or 0 rather than Boolean.hashCode's values, so only their place in the
        // chain tells them apart. For example, with details and status hashing to 0, isMe true and
        // both other flags false gives 1 * 31 * 31 * 31 = 29791.
        hashCode = (hashCode + (this.isMe ? 1 : 0)) * 31;
        hashCode = (((hashCode + (this.showSeeHistoryInHeader ? 1 : 0)) * 31) + this.status.hashCode()) * 31;
        return hashCode + (this.isDisplayedOnUserDetails ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints the fields in constructor order, using each field's own toString.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TodayChallengeDetails(challengeDetails=");
        stringBuilder.append(this.challengeDetails);
        stringBuilder.append(", isMe=");
        stringBuilder.append(this.isMe);
        stringBuilder.append(", showSeeHistoryInHeader=");
        stringBuilder.append(this.showSeeHistoryInHeader);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", isDisplayedOnUserDetails=");
        stringBuilder.append(this.isDisplayedOnUserDetails);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
