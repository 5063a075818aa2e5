/*
 * Navigation action to the home destination, passing a challenge id and a team id as bundle
 * strings. It has field-wise equality, hashing and a readable toString.
 */
package app.challenges.di;

import com.zenmetec.challenges.R;
import android.os.Bundle;

import androidx.navigation.NavDirections;


import kotlin.jvm.internal.Intrinsics;

public final class HomeDirections implements NavDirections {
   public final String challengeId;

   public final String teamId;

   /**
    * Neither argument is null-checked. hashCode dereferences both fields, while equals handles
    * nulls through Intrinsics.areEqual.
    */
   public HomeDirections(String challengeId, String teamId) {
      this.challengeId = challengeId;
      this.teamId = teamId;
   }

   @Override
   public final Bundle getArguments() {
      Bundle arguments = new Bundle();
      // The destination reads challenge_id and team_id, the same keys ChallengeHistoryDirections
      // uses.
      arguments.putString("challenge_id", this.challengeId);
      arguments.putString("team_id", this.teamId);
      return arguments;
   }

   @Override
   public final int getActionId() {
      return R.id.action_global_home;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof HomeDirections)) {
         return false;
      } else {
         HomeDirections directions = (HomeDirections)other;
         if(!Intrinsics.areEqual(this.challengeId, directions.challengeId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.teamId, directions.teamId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: challengeId "a" (97) and teamId "b" (98) give 97 * 31 + 98 = 3105.
      return this.teamId.hashCode() + this.challengeId.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return new StringBuilder("ActionGlobalHome(challengeId=").append(this.challengeId).append(", teamId=").append(this.teamId).append(")").toString();
   }
}
