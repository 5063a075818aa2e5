/*
 * Maps ChallengeType ordinals to switch case numbers: Move 1, TotalWellness 2, MindfulEatWell 3,
 * Mindfulness 4, and 0 for any unlisted constant.
 */
package app.userdetail;

import com.zenmetec.challenges.data.model.ChallengeType;

public abstract class ChallengeTypeOrdinalMap {
   public static final int[] $SwitchMap$com$zenmetec$challenges$data$model$ChallengeType;

   static {
      int[] ordinals = new int[ChallengeType.values().length];
      try {
         ordinals[ChallengeType.Move.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[ChallengeType.TotalWellness.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[ChallengeType.MindfulEatWell.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[ChallengeType.Mindfulness.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      // The table is filled in a local array and assigned to the static field only after all four
      // entries have been tried.
      $SwitchMap$com$zenmetec$challenges$data$model$ChallengeType = ordinals;
   }
}
