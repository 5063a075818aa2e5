/*
 * Immutable bundle of what one metric row is bound with: its score, label type, an optional label
 * resource id, a color resource id and an untyped progress item. Two instances are equal when all
 * five fields match. hashCode combines the same five fields in the same order, so equal instances
 * hash alike.
 */
package app.metrics2;


import app.challenges.goal.MetricLabelType;

import kotlin.jvm.internal.Intrinsics;


public final class MetricBindingData {

    public final MetricScoreData metricScore;
    public final MetricLabelType labelType;
    public final Integer labelResId;
    public final int colorResId;
    public final Object progressItem;

    public MetricBindingData(MetricScoreData metricScoreData, MetricLabelType metricLabelType,
                             Integer labelResId, int colorResId, Object progressItem) {
        this.metricScore = metricScoreData;
        this.labelType = metricLabelType;
        this.labelResId = labelResId;
        this.colorResId = colorResId;
        this.progressItem = progressItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MetricBindingData)) return false;

        MetricBindingData other = (MetricBindingData) obj;

        // Intrinsics.areEqual is null-safe, so a null score, label id or progress item equals
        // another null.
        if (!Intrinsics.areEqual(metricScore, other.metricScore)) return false;
        // The label type is compared by reference with !=.
        if (labelType != other.labelType) return false;
        if (!Intrinsics.areEqual(labelResId, other.labelResId)) return false;
        if (colorResId != other.colorResId) return false;

        return Intrinsics.areEqual(progressItem, other.progressItem);
    }

    @Override
    public final int hashCode() {
        int result = metricScore.hashCode();
        result = 31 * result + labelType.hashCode();
        result = 31 * result + (labelResId == null ? 0 : labelResId.hashCode());
        // Multiplying by 31 here, before the progress item's hash is added, gives the same value
        // as the usual 31 * result + hash step.
        result = (31 * result + Integer.hashCode(colorResId)) * 31;

        result = result + (progressItem == null ? 0 : progressItem.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "MetricBindingData(metricScoreData=" + metricScore +
                ", metricLabelType=" + labelType +
                ", labelResId=" + labelResId +
                ", colorResId=" + colorResId +
                ", progressItem=" + progressItem + ")";
    }
}
