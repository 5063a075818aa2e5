/*
 * Builds a lookup table from ChallengeType ordinals to switch labels 1 to 4.
 */
package app.challenge.home;

import com.zenmetec.challenges.data.model.ChallengeType;

public abstract class ChallengeTypeSwitchMap {
    public static final int[] $SwitchMap$com$zenmetec$challenges$data$model$ChallengeType;

    static {
        int[] mapping = new int[ChallengeType.values().length];
        // Each entry sits in its own try so that a constant missing at runtime leaves its slot at
        // 0 instead of aborting class initialization.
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
