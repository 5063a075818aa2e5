/*
 * Reacts to four kinds of leaderboard updates for ChallengeLeaderboardFragment, chosen by index: 0
 * a new ChallengeLeaderboard, 1 a load signal that refreshes the pagination controls, 2
 * ChallengeDetails that wire the teams link and start a load, and any other an error. Index 2
 * stores the details on both adapters, and index 0 reads them back from teamsAdapter. Because of
 * this, the count and visibility rules of index 0 apply only after details have arrived. Every
 * branch returns Unit.
 */
package app.challenges.goal;

import com.zenmetec.challenges.R;
import android.icu.text.MessageFormat;
import android.os.BaseBundle;
import android.os.Bundle;
import androidx.navigation.fragment.NavHostFragment;
import app.analytics.UserAnalyticsTracker;
import android.view.View;
import android.widget.TextView;

import app.analytics.FoodHelpers;
import app.challenges.di.Pagination;
import app.challenges.list.ParticipantAdapter;

import com.zenmetec.challenges.ChallengeLeaderboardViewModel;
import com.zenmetec.challenges.data.ChallengeDetails;
import com.zenmetec.challenges.data.ChallengeLeaderboard;
import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.fragments.ChallengeLeaderboardFragment;

import java.text.Format;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LeaderboardObserver extends Lambda implements Function1 {
   public final int index;
   public final ChallengeLeaderboardFragment fragment;

   public LeaderboardObserver(ChallengeLeaderboardFragment fragment, int index) {
      super(1);
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      String countText = "";
      int count = 0;
      Unit unit = Unit.INSTANCE;
      ChallengeLeaderboardFragment fragment = this.fragment;
      switch (this.index) {
      case 0: {
         ChallengeLeaderboard leaderboard = (ChallengeLeaderboard) value;
         ParticipantAdapter teamsAdapter = fragment.teamsAdapter;
         Intrinsics.checkNotNull(leaderboard);
         // Both adapters share the same leaderboard object and redraw before any visibility
         // changes.
         teamsAdapter.leaderboard = leaderboard;
         teamsAdapter.notifyDataSetChanged();
         ParticipantAdapter usersAdapter = fragment.usersAdapter;
         usersAdapter.leaderboard = leaderboard;
         usersAdapter.notifyDataSetChanged();
         ParticipantAdapter adapter = fragment.teamsAdapter;
         ChallengeDetails details = adapter.details;
         if (details != null) {
            ChallengeSummary summary = details.summary;
            if (summary != null) {
               BaseBundle args = fragment.getArguments();
               boolean showHeaderOnly = args != null ? args.getBoolean("show_header_only", false) : false;
               // A challenge that is not ongoing hides the teams list, and also hides the main
               // list when the show_header_only argument is true; 8 is View.GONE.
               if (!summary.isOngoing()) {
                  if (showHeaderOnly) {
                     fragment.getBinding().leaderboardList.setVisibility(8);
                  }
                  fragment.getBinding().teamsList.setVisibility(8);
               }

               // Challenges that are not team-based hide the teams link.
               if (!summary.isTeamBased()) {
                  fragment.getBinding().teamsLink.setVisibility(8);
               }

               TextView countView = fragment.getBinding().participantCountText;
               ChallengeLeaderboard currentLeaderboard = adapter.leaderboard;
               ChallengeDetails currentDetails = adapter.details;
               if (currentDetails != null) {
                  ChallengeSummary currentSummary = currentDetails.summary;
                  if (currentSummary != null) {
                     // Team challenges count teams and others count participants; the same test
                     // picks the message pattern below.
                     if (currentSummary.isTeamBased()) {
                        count = currentLeaderboard.getTotalTeams();
                     } else {
                        count = currentLeaderboard.getTotalParticipants();
                     }
                  }
               }

               if (currentDetails != null) {
                  ChallengeSummary currentSummary = currentDetails.summary;
                  if (currentSummary != null) {
                     if (currentSummary.isTeamBased()) {
                        // ICU MessageFormat with a named argument: the pattern receives
                        // team_count, for example 12, so plural rules inside the resource can
                        // apply.
                        Format format = new MessageFormat(fragment.getString(R.string.leaderboard_team_count));
                        countText = format.format(MapsKt.mapOf(new Pair("team_count", Integer.valueOf(count))));
                        Intrinsics.checkNotNull(countText);
                     } else {
                        Format format = new MessageFormat(fragment.getString(R.string.leaderboard_player_count));
                        countText = format.format(MapsKt.mapOf(new Pair("player_count", Integer.valueOf(count))));
                        Intrinsics.checkNotNull(countText);
                     }
                  }
               }

               countView.setText(countText);
            }
         }
         return unit;
      }
      case 1: {
         Boolean loaded = (Boolean) value;
         Pagination pagination = fragment.getViewModel().pagination;
         // The controls are hidden only when both tests hold: there are fewer rows than a page or
         // no earlier page (beforeIndex ≤ 1), and fewer rows than a page or no later page
         // (beforeIndex ≥ afterIndex). With 50 rows, page size 20, beforeIndex 1 and afterIndex 3,
         // the group stays visible.
         if (pagination.numTotalRows < pagination.pageSize || pagination.beforeIndex <= 1) {
            Pagination current = fragment.getViewModel().pagination;
            if (current.numTotalRows < current.pageSize || current.beforeIndex >= current.afterIndex) {
               fragment.getBinding().paginationGroup.setVisibility(8);
               return unit;
            }
         }

         fragment.getBinding().paginationGroup.setVisibility(0);
         View previousButton = fragment.getBinding().previousPageButton;
         Pagination previousState = fragment.getViewModel().pagination;
         // 4 is View.INVISIBLE, which keeps the button's space. In the example above, previous is
         // hidden because beforeIndex is 1, while next is shown because 50 ≥ 20 and 1 < 3.
         previousButton.setVisibility(previousState.numTotalRows < previousState.pageSize || previousState.beforeIndex <= 1 ? 4 : 0);
         View nextButton = fragment.getBinding().nextPageButton;
         Pagination nextState = fragment.getViewModel().pagination;
         nextButton.setVisibility(nextState.numTotalRows >= nextState.pageSize && nextState.beforeIndex < nextState.afterIndex ? 0 : 8);
         return unit;
      }
      case 2: {
         ChallengeDetails details = (ChallengeDetails) value;
         if (details != null) {
            // DispatchClickListener's kind 5 at the call (that shared dispatch class can't compile):
            // "Find Participant" opens the search of this challenge's participants.
            fragment.getBinding().teamsLink.setOnClickListener(v -> {
               UserAnalyticsTracker.trackEvent("Find Participant");
               Bundle bundle = new Bundle();
               bundle.putString("challenge_id", fragment.getViewModel().challengeId);
               // details is captured from this update, so the name and type sent are those present
               // when the listener was set.
               bundle.putString("challenge_name", details.summary.getName());
               bundle.putSerializable("challenge_type", details.summary.getType());
               NavHostFragment.findNavController(fragment).navigate(R.id.action_challengeLeaderboardFragment_to_teamSearchFragment, bundle, null);
            });
            fragment.teamsAdapter.details = details;
            fragment.usersAdapter.details = details;
            ChallengeLeaderboardViewModel vm = fragment.getViewModel();
            ChallengeSummary summary = details.summary;
            // The challenge id and the team flag are stored on the view model before any load, so
            // the load request uses them.
            vm.challengeId = summary.getId();
            boolean teamBased = summary.isTeamBased();
            Pagination pagination = vm.pagination;
            pagination.isTeamBased = teamBased;
            // A non-empty after cursor means a page was loaded before, so the load starts from the
            // before cursor instead of resetting; otherwise pagination is cleared and the first
            // page is requested.
            if (pagination.after.length() > 0) {
               vm.loadLeaderboard(pagination.before);
            } else {
               pagination.before = "";
               pagination.after = "";
               pagination.beforeIndex = 0;
               pagination.afterIndex = 0;
               vm.loadLeaderboard("");
            }
         }
         return unit;
      }
      default: {
         Object failure = value;
         // A null value reports nothing; any other value goes to FoodHelpers.handleError with the
         // leaderboard error title.
         if (failure != null) {
            FoodHelpers.handleError(fragment, failure, R.string.leaderboard_error_title);
         }
         return unit;
      }
      }
   }
}
