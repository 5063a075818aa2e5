package app.mapping;

import app.metrics2.MetricScoreData;
import com.zenmetec.challenges.data.ChallengeSubScore;

import java.util.LinkedHashMap;
import java.util.List;

/** Turns a day's subscores into score data keyed by rule id, as score lookups read them. */
public final class SubscoreMapper {
    private SubscoreMapper() {
    }

    public static LinkedHashMap<String, MetricScoreData> toScoreData(List<ChallengeSubScore> subscores) {
        LinkedHashMap<String, MetricScoreData> scores = new LinkedHashMap<>();
        for (ChallengeSubScore subscore : subscores) {
            // The goal value is the rule's full score, so it is both goal and max.
            double goal = subscore.getGoalValue() != null ? subscore.getGoalValue() : 0.0;
            double raw = subscore.getRawValue() != null ? subscore.getRawValue() : 0.0;
            scores.put(subscore.getRuleId(), new MetricScoreData(raw, subscore.getComputedValue(), goal, goal));
        }
        return scores;
    }
}
