/*
 * Supplies one value chosen by kind from the args object held in the fragment's
 * sharedDetailViewModel: 0 gives challengeId, 1 gives challengeType and any other kind gives user.
 */
package app.userdetail;

import com.zenmetec.challenges.ui.user_detail.UserDetailFragment;

public final class UserDetailArgumentGetter extends Z7.l implements Y7.a_2 {
   // Selects which navigation argument is returned.
   public final int kind;
   public final UserDetailFragment fragment2;

   public UserDetailArgumentGetter(UserDetailFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment2 = fragment;
   }

   @Override
   public final Object c() {
      switch (this.kind) {
         case 0:
            // Each call reads the current value again instead of caching it.
            return ((UserDetailFragmentArgs)this.fragment2.sharedDetailViewModel.getValue()).challengeId;
         case 1:
            return ((UserDetailFragmentArgs)this.fragment2.sharedDetailViewModel.getValue()).challengeType;
         default:
            return ((UserDetailFragmentArgs)this.fragment2.sharedDetailViewModel.getValue()).user;
      }
   }
}
