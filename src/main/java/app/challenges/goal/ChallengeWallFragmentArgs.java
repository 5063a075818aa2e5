/*
 * Wraps the single required challenge id for the challenge wall screen; it is read from a Bundle
 * and compared by value.
 */
package app.challenges.goal;

import android.os.Bundle;

import androidx.navigation.NavArgs;



import kotlin.jvm.internal.Intrinsics;

public final class ChallengeWallFragmentArgs implements NavArgs {
   public final String challengeId;

   public ChallengeWallFragmentArgs(String challengeId) {
      this.challengeId = challengeId;
   }

   public static final ChallengeWallFragmentArgs fromBundle(Bundle bundle) {
      // There is no default value, so a missing key and a null value each throw
      // IllegalArgumentException with its own message.
      if (!bundle.containsKey("challenge_id")) {
         throw new IllegalArgumentException("Required argument \"challenge_id\" is missing and does not have an android:defaultValue");
      }
      String challengeId = bundle.getString("challenge_id");
      if (challengeId == null) {
         throw new IllegalArgumentException("Argument \"challenge_id\" is marked as non-null but was passed a null value.");
      }
      return new ChallengeWallFragmentArgs(challengeId);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChallengeWallFragmentArgs)) {
         return false;
      } else {
         ChallengeWallFragmentArgs that = (ChallengeWallFragmentArgs) other;
         if (!Intrinsics.areEqual(this.challengeId, that.challengeId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is the challenge id's own hash, which agrees with equals comparing only that
      // field.
      return this.challengeId.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ChallengeWallFragmentArgs(challengeId=");
      return builder.append(this.challengeId).append(")").toString();
   }
}
