/*
 * Navigation action to the join arena destination, carrying one arena id under the key arena_id.
 * The id may be null; equality and hashing both treat null as an ordinary value.
 */
package app.challenges.di;

import com.zenmetec.challenges.R;
import android.os.Bundle;

import androidx.navigation.NavDirections;


import kotlin.jvm.internal.Intrinsics;

public final class JoinArenaDirections implements NavDirections {
   public final String arenaId;

   public JoinArenaDirections(String arenaId) {
      this.arenaId = arenaId;
   }

   @Override
   public final Bundle getArguments() {
      Bundle arguments = new Bundle();
      // A null arena id is stored as a null string rather than omitted.
      arguments.putString("arena_id", this.arenaId);
      return arguments;
   }

   @Override
   public final int getActionId() {
      return R.id.action_global_joinArena;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof JoinArenaDirections)) {
         return false;
      } else {
         JoinArenaDirections directions = (JoinArenaDirections)other;
         return Intrinsics.areEqual(this.arenaId, directions.arenaId);
      }
   }

   @Override
   public final int hashCode() {
      // A null id hashes to 0, consistent with equals treating two null ids as equal. A non-null
      // id hashes exactly like the string itself.
      String arenaId = this.arenaId;
      int hash;
      if(arenaId == null) {
         hash = 0;
      } else {
         hash = arenaId.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      return new StringBuilder("ActionGlobalJoinArena(arenaId=").append(this.arenaId).append(")").toString();
   }
}
