/*
 * Navigation action to the challenge history destination, carrying a challenge id, a user id and a
 * team id as bundle arguments. Equality, hashing and toString cover all three fields, so two
 * actions with the same arguments compare equal. The team id may be null.
 */
package app.challenges.di;

import com.zenmetec.challenges.R;
import android.os.Bundle;

import androidx.navigation.NavDirections;



import kotlin.jvm.internal.Intrinsics;

public final class ChallengeHistoryDirections implements NavDirections {
   public final String challengeId;

   public final int userId;

   public final String teamId;

   /**
    * Takes userId first, unlike the field order and toString. The two String parameters are
    * adjacent, so swapping them would still compile.
    */
   public ChallengeHistoryDirections(int userId, String challengeId, String teamId) {
      this.challengeId = challengeId;
      this.userId = userId;
      this.teamId = teamId;
   }

   @Override
   public final Bundle getArguments() {
      // The receiving destination reads these three keys; a null teamId is stored as a null
      // string.
      Bundle arguments = new Bundle();
      arguments.putString("challenge_id", this.challengeId);
      arguments.putInt("user_id", this.userId);
      arguments.putString("team_id", this.teamId);
      return arguments;
   }

   @Override
   public final int getActionId() {
      return R.id.action_global_challengeHistory;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ChallengeHistoryDirections)) {
         return false;
      } else {
         ChallengeHistoryDirections directions = (ChallengeHistoryDirections)other;
         if(!Intrinsics.areEqual(this.challengeId, directions.challengeId)) {
            return false;
         } else if(this.userId != directions.userId) {
            return false;
         } else {
            return Intrinsics.areEqual(this.teamId, directions.teamId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // challengeId is dereferenced without a check, so it must be non-null here; a null teamId
      // adds 0. Example: challengeId "a" (hash 97), userId 2, teamId null gives (97 * 31 + 2) * 31
      // = 93279.
      int hash = (this.challengeId.hashCode() * 31 + Integer.hashCode(this.userId)) * 31;
      String teamId = this.teamId;
      return hash + (teamId == null ? 0 : teamId.hashCode());
   }

   @Override
   public final String toString() {
      return new StringBuilder("ActionGlobalChallengeHistory(challengeId=").append(this.challengeId).append(", userId=").append(this.userId).append(", teamId=").append(this.teamId).append(")").toString();
   }
}
