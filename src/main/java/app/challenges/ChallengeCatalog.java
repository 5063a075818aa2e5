/*
 * Builds, once at class load, a fixed map from challenge type to descriptor and answers questions
 * about challenge types from it. The static block creates descriptors for TotalWellness, Move and
 * MindfulEatWell. Each descriptor has an ordered list of RuleSpec entries (rule id, scoring class
 * name, team flag, points) and a list of Subscore values. includesStepsSubscore and rulesFor read
 * the map, while containsMindfulness only compares the types it is given. rulesFor also depends on
 * MindfulMetric's rules-by-key map, so a rule yields a metric only if its id is known there.
 */
package app.challenges;

import com.zenmetec.challenges.data.model.MindfulMetric;
import app.challenges.scoring.CountedChallenge;
import app.challenges.scoring.ExerciseChallenge;
import app.challenges.scoring.FruitAndVeggieChallenge;
import app.challenges.scoring.FruitChallenge;
import app.challenges.scoring.GradedChallenge;
import app.challenges.scoring.MealChallenge;
import app.challenges.scoring.MindfulTeamBonusChallenge;
import app.challenges.scoring.MovementChallenge;
import app.challenges.scoring.RatedChallenge;
import app.challenges.scoring.SatisfyChallenge;
import app.challenges.scoring.SavorChallenge;
import app.challenges.scoring.ScoredChallenge;
import app.challenges.scoring.SenseChallenge;
import app.challenges.scoring.TimedChallenge;
import app.challenges.scoring.VeggieChallenge;
import com.zenmetec.challenges.data.model.ChallengeType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ChallengeCatalog {
    /**
     * Insertion-ordered, so iteration yields TotalWellness, Move, then MindfulEatWell.
     * includesStepsSubscore skips a type that has no entry here, and rulesFor returns null for it.
     */
    public static final LinkedHashMap<ChallengeType, ChallengeDescriptor> challenges;

    static {
        LinkedHashMap<ChallengeType, ChallengeDescriptor> linkedHashMap = new LinkedHashMap<>();
        ChallengeType challengeType = ChallengeType.TotalWellness;
        String fruitAndVeggieRuleId = "app-fruit-and-veggie";
        String fruitAndVeggieClassName = FruitAndVeggieChallenge.class.getName();
        RuleSpec[] totalWellnessRules = new RuleSpec[5];
        // TotalWellness totals 36 + 12 + 36 + 14 + 12 = 110 points, and only the last rule, the
        // team bonus, is a team rule.
        totalWellnessRules[0] = new RuleSpec(fruitAndVeggieRuleId, fruitAndVeggieClassName, false, 36.0);
        totalWellnessRules[1] = new RuleSpec("app-meal", MealChallenge.class.getName(), false, 12.0);
        totalWellnessRules[2] = new RuleSpec("app-exercise", ExerciseChallenge.class.getName(), false, 36.0);
        totalWellnessRules[3] = new RuleSpec("app-individual-bonus", RatedChallenge.class.getName(), false, 14.0);
        totalWellnessRules[4] = new RuleSpec("app-team-bonus", GradedChallenge.class.getName(), true, 12.0);
        List rules = kotlin.collections.CollectionsKt.listOf(totalWellnessRules);
        Subscore[] totalWellnessSubscores = new Subscore[2];
        totalWellnessSubscores[0] = Subscore.Nutrition;
        // Kept in a local because Move and MindfulEatWell reuse Steps as their only subscore.
        Subscore subscore = Subscore.Steps;
        totalWellnessSubscores[1] = subscore;
        // The four arguments after the subscore list are null, null, false and null here and for
        // Move; only MindfulEatWell fills them.
        linkedHashMap.put(challengeType, new ChallengeDescriptor(challengeType, "https://help.example/category/432-eat-well-challenge", 2131821444, 2131231440, rules, kotlin.collections.CollectionsKt.listOf(totalWellnessSubscores), null, null, false, null, 1984));
        ChallengeType challengeType2 = ChallengeType.Move;
        RuleSpec[] moveRules = new RuleSpec[3];
        // Move totals 36 + 8 + 6 = 50 points, and only its last rule is marked as a team rule.
        moveRules[0] = new RuleSpec("app-movement", MovementChallenge.class.getName(), false, 36.0);
        moveRules[1] = new RuleSpec("app-move-more-individual-bonus", CountedChallenge.class.getName(), false, 8.0);
        moveRules[2] = new RuleSpec("app-move-more-team-bonus", TimedChallenge.class.getName(), true, 6.0);
        linkedHashMap.put(challengeType2, new ChallengeDescriptor(challengeType2, "https://help.example/category/431-move-more-challenge", 2131821443, 2131231438, kotlin.collections.CollectionsKt.listOf(moveRules), kotlin.collections.CollectionsKt.listOf(subscore), null, null, false, null, 1984));
        ChallengeType challengeType3 = ChallengeType.MindfulEatWell;
        // 4 + 4 + 4 + 9 + 27 + 36 + 14 + 12 = 110 points, the same total as TotalWellness, with
        // the team bonus again last and the only team rule.
        RuleSpec[] mindfulRules = new RuleSpec[8];
        mindfulRules[0] = new RuleSpec("mindful-sense", SenseChallenge.class.getName(), false, 4.0);
        mindfulRules[1] = new RuleSpec("mindful-savor", SavorChallenge.class.getName(), false, 4.0);
        mindfulRules[2] = new RuleSpec("mindful-satisfy", SatisfyChallenge.class.getName(), false, 4.0);
        mindfulRules[3] = new RuleSpec("mindful-fruit", FruitChallenge.class.getName(), false, 9.0);
        mindfulRules[4] = new RuleSpec("mindful-veggie", VeggieChallenge.class.getName(), false, 27.0);
        mindfulRules[5] = new RuleSpec("app-movement", MovementChallenge.class.getName(), false, 36.0);
        mindfulRules[6] = new RuleSpec("mindful-individual-bonus", ScoredChallenge.class.getName(), false, 14.0);
        mindfulRules[7] = new RuleSpec("mindful-team-bonus", MindfulTeamBonusChallenge.class.getName(), true, 12.0);
        linkedHashMap.put(challengeType3, new ChallengeDescriptor(challengeType3, "https://help.example/category/492-mindful-eat-well-challenge", 2131821441, 2131231436, kotlin.collections.CollectionsKt.listOf(mindfulRules), kotlin.collections.CollectionsKt.listOf(subscore), new MindfulEatWellReminder(), MindfulSubscoresFunction.mindfulInputsCheck, true, MindfulSubscoresFunction.subscoresBuilder, 1024));
        challenges = linkedHashMap;
    }

    /**
     * True at the first element equal to Mindfulness or MindfulEatWell, with no map lookup, so
     * Mindfulness counts although no entry is added for it; an empty collection gives false.
     */
    public static boolean containsMindfulness(Collection<? extends ChallengeType> collection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collection, "challengeTypes");
        boolean found = false;
        if (!collection.isEmpty()) {
            for (ChallengeType it : collection) {
                if (it == ChallengeType.Mindfulness || it == ChallengeType.MindfulEatWell) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    public static boolean includesStepsSubscore(Collection<? extends ChallengeType> collection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collection, "challengeTypes");
        Subscore step = Subscore.Steps;
        if (!collection.isEmpty()) {
            for (ChallengeType type : collection) {
                // All three entries list Steps, so [Move] gives true, while an empty collection or
                // one holding only types without an entry, such as Mindfulness, gives false.
                ChallengeDescriptor challengeDescriptor = ChallengeCatalog.challenges.get(type);
                if (challengeDescriptor != null) {
                    List subscores = challengeDescriptor.subscores;
                    if (subscores != null && subscores.contains(step)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns null rather than an empty list when the type has no descriptor; otherwise returns a
     * new list of the type's metrics in rule order.
     */
    public static ArrayList<MindfulMetric> rulesFor(ChallengeType challengeType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challengeType, "type");
        ChallengeDescriptor descriptor = ChallengeCatalog.challenges.get(challengeType);
        List rules = descriptor != null ? descriptor.rules : null;
        if (rules == null) {
            return null;
        }
        ArrayList<MindfulMetric> metrics = new ArrayList<>();

        for (RuleSpec ruleSpec : (Iterable<RuleSpec>) rules) {
            String ruleId = ruleSpec.ruleId;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ruleId, "ruleId");
            // Ids missing from getRulesByKey are skipped, so the result may be shorter than the
            // rule list, or empty.
            MindfulMetric mindfulMetric = (MindfulMetric) ((Map) MindfulMetric.Companion.getRulesByKey()).get(ruleId);
            if (mindfulMetric != null) {
                metrics.add(mindfulMetric);
            }
        }

        return metrics;
    }
}
