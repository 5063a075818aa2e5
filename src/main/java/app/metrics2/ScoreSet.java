/*
 * Builds one day's score summary for a challenge from server subscores. Every factory ends in
 * daily, which keeps only today's subscores and maps them to per-rule MetricScoreData. It then
 * sets each catalog rule's max, pulls out the individual and team bonus figures, counts the kept
 * subscores and sums their points into threshold. wellnessDaily first appends device-computed
 * subscores that beat the server's. getMetricScore reads the finished map and fills gaps with a
 * metric's default value.
 */
package app.metrics2;

import kotlin.jvm.internal.Intrinsics;

import com.zenmetec.challenges.data.model.MindfulMetric;
import com.zenmetec.challenges.data.ChallengeSubScore;
import com.zenmetec.challenges.data.model.ChallengeType;

import app.challenges.ChallengeCatalog;
import app.challenges.ChallengeDescriptor;
import app.challenges.RuleSpec;
import app.challenges.scoring.ChallengeKind;
import app.challenges.scoring.ExerciseChallenge;
import app.challenges.scoring.FruitAndVeggieChallenge;
import app.challenges.scoring.MealChallenge;
import app.challenges3.ChallengeDay;
import app.mapping.SubscoreMapper;
import util.TimeZoneUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import java.util.Map;

public final class ScoreSet {
    /**
     * Raw map from rule id to MetricScoreData; daily fills it with the LinkedHashMap from
     * SubscoreMapper, in that map's insertion order.
     */
    public final Map metricScores;
    public final BonusScoreData bonusData;
    /**
     * daily stores the team bonus rule's figure here.
     */
    public final BonusScoreData fallbackBonus;
    /**
     * Number of today's subscores that daily kept, including any device entries that wellnessDaily
     * appended.
     */
    public final int count;
    /**
     * Holds the sum of points over every entry in metricScores, bonus rules included, as computed
     * by daily.
     */
    public final double threshold;

    public ScoreSet(Map metricScores, BonusScoreData bonusData, BonusScoreData fallbackBonus, int count, double threshold) {
        this.metricScores = metricScores;
        this.bonusData = bonusData;
        this.fallbackBonus = fallbackBonus;
        this.count = count;
        this.threshold = threshold;
    }

    public final MetricScoreData getMetricScore(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        MetricScoreData metricScoreData = (MetricScoreData) this.metricScores.get(id);
        if (metricScoreData == null) {
            // No score yet: start from the metric's default value
            MindfulMetric mindfulMetric = MindfulMetric.Companion.getRulesByKey().get(id);
            // An id with no metric rule falls back to a default of 0.0.
            double defaultValue = mindfulMetric != null ? mindfulMetric.getDefaultValue() : 0.0d;
            // Mask 14 has bit 1 clear, so the default becomes current while points, goal and max
            // stay 0. The object is not stored in the map, so each miss returns a new one.
            metricScoreData = new MetricScoreData(14, defaultValue);
        }
        return metricScoreData;
    }

