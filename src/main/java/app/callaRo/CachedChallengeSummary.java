/*
 * Holds one cached challenge summary row: a string id and arena id, a ChallengeType, int start and
 * end dates, and a nullable last join-or-leave date. It is built either field by field, where a
 * null id, arenaId or type throws at once, or by copying every getter of a ChallengeSummary. As an
 * IntPairSource it hands out endDate first and startDate second. equals and hashCode cover all six
 * fields, so two rows are equal only when every column matches.
 */
package app.callaRo;

import kotlin.jvm.internal.Intrinsics;
import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.data.model.ChallengeType;

public final class CachedChallengeSummary implements IntPairSource {

    public final String id;

    public final String arenaId;

    public final ChallengeType type;

    public final int startDate;

    public final int endDate;

    /**
     * The only nullable field: null means no date and stays distinct from 0 in equals, while
     * hashCode maps it to 0.
     */
    public final Integer lastJoinOrLeaveDate;

    public CachedChallengeSummary(
            String id, String arenaId,
            ChallengeType type, int startDate,
            int endDate, Integer lastJoinOrLeaveDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(arenaId, "arenaId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.arenaId = arenaId;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
        this.lastJoinOrLeaveDate = lastJoinOrLeaveDate;
    }

    /**
     * Delegates to the main constructor, so a ChallengeSummary whose id, arenaId or type is null
     * fails the same null checks.
     */
    public CachedChallengeSummary(ChallengeSummary challengeSummary) {
        this(challengeSummary.getId(), challengeSummary.getArenaId(), challengeSummary.getType(),
                challengeSummary.getStartDate(), challengeSummary.getEndDate(),
                challengeSummary.getLastJoinOrLeaveDate());
    }

    /**
     * The pair puts the end date first: a summary with start 10 and end 20 yields firstValue 20
     * and secondValue 10.
     */
    @Override
    public final int firstValue() {
        return endDate;
    }

    @Override
    public final int secondValue() {
        return startDate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CachedChallengeSummary)) return false;

        CachedChallengeSummary that = (CachedChallengeSummary) o;

        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(arenaId, that.arenaId)) return false;
        if (type != that.type) return false;
        if (startDate != that.startDate) return false;
        if (endDate != that.endDate) return false;
        return Intrinsics.areEqual(lastJoinOrLeaveDate, that.lastJoinOrLeaveDate);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the usual add-then-multiply-by-31 step, so id
        // carries the highest power of 31; int overflow wraps silently.
        int result = (arenaId.hashCode() + id.hashCode() * 31) * 31;
        result = (type.hashCode() + result) * 31;
        result = (Integer.hashCode(startDate) + result) * 31;
        result = (Integer.hashCode(endDate) + result) * 31;
        return result + (lastJoinOrLeaveDate != null ? lastJoinOrLeaveDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CachedChallengeSummary(id=" + id + ", arenaId=" + arenaId + ", type=" + type
                + ", startDate=" + startDate + ", endDate=" + endDate
                + ", lastJoinOrLeaveDate=" + lastJoinOrLeaveDate + ')';
    }
}
