/*
 * Lookup table from a ChallengeType ordinal to a small case number, built once in the static
 * initializer so that switch statements can index it by ordinal. Move, TotalWellness,
 * MindfulEatWell and Mindfulness map to 1 through 4. Every other ordinal keeps the default 0,
 * which matches no case.
 */
package app.challenges.navigation;

import com.zenmetec.challenges.data.model.ChallengeType;

public abstract class ChallengeTypeOrdinalMap {
    /**
     * Index with type.ordinal(); a result of 0 means the type has no dedicated case.
     */
    public static final int[] $SwitchMap$com$zenmetec$challenges$data$model$ChallengeType;

    static {
        // Sized from values() so that every ordinal is a valid index; for example, four constants
        // give indices 0 to 3.
        int[] typeOrdinals = new int[ChallengeType.values().length];
        // Each assignment sits in its own try, so a constant missing from the loaded ChallengeType
        // raises NoSuchFieldError only for that entry. The other entries are still filled, and
        // class initialization still succeeds.
        try {
            typeOrdinals[ChallengeType.Move.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[ChallengeType.TotalWellness.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[ChallengeType.MindfulEatWell.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeOrdinals[ChallengeType.Mindfulness.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Assigned once, after the type entries are set.
        $SwitchMap$com$zenmetec$challenges$data$model$ChallengeType = typeOrdinals;
        int[] actionOrdinals = new int[ChallengeActionType.values().length];
        try {
            actionOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ChallengeActionType action = ChallengeActionType.LaunchLeaderboard;
            actionOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ChallengeActionType action = ChallengeActionType.LaunchLeaderboard;
            actionOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ChallengeActionType action = ChallengeActionType.LaunchLeaderboard;
            actionOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ChallengeActionType action = ChallengeActionType.LaunchLeaderboard;
            actionOrdinals[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ChallengeActionType action = ChallengeActionType.LaunchLeaderboard;
            actionOrdinals[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ChallengeActionType action = ChallengeActionType.LaunchLeaderboard;
            actionOrdinals[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ChallengeActionType action = ChallengeActionType.LaunchLeaderboard;
            actionOrdinals[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ChallengeActionType action = ChallengeActionType.LaunchLeaderboard;
            actionOrdinals[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ChallengeActionType action = ChallengeActionType.LaunchLeaderboard;
            actionOrdinals[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ChallengeActionType action = ChallengeActionType.LaunchLeaderboard;
            actionOrdinals[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ChallengeActionType action = ChallengeActionType.LaunchLeaderboard;
            actionOrdinals[11] = 12;
        } catch (NoSuchFieldError e) {}
    }
}
