/*
 * Builds, once at class load, an array indexed by ChallengeType ordinal that gives case numbers 1
 * to 4 for the four listed types; ordinals not listed keep 0.
 */
package app.challenges.ui3;

import com.zenmetec.challenges.data.model.ChallengeType;

// Maps ChallengeType ordinals to the case numbers used by switch statements.
public abstract class ChallengeTypeMapping {
    public static final int[] $SwitchMap$com$zenmetec$challenges$data$model$ChallengeType;

    static {
        int[] mapping = new int[ChallengeType.values().length];
        // Each assignment sits in its own try, so a constant missing from the enum at run time
        // leaves its slot at 0 instead of failing class load.
        try {
            mapping[ChallengeType.TotalWellness.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChallengeType.Move.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChallengeType.MindfulEatWell.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChallengeType.Mindfulness.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenmetec$challenges$data$model$ChallengeType = mapping;
    }
}
