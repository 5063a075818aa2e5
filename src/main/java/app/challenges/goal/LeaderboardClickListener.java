/*
 * Serves two leaderboard buttons with one listener type, chosen by index: 0 resets pagination and
 * loads from the start, and any other index loads the page after the current cursor. Both paths go
 * through the fragment's ChallengeLeaderboardViewModel.
 */
package app.challenges.goal;

import android.view.View;

import app.challenges.di.Pagination;

import com.zenmetec.challenges.ChallengeLeaderboardViewModel;
import com.zenmetec.challenges.fragments.ChallengeLeaderboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardClickListener implements View.OnClickListener {
   public final int index;
   public final ChallengeLeaderboardFragment fragment;

   public LeaderboardClickListener(ChallengeLeaderboardFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ChallengeLeaderboardFragment fragment = this.fragment;
      switch (this.index) {
      case 0: {
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         ChallengeLeaderboardViewModel vm = fragment.getViewModel();
         Pagination pagination = vm.pagination;
         // Both cursors and indices are cleared before loading with an empty cursor, so the load
         // starts from a fresh first page.
         pagination.before = "";
         pagination.after = "";
         pagination.beforeIndex = 0;
         pagination.afterIndex = 0;
         vm.loadLeaderboard("");
         return;
      }
      default: {
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         ChallengeLeaderboardViewModel vm = fragment.getViewModel();
         // The after cursor from the last load is used as the key for the next page.
         vm.loadLeaderboard(vm.pagination.after);
         return;
      }
      }
   }
}
