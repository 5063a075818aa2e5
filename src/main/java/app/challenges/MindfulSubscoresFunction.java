/*
 * Supplies the two functions used by the MindfulEatWell catalog entry, as two shared instances of
 * one Function1 class that branches on variant. mindfulInputsCheck (variant 0) takes a list of
 * CallaRo user inputs and answers whether any of them is a sense, savor or satisfy value.
 * subscoresBuilder takes a subscore list and looks up six mindful score entries through
 * ScoreLookup.byType and SubscoreMapper.toScoreData. It returns a ProgressBuckets of three
 * threshold flags and three coloured progress fractions.
 */
package app.challenges;

import com.zenmetec.challenges.data.model.MindfulMetric;
import app.checkin2.MetricScoreDataRequest;
import app.checkin2.ProgressBuckets;
import app.checkin2.ProgressIndicatorColors;
import app.mapping.SubscoreMapper;
import app.metrics2.MetricScoreData;
import app.scores.ScoreLookup;
import app.theme.ChallengeColors;
import com.zenmetec.challenges.data.user_metric_input.CallaRo;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class MindfulSubscoresFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final MindfulSubscoresFunction mindfulInputsCheck = new MindfulSubscoresFunction(1, 0);
    public static final MindfulSubscoresFunction subscoresBuilder = new MindfulSubscoresFunction(1, 1);
    /**
     * Set at construction and never changed; 0 selects the inputs check, and every other value
     * selects the subscores builder.
     */
    public final int variant;

    public MindfulSubscoresFunction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.variant) {
            case 0: {
                // Whether any input belongs to the sense, savor or satisfy metrics
                List list = (List) o;
                boolean found = false;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "userMetricInputs");
                Iterable iterable = list;
                // A List is always a Collection, so an empty input list skips the loop and returns
                // false.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        CallaRo input = (CallaRo) it.next();
                        // contains compares each input's type with the three metrics using equals,
                        // and the loop stops at the first match.
                        if (kotlin.collections.CollectionsKt.listOf(new MindfulMetric[]{MindfulMetric.SenseValue, MindfulMetric.SavorValue, MindfulMetric.SatisfyValue}).contains(input.getType())) {
                            found = true;
                            break;
                        }
                    }
                }
                return found;
            }
            default: {
                List list = (List) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "subscores");
                // Six keys are requested. Any key with no entry in the returned map reads as null
                // below, which becomes a progress of 0 or a false flag.
                LinkedHashMap linkedHashMap = ScoreLookup.byType(kotlin.collections.CollectionsKt.listOf(new MetricScoreDataRequest[]{new MetricScoreDataRequest("mindful-sense"),
                        new MetricScoreDataRequest("mindful-savor"), new MetricScoreDataRequest("mindful-satisfy"), new MetricScoreDataRequest("mindful-fruit"),
                        new MetricScoreDataRequest("mindful-veggie"), new MetricScoreDataRequest("mindful-exercise")}), SubscoreMapper.toScoreData(list), null);
                MetricScoreData senseData = (MetricScoreData) linkedHashMap.get("mindful-sense");
                MetricScoreData savorData = (MetricScoreData) linkedHashMap.get("mindful-savor");
                MetricScoreData satisfyData = (MetricScoreData) linkedHashMap.get("mindful-satisfy");
                MetricScoreData fruitData = (MetricScoreData) linkedHashMap.get("mindful-fruit");
                // Progress is points divided by max, cast to float after the division. Full marks
                // such as 36 of 36 give 1.0, and nothing clamps the result to the 0 to 1 range.
                float fruitProgress = fruitData != null ? (float) (fruitData.points / fruitData.max) : 0.0F;
                MetricScoreData veggieData = (MetricScoreData) linkedHashMap.get("mindful-veggie");
                float veggieProgress = veggieData != null ? (float) (veggieData.points / veggieData.max) : 0.0F;
                MetricScoreData exerciseData = (MetricScoreData) linkedHashMap.get("mindful-exercise");
                float exerciseProgress = exerciseData != null ? (float) (exerciseData.points / exerciseData.max) : 0.0F;
                // Comparisons are strict, so a current value exactly at a metric's threshold
                // leaves its flag false; flag order is sense, savor, satisfy.
                List thresholdsMet = kotlin.collections.CollectionsKt.listOf(new Boolean[]{senseData != null && senseData.current > MindfulMetric.SenseValue.threshold(),
                        savorData != null && savorData.current > MindfulMetric.SavorValue.threshold(),
                        satisfyData != null && satisfyData.current > MindfulMetric.SatisfyValue.threshold()});
                kotlin.Pair[] progress = new kotlin.Pair[3];
                // The fruit and veggie bars share the nutrition indicator and track colours, while
                // exercise uses its own pair; pairs are ordered fruit, veggie, exercise.
                long nutritionIndicator = ChallengeColors.nutritionIndicator;
                long nutritionTrack = ChallengeColors.nutritionTrack;
                progress[0] = new kotlin.Pair(new ProgressIndicatorColors(nutritionIndicator, nutritionTrack), Float.valueOf(fruitProgress));
                progress[1] = new kotlin.Pair(new ProgressIndicatorColors(nutritionIndicator, nutritionTrack), Float.valueOf(veggieProgress));
                long exerciseIndicator = ChallengeColors.exerciseIndicator;
                long exerciseTrack = ChallengeColors.exerciseTrack;
                progress[2] = new kotlin.Pair(new ProgressIndicatorColors(exerciseIndicator, exerciseTrack), Float.valueOf(exerciseProgress));
                List progressList = kotlin.collections.CollectionsKt.listOf(progress);
                return new ProgressBuckets(thresholdsMet, progressList);
            }
        }
    }
}
