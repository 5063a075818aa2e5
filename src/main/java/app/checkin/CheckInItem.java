/*
 * One check-in entry: a metric type, optional score data, resource ids for label, description,
 * icon and optional tint, and an optional click callback. getMetricScore turns the data's current
 * value into an int and, depending on the metric's ordinal, looks it up among either the
 * RatingScore or the RankHolder constants. Both are returned as MetricScore. Equality and hashing
 * cover all seven fields.
 */
package app.checkin;

import app.challenges.di.BundleArgs;
import app.metrics2.MetricScoreData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import metricinput.MindfulMetric;

public final class CheckInItem {
    public final MindfulMetric callaRoType;
    public final MetricScoreData metricScoreData;
    public final Integer labelResId;
    public final int contentDescriptionResId;
    public final int drawableResId;
    public final Integer drawableTintResId;
    public final Function0 checkInItemClicked;

    public CheckInItem(MindfulMetric callaRoType, MetricScoreData metricScoreData, Integer labelResId, int contentDescriptionResId, int drawableResId, Integer drawableTintResId, Function0 checkInItemClicked) {
        this.callaRoType = callaRoType;
        this.metricScoreData = metricScoreData;
        this.labelResId = labelResId;
        this.contentDescriptionResId = contentDescriptionResId;
        this.drawableResId = drawableResId;
        this.drawableTintResId = drawableTintResId;
        this.checkInItemClicked = checkInItemClicked;
    }

    public final MetricScore getMetricScore() {
        Integer currentValue;
        MetricScoreData metricScoreData = this.metricScoreData;
        if (metricScoreData != null) {
            // The current value is narrowed to int before the exact score match below.
            currentValue = Integer.valueOf((int) metricScoreData.current);
        } else {
            currentValue = null;
        }
        MindfulMetric mindfulMetric = this.callaRoType;
        // This check runs even when there is no score data, so a null metric type throws rather
        // than returning null.
        Intrinsics.checkNotNullParameter(mindfulMetric, "callaRoType");
        if (currentValue != null) {
            int intValue = currentValue.intValue();
            // Metric types 3-5 use RatingScore entries, types 6-8 use RankHolder entries.
            switch (mindfulMetric.ordinal()) {
                case 3:
                case 4:
                case 5:
                    // A linear scan returns the first constant whose score equals the value, so a
                    // duplicate score resolves to the earliest declared constant. If nothing
                    // matches, the result is null. For example, a current value of 2 with ordinal
                    // 3 returns the RatingScore whose score is 2, if one exists.
                    for (RatingScore ratingScore : RatingScore.values()) {
                        if (ratingScore.score == intValue) {
                            return ratingScore;
                        }
                    }
                    return null;
                case 6:
                case 7:
                case 8:
                    for (RankHolder rankHolder : RankHolder.values()) {
                        if (rankHolder.score == intValue) {
                            return rankHolder;
                        }
                    }
                    return null;
                // Any other ordinal yields no score, even when score data is present.
                default:
                    return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckInItem)) {
            return false;
        }
        CheckInItem checkInItem = (CheckInItem) obj;
        // The metric type is an enum and is compared by identity. Every other field goes through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.callaRoType != checkInItem.callaRoType || !Intrinsics.areEqual(this.metricScoreData, checkInItem.metricScoreData) || !Intrinsics.areEqual(this.labelResId, checkInItem.labelResId) || this.contentDescriptionResId != checkInItem.contentDescriptionResId || this.drawableResId != checkInItem.drawableResId || !Intrinsics.areEqual(this.drawableTintResId, checkInItem.drawableTintResId) || !Intrinsics.areEqual(this.checkInItemClicked, checkInItem.checkInItemClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // callaRoType is dereferenced unguarded. Every nullable field contributes 0 when
        // null, keeping the hash consistent with equals.
        int typeHash = this.callaRoType.hashCode() * 31;
        MetricScoreData metricScoreData = this.metricScoreData;
        int labelHash = 0;
        int metricHash = (typeHash + (metricScoreData == null ? 0 : metricScoreData.hashCode())) * 31;
        Integer labelResId = this.labelResId;
        if (labelResId != null) {
            labelHash = labelResId.hashCode();
        }
        // The two int resource ids are folded in through BundleArgs.accumulateHash, each call
        // receiving the running hash and the multiplier 31.
        int hash = BundleArgs.accumulateHash(this.drawableResId, BundleArgs.accumulateHash(this.contentDescriptionResId, (metricHash + labelHash) * 31, 31), 31);
        Integer drawableTintResId = this.drawableTintResId;
        if (drawableTintResId == null) {
            drawableTintResId = 0;
        }
        Function0 checkInItemClicked = this.checkInItemClicked;
        // The callback's hash is added last, without a further multiplication by 31.
        return (checkInItemClicked != null ? checkInItemClicked.hashCode() : 0) + ((hash + drawableTintResId.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CheckInItem(callaRoType=");
        sb.append(this.callaRoType);
        sb.append(", metricScoreData=");
        sb.append(this.metricScoreData);
        sb.append(", labelResId=");
        sb.append(this.labelResId);
        sb.append(", contentDescriptionResId=");
        sb.append(this.contentDescriptionResId);
        sb.append(", drawableResId=");
        sb.append(this.drawableResId);
        sb.append(", drawableTintResId=");
        sb.append(this.drawableTintResId);
        sb.append(", checkInItemClicked=");
        sb.append(this.checkInItemClicked);
        sb.append(")");
        return sb.toString();
    }

    // Bits 32 and 64 of defaultsMask reset the tint and the click callback to null.
    public CheckInItem(MindfulMetric callaRoType, MetricScoreData metricScoreData, Integer labelResId, int contentDescriptionResId, int drawableResId, Integer drawableTintResId, Function0 checkInItemClicked, int defaultsMask) {
        // Other bits are ignored. For example, mask 96 clears both the tint and the callback,
        // while mask 32 clears the tint and keeps the callback.
        this(callaRoType, metricScoreData, labelResId, contentDescriptionResId, drawableResId, (defaultsMask & 32) != 0 ? null : drawableTintResId, (defaultsMask & 64) != 0 ? null : checkInItemClicked);
    }
}
