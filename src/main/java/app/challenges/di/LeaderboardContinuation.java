/*
 * Coroutine continuation that lets fetchLeaderboard resume after it suspends. invokeSuspend stores
 * the delivered result and re-enters the function with this object. Between resumptions, the
 * object keeps the state label and a saved view model.
 */
package app.challenges.di;

import com.zenmetec.challenges.ChallengeLeaderboardViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of ChallengeLeaderboardViewModel.fetchLeaderboard
public final class LeaderboardContinuation extends ContinuationImpl {
   public ChallengeLeaderboardViewModel savedModel;

   public Object result;

   public int label;

   public final ChallengeLeaderboardViewModel viewModel;

   public LeaderboardContinuation(ChallengeLeaderboardViewModel viewModel, Continuation continuation) {
      super(continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit follows the Kotlin coroutine convention for marking a resumption. It
      // makes fetchLeaderboard reuse this continuation and read its label with that bit cleared.
      this.label |= Integer.MIN_VALUE;
      return ChallengeLeaderboardViewModel.fetchLeaderboard(this.viewModel, null, this);
   }
}
