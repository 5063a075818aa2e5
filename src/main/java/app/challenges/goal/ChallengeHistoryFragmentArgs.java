/*
 * Holds the navigation arguments for the challenge history screen and reads them from a Bundle.
 * fromBundle requires a non-null challenge_id, while user_id and team_id are optional. equals,
 * hashCode and toString cover all three fields, so instances compare as values.
 */
package app.challenges.goal;

import android.os.Bundle;

import androidx.navigation.NavArgs;



import kotlin.jvm.internal.Intrinsics;

public final class ChallengeHistoryFragmentArgs implements NavArgs {
   public final String challengeId;
   public final int userId;
   public final String teamId;

   public ChallengeHistoryFragmentArgs(int userId, String challengeId, String teamId) {
      this.challengeId = challengeId;
      this.userId = userId;
      this.teamId = teamId;
   }

   public static final ChallengeHistoryFragmentArgs fromBundle(Bundle bundle) {
      // A missing key and a key present with a null value throw different IllegalArgumentException
      // messages.
      if (!bundle.containsKey("challenge_id")) {
         throw new IllegalArgumentException("Required argument \"challenge_id\" is missing and does not have an android:defaultValue");
      }
      String challengeId = bundle.getString("challenge_id");
      if (challengeId == null) {
         throw new IllegalArgumentException("Argument \"challenge_id\" is marked as non-null but was passed a null value.");
      }
      // A missing user_id falls back to 0 and a missing team_id to null, so an explicit user id of
      // 0 reads the same as none.
      int userId = bundle.containsKey("user_id") ? bundle.getInt("user_id") : 0;
      String teamId = bundle.containsKey("team_id") ? bundle.getString("team_id") : null;
      return new ChallengeHistoryFragmentArgs(userId, challengeId, teamId);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChallengeHistoryFragmentArgs)) {
         return false;
      } else {
         ChallengeHistoryFragmentArgs that = (ChallengeHistoryFragmentArgs) other;
         if (!Intrinsics.areEqual(this.challengeId, that.challengeId)) {
            return false;
         } else if (this.userId != that.userId) {
            return false;
         } else if (!Intrinsics.areEqual(this.teamId, that.teamId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The usual 31-based combination: with challengeId hash h, userId 5 and no team, the result
      // is (h*31 + 5)*31 + 0.
      int challengeHash = this.challengeId.hashCode() * 31;
      int combined = (challengeHash + Integer.hashCode(this.userId)) * 31;
      String team = this.teamId;
      // A null teamId adds 0, which matches equals treating two null team ids as equal.
      return combined + (team == null ? 0 : team.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ChallengeHistoryFragmentArgs(challengeId=");
      builder.append(this.challengeId);
      builder.append(", userId=");
      builder.append(this.userId);
      builder.append(", teamId=");
      return builder.append(this.teamId).append(")").toString();
   }
}
