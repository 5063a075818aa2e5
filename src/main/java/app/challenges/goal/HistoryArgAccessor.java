/*
 * Supplies one argument of a ChallengeHistoryFragment on demand, chosen by index: 0 gives the
 * challenge id, 1 the team id, and any other the user id boxed as an Integer. Each invoke reads
 * through the fragment's viewModel$delegate, cast to ChallengeHistoryFragmentArgs, so nothing is
 * cached here.
 */
package app.challenges.goal;

import com.zenmetec.challenges.fragments.ChallengeHistoryFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HistoryArgAccessor extends Lambda implements Function0 {
   public final int index;
   public final ChallengeHistoryFragment fragment;

   public HistoryArgAccessor(ChallengeHistoryFragment fragment, int index) {
      super(0);
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
      case 0:
         return ((ChallengeHistoryFragmentArgs) fragment.viewModel$delegate.getValue()).challengeId;
      case 1:
         return ((ChallengeHistoryFragmentArgs) fragment.viewModel$delegate.getValue()).teamId;
      // Any index other than 0 and 1 ends up here.
      default:
         return ((ChallengeHistoryFragmentArgs) fragment.viewModel$delegate.getValue()).userId;
      }
   }
}
