package app.metrics2;

import kotlin.jvm.internal.Intrinsics;

import app.mindful.MindfulMetric;

import java.util.Map;

public final class ScoreSet {
    /**
     * Raw map from metric id to MetricScoreData; getMetricScore casts each value, so any other
     * value type throws ClassCastException there.
     */
    public final Map metricScores;
    public final BonusScoreData bonusData;
    public final BonusScoreData fallbackBonus;
    public final int count;
    public final double threshold;

    public ScoreSet(Map metricScores, BonusScoreData bonusData, BonusScoreData fallbackBonus, int count, double threshold) {
        this.metricScores = metricScores;
        this.bonusData = bonusData;
        this.fallbackBonus = fallbackBonus;
        this.count = count;
        this.threshold = threshold;
    }

    public final MetricScoreData getMetricScore(String id) {
        // A null id throws here, before the map lookup.
        Intrinsics.checkNotNullParameter(id, "id");
        MetricScoreData metricScoreData = (MetricScoreData) this.metricScores.get(id);
        if (metricScoreData == null) {
            // No score yet: start from the metric's default value
            MindfulMetric mindfulMetric = (MindfulMetric) ((Map) MindfulMetric.byId.getValue()).get(id);
            // An id unknown to MindfulMetric.byId falls back to a current value of 0.0.
            double defaultValue = mindfulMetric != null ? mindfulMetric.getDefaultValue() : 0.0d;
            // Mask 14 leaves the value-1 bit clear, so current takes defaultValue and the other
            // three fields are 0. The result is not stored, so each miss returns a new object.
            metricScoreData = new MetricScoreData(14, defaultValue);
        }
        return metricScoreData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScoreSet)) {
            return false;
        }
        ScoreSet scoreSet = (ScoreSet) obj;
        return Intrinsics.areEqual(this.metricScores, scoreSet.metricScores) && Intrinsics.areEqual(this.bonusData, scoreSet.bonusData) && Intrinsics.areEqual(this.fallbackBonus, scoreSet.fallbackBonus) && this.count == scoreSet.count && this.threshold == scoreSet.threshold;
    }

    @Override
    public final int hashCode() {
        // Assumes metricScores, bonusData and fallbackBonus are non-null; fields are folded in the
        // order equals checks them, each step multiplied by 31.
        int mapHash = this.metricScores.hashCode();
        int bonusHash = this.bonusData.hashCode();
        return Double.hashCode(this.threshold) + ((((this.fallbackBonus.hashCode() + ((bonusHash + (mapHash * 31)) * 31)) * 31) + this.count) * 31);
    }
}
