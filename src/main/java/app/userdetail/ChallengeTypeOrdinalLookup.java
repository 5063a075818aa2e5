/*
 * Builds a table from each ChallengeType ordinal to a case number for switch statements: Move 1,
 * TotalWellness 2, MindfulEatWell 3, Mindfulness 4, and 0 for any other constant.
 */
package app.userdetail;

import com.zenmetec.challenges.data.model.ChallengeType;

public abstract class ChallengeTypeOrdinalLookup {
   public static final int[] $SwitchMap$com$zenmetec$challenges$data$model$ChallengeType = new int[ChallengeType.values().length];

   static {
      // Each entry sits in its own try block, so a constant missing at run time (NoSuchFieldError)
      // only leaves that slot at 0 instead of failing class setup.
      try {
         $SwitchMap$com$zenmetec$challenges$data$model$ChallengeType[ChallengeType.Move.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$zenmetec$challenges$data$model$ChallengeType[ChallengeType.TotalWellness.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$zenmetec$challenges$data$model$ChallengeType[ChallengeType.MindfulEatWell.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$zenmetec$challenges$data$model$ChallengeType[ChallengeType.Mindfulness.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
   }
}
