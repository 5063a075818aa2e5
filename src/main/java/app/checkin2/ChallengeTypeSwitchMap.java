/*
 * Builds an array indexed by ChallengeType ordinal in which MindfulEatWell maps to 1 and every
 * other type stays 0.
 */
package app.checkin2;

import com.zenmetec.challenges.data.model.ChallengeType;

public abstract class ChallengeTypeSwitchMap {
    public static final int[] $SwitchMap$com$zenmetec$challenges$data$model$ChallengeType;

    static {
        int[] mapping = new int[ChallengeType.values().length];
        // If MindfulEatWell is missing at runtime, the NoSuchFieldError is swallowed and the array
        // is still published with that slot at 0.
        try {
            mapping[ChallengeType.MindfulEatWell.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenmetec$challenges$data$model$ChallengeType = mapping;
    }
}
