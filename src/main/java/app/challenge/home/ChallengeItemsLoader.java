/*
 * Computes, inside a coroutine body, the list of PointsDetailsData rows that break a challenge's
 * score into parts, picking the layout by the ordinal of the challenge's type. create copies the
 * captured ChallengeDetails and HomeViewModel into a fresh instance for each continuation, and
 * invoke runs that instance's invokeSuspend straight away. invokeSuspend reads the individual
 * subscores from the details, scores them with a scorer chosen for the type, and appends one row
 * per scored part followed by a row carrying the score set's threshold. The body has no suspension
 * point, so the list is returned directly, and an unmatched ordinal returns M7.y_2.a.
 */
package app.challenge.home;

import app.analytics.MovementPointsMetricType;
import app.analytics.StepsMetricType;
import app.challenges.PointsDetailsData;
import app.challenges.di.BundleArgs;
import app.challenges.scoring.MindfulEatWellScores;
import app.challenges3.ChallengeDay;
import app.dates.DayUtils;
import app.metrics.DailyMetricsStore;
import app.metrics2.MetricScoreData;
import app.metrics2.ScoreSet;
import app.navigation.Navigation;

import com.zenmetec.challenges.data.ChallengeDetails;
import com.zenmetec.challenges.data.model.ChallengeType;
import com.zenmetec.challenges.ui.home.HomeViewModel;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public final class ChallengeItemsLoader extends R7.i_2 implements Y7.n_2 {

    /**
     * The summary type of this challenge selects the branch, and its individualSubscores feed
     * every scorer below.
     */
    public final ChallengeDetails details;

    /**
     * Supplies calculatePointsDetailsDataUseCase, whose DailyMetricsStore is read by the two
     * branches that load metrics.
     */
    public final HomeViewModel viewModel;

    public ChallengeItemsLoader(ChallengeDetails challengeDetails, HomeViewModel homeViewModel, P7.d_2 continuation) {
        super(2, continuation);
        this.details = challengeDetails;
        this.viewModel = homeViewModel;
    }

    @Override
    public final P7.d_2 create(Object obj, P7.d_2 continuation) {
        // A new instance per continuation keeps each run separate; only the two captured
        // references carry over, and obj is not used.
        return new ChallengeItemsLoader(this.details, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create, then runs its body with L7.o_2.a as the resume
        // value.
        return ((ChallengeItemsLoader) create((r9.D_2) obj, (P7.d_2) obj2)).invokeSuspend(L7.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Q7.a_2 coroutineSuspended = Q7.a_2.COROUTINE_SUSPENDED;
        o0.c_2.S(obj);
        ChallengeDetails challengeDetails = this.details;
        ChallengeType type = challengeDetails.summary.type;
        List individualSubscores = challengeDetails.individualSubscores;
        HomeViewModel homeViewModel = this.viewModel;
        // Cases match the raw ordinal, so reordering the ChallengeType constants changes which
        // layout each type gets; ordinals outside 2 to 5 fall to the default.
        switch (type.ordinal()) {
            case 2:
                CalculatePointsDetailsDataUseCase calculatePointsDetailsDataUseCase = homeViewModel.calculatePointsDetailsDataUseCase;
                calculatePointsDetailsDataUseCase.getClass();
                ArrayList arrayList = new ArrayList();
                ChallengeDay today = DayUtils.today();
                DailyMetricsStore dailyMetricsStore = calculatePointsDetailsDataUseCase.metricsStore;
                LinkedHashMap dailyEntries = dailyMetricsStore.loadDailyEntries(today.dayNumber);
                ChallengeDay day = DayUtils.today();
                StepsMetricType[] stepsTypes = StepsMetricType.$VALUES;
                List stepsKeys = M7.r_2.R("steps");
                int dayNumber = day.dayNumber;
                LinkedHashMap steps = dailyMetricsStore.loadMetrics(dayNumber, stepsKeys);
                MovementPointsMetricType[] movementTypes = MovementPointsMetricType.$VALUES;
                LinkedHashMap movementPoints = dailyMetricsStore.loadMetrics(dayNumber, M7.r_2.R("movement_points"));
                // Merge order sets precedence on duplicate keys: movement_points values overwrite
                // steps values, then the combined metrics overwrite any daily entry with the same
                // key, so for a key present in all three maps the scorer sees the movement_points
                // value.
                AbstractMap linkedHashMap = new LinkedHashMap(steps);
                linkedHashMap.putAll(movementPoints);
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(dailyEntries);
                linkedHashMap2.putAll(linkedHashMap);
                // The score set is built from both the subscores and the merged metric map, and
                // its app-meal, app-fruit-and-veggie and app-exercise points fill the first three
                // rows.
                ScoreSet scores = M7.r_2.q(individualSubscores, linkedHashMap2);
                Integer num = 2131821024;
                double d = scores.getMetricScore("app-meal").points;
                // Each row pairs a fixed integer constant with the points and a second fixed
                // constant; every row in this case passes null, null and 24 for the remaining
                // arguments, with the threshold row last.
                arrayList.add(new PointsDetailsData(num, d, 2131034957, null, null, 24));
                Integer num1 = 2131820838;
                double d1 = scores.getMetricScore("app-fruit-and-veggie").points;
                arrayList.add(new PointsDetailsData(num1, d1, 2131034956, null, null, 24));
                Integer num3 = 2131821481;
                double d3 = scores.getMetricScore("app-exercise").points;
                arrayList.add(new PointsDetailsData(num3, d3, 2131034958, null, null, 24));
                Integer num4 = 2131820624;
                double threshold = scores.threshold;
                arrayList.add(new PointsDetailsData(num4, threshold, 2131034922, null, null, 24));
                return arrayList;
            case 3:
                CalculatePointsDetailsDataUseCase calculatePointsDetailsDataUseCase2 = homeViewModel.calculatePointsDetailsDataUseCase;
                calculatePointsDetailsDataUseCase2.getClass();
                ArrayList arrayList2 = new ArrayList();
                // The day here is built from the current time and the offset BundleArgs.zoneOffset
                // computes for the local time zone, rather than from DayUtils.today() as in the
                // previous case.
                int offset = BundleArgs.zoneOffset(Calendar.getInstance().getTimeZone(), 3600000);
                Date time = new Date();
                ChallengeDay challengeDay = new ChallengeDay(time, offset);
                DailyMetricsStore dailyMetricsStore2 = calculatePointsDetailsDataUseCase2.metricsStore;
                dailyMetricsStore2.getClass();
                StepsMetricType[] stepsTypes2 = StepsMetricType.$VALUES;
                List stepsKeys2 = M7.r_2.R("steps");
                int dayNumber2 = challengeDay.dayNumber;
                LinkedHashMap steps2 = dailyMetricsStore2.loadMetrics(dayNumber2, stepsKeys2);
                MovementPointsMetricType[] movementTypes2 = MovementPointsMetricType.$VALUES;
                LinkedHashMap movementPoints2 = dailyMetricsStore2.loadMetrics(dayNumber2, M7.r_2.R("movement_points"));
                new LinkedHashMap(steps2).putAll(movementPoints2);
                ScoreSet moveScores = android.support.v4.media.session.a_2.p(individualSubscores);
                // Only two rows result in this case: the app-movement points and the score set's
                // threshold.
                Integer num2 = 2131821481;
                double d2 = moveScores.getMetricScore("app-movement").points;
                arrayList2.add(new PointsDetailsData(num2, d2, 2131034958, null, null, 24));
                Integer num5 = 2131820624;
                double threshold2 = moveScores.threshold;
                arrayList2.add(new PointsDetailsData(num5, threshold2, 2131034922, null, null, 24));
                return arrayList2;
            case 4:
                homeViewModel.calculatePointsDetailsDataUseCase.getClass();
                ArrayList arrayList3 = new ArrayList();
                MetricScoreData[] eatingScores = new MetricScoreData[3];
                // Scored from the subscores alone; the three mindful eating parts are gathered
                // into one array so that they become a single row.
                ScoreSet eatWellScores = MindfulEatWellScores.calculate(individualSubscores);
                eatingScores[0] = eatWellScores.getMetricScore("mindful-sense");
                eatingScores[1] = eatWellScores.getMetricScore("mindful-savor");
                eatingScores[2] = eatWellScores.getMetricScore("mindful-satisfy");
                // The three MetricScoreData values pass through M7.r_2.S and then M7.r_2.i, and
                // the points of that single result fill one row; the vegetable and fruit pair
                // below is combined the same way.
                double d4 = M7.r_2.i(M7.r_2.S(eatingScores)).points;
                MetricScoreData[] produceScores = new MetricScoreData[2];
                Integer valueOf3 = 2131821070;
                // The combined eating row is appended before the produce scores are read, keeping
                // the row order eating, produce, exercise, threshold.
                arrayList3.add(new PointsDetailsData(valueOf3, d4, 2131034957, null, null, 24));
                produceScores[0] = eatWellScores.getMetricScore("mindful-veggie");
                produceScores[1] = eatWellScores.getMetricScore("mindful-fruit");
                double d5 = M7.r_2.i(M7.r_2.S(produceScores)).points;
                Integer valueOf4 = 2131820838;
                arrayList3.add(new PointsDetailsData(valueOf4, d5, 2131034956, null, null, 24));
                Integer valueOf5 = 2131821481;
                double d6 = eatWellScores.getMetricScore("mindful-exercise").points;
                arrayList3.add(new PointsDetailsData(valueOf5, d6, 2131034958, null, null, 24));
                Integer valueOf6 = 2131820624;
                double threshold3 = eatWellScores.threshold;
                arrayList3.add(new PointsDetailsData(valueOf6, threshold3, 2131034922, null, null, 24));
                return arrayList3;
            case 5:
                homeViewModel.calculatePointsDetailsDataUseCase.getClass();
                ArrayList arrayList4 = new ArrayList();
                MetricScoreData[] emotionScores = new MetricScoreData[3];
                // Rows in this case differ from the others: the first argument is null, an icon
                // constant and a text constant are passed, and the last argument is 1 instead of
                // 24.
                ScoreSet mindfulnessScores = Navigation.mindfulnessScores(individualSubscores);
                emotionScores[0] = mindfulnessScores.getMetricScore("mindfulness-morning-emotion");
                emotionScores[1] = mindfulnessScores.getMetricScore("mindfulness-noon-emotion");
                emotionScores[2] = mindfulnessScores.getMetricScore("mindfulness-evening-emotion");
                // Morning, noon and evening emotion scores collapse into one row the same way the
                // mindful eating parts do.
                double d7 = M7.r_2.i(M7.r_2.S(emotionScores)).points;
                Integer icon1 = 2131165386;
                Integer text1 = 2131821215;
                arrayList4.add(new PointsDetailsData(null, d7, 2131034857, icon1, text1, 1));
                double d8 = mindfulnessScores.getMetricScore("mindfulness-gratitudejournaling").points;
                Integer icon2 = 2131165391;
                Integer text2 = 2131820859;
                arrayList4.add(new PointsDetailsData(null, d8, 2131034855, icon2, text2, 1));
                double d9 = mindfulnessScores.getMetricScore("mindfulness-guidedimagery").points;
                Integer icon3 = 2131165388;
                Integer text3 = 2131820860;
                arrayList4.add(new PointsDetailsData(null, d9, 2131034856, icon3, text3, 1));
                Integer icon4 = 2131165368;
                Integer text4 = 2131820625;
                double threshold4 = mindfulnessScores.threshold;
                arrayList4.add(new PointsDetailsData(null, threshold4, 2131034854, icon4, text4, 1));
                return arrayList4;
            default:
                // Any other ordinal, 0 and 1 included, yields M7.y_2.a without touching the view
                // model.
                return M7.y_2.a;
        }
    }
}