    /** Today's TotalWellness scores; the device's own values for today, when given, score the rules it can score itself. */
    public static ScoreSet wellnessDaily(List<ChallengeSubScore> subScores, Map<?, ?> todayValues) {
        // Copied so that appending device entries leaves the caller's list unchanged.
        List<ChallengeSubScore> scored = new ArrayList<>(subScores);
        if (todayValues != null) {
            int today = today();
            LinkedHashMap<String, Object> values = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : todayValues.entrySet()) {
                // Keys become strings through String.valueOf, so a null key becomes "null", and a
                // later key with the same string overwrites an earlier one.
                values.put(String.valueOf(entry.getKey()), entry.getValue());
            }
            // The device's values may be ahead of the uploaded ones: a higher local score for
            // today is added last, and later entries win in the rule-id map.
            for (ChallengeKind kind : new ChallengeKind[]{MealChallenge.INSTANCE, FruitAndVeggieChallenge.INSTANCE, ExerciseChallenge.Companion.getAPP()}) {
                ChallengeSubScore local = kind.scoreFor(today, values);
                // A device score is added only when it is strictly higher. For example, a server
                // score of 3.0 and a device score of 5.0 for today's rule appends the device
                // entry, while equal scores keep only the server's. With no server entry the bar
                // is 0.0.
                if (local != null && local.getComputedValue() > serverPoints(subScores, today, local.getRuleId())) {
                    scored.add(local);
                }
            }
        }
        return daily(ChallengeType.TotalWellness, scored);
    }

    /** Today's Move scores, from the subscores alone. */
    public static ScoreSet movementDaily(List<ChallengeSubScore> subScores) {
        return daily(ChallengeType.Move, subScores);
    }

    /** Today's MindfulEatWell scores. */
    public static ScoreSet mindfulEatDaily(List<ChallengeSubScore> subScores) {
        return daily(ChallengeType.MindfulEatWell, subScores);
    }

    /** Today's scores of a challenge with no catalog entry: each rule as the server scored it. */
    public static ScoreSet from(List<ChallengeSubScore> subScores) {
        return daily(null, subScores);
    }

    /**
     * Points the server reported for a rule on a day. When several subscores match, the last one
     * in the list wins; with no match it returns 0.0.
     */
    static double serverPoints(List<ChallengeSubScore> subScores, int day, String ruleId) {
        double points = 0.0;
        for (ChallengeSubScore subScore : subScores) {
            if (subScore.getDay() == day && subScore.getRuleId().equals(ruleId)) {
                points = subScore.getComputedValue();
            }
        }
        return points;
    }

    /**
     * Day number of the current moment in the device's default time zone, in the same numbering
     * that getDay() uses on subscores.
     */
    static int today() {
        return new ChallengeDay(new Date(), TimeZoneUtils.timeZoneOffset(Calendar.getInstance().getTimeZone(), 3600000)).dayNumber;
    }

    /**
     * Today's subscores keyed by rule id, each rule's points from the catalog as its max; the
     * individual and team bonus rules also fill the two bonus figures, and the total is the sum
     * of today's points.
     */
    static ScoreSet daily(ChallengeType type, List<ChallengeSubScore> subScores) {
        int today = today();
        // Subscores for other days are dropped before mapping, so they affect neither the map, the
        // count nor the total.
        List<ChallengeSubScore> todays = new ArrayList<>();
        for (ChallengeSubScore subScore : subScores) {
            if (subScore.getDay() == today) {
                todays.add(subScore);
            }
        }
        LinkedHashMap<String, MetricScoreData> scores = SubscoreMapper.toScoreData(todays);
        BonusScoreData bonus = new BonusScoreData();
        BonusScoreData teamBonus = new BonusScoreData();
        // A null type, or one missing from the catalog, leaves every max as mapped and both
        // bonuses at zero.
        ChallengeDescriptor descriptor = type != null ? ChallengeCatalog.challenges.get(type) : null;
        if (descriptor != null) {
            for (Object item : descriptor.rules) {
                RuleSpec rule = (RuleSpec) item;
                MetricScoreData score = scores.get(rule.ruleId);
                // Catalog rules with no score today are skipped, so no entry is created for them.
                if (score == null) {
                    continue;
                }
                // Mutates the mapped entry, so the new max reaches metricScores too.
                score.max = rule.points;
                // The team test comes first, so a team rule whose id ends in -individual-bonus
                // still counts as a team rule. If several rules match, the last one in catalog
                // order wins.
                if (rule.isTeamRule) {
                    // The cast truncates points toward zero; for example, 2.7 becomes 2.
                    teamBonus = new BonusScoreData((int) score.points, rule.points);
                } else if (rule.ruleId.endsWith("-individual-bonus")) {
                    bonus = new BonusScoreData((int) score.points, rule.points);
                }
            }
        }
        double total = 0.0;
        // Bonus rules are summed too: points of 10 and 5 plus a bonus of 2 give 17.
        for (MetricScoreData score : scores.values()) {
            total += score.points;
        }
        return new ScoreSet(scores, bonus, teamBonus, todays.size(), total);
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
        // threshold is compared with ==, so a NaN total never equals itself, unlike the
        // Double.compare used in the score classes.
        return Intrinsics.areEqual(this.metricScores, scoreSet.metricScores) && Intrinsics.areEqual(this.bonusData, scoreSet.bonusData) && Intrinsics.areEqual(this.fallbackBonus, scoreSet.fallbackBonus) && this.count == scoreSet.count && this.threshold == scoreSet.threshold;
    }

    @Override
    public final int hashCode() {
        int mapHash = this.metricScores.hashCode();
        int bonusHash = this.bonusData.hashCode();
        // Expands to the usual chain: the map, bonusData, fallbackBonus and count are each folded
        // in with 31, then the threshold hash is added.
        return Double.hashCode(this.threshold) + ((((this.fallbackBonus.hashCode() + ((bonusHash + (mapHash * 31)) * 31)) * 31) + this.count) * 31);
    }
}
