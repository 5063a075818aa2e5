package app.scores;

import app.checkin2.MetricScoreDataRequest;
import app.metrics2.MetricScoreData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Picks the score data of each requested rule id; a rule with no data is left out. */
public final class ScoreLookup {
    private ScoreLookup() {
    }

    // cachedInputs: today's not yet scored inputs; none of the callers here hand them in.
    public static LinkedHashMap<String, MetricScoreData> byType(List<MetricScoreDataRequest> requests, Map<String, MetricScoreData> scores, List<?> cachedInputs) {
        LinkedHashMap<String, MetricScoreData> result = new LinkedHashMap<>();
        for (MetricScoreDataRequest request : requests) {
            MetricScoreData data = scores.get(request.calculationRuleId);
            if (data != null) {
                result.put(request.calculationRuleId, data);
            }
        }
        return result;
    }
}
