package app.userdetail;

import app.challenges.di.FunctionObserver;

import app.challenges.goal.BaseScoreFragment;
import app.challenges.goal.MindfulEatWellTodayFragment;
import app.challenges.goal.MovementFragment;
import app.challenges.goal.WellnessTodayFragment;

import app.challenges.TodayChallengeDetails;

import app.challenges.model.ChallengeStatus;

import app.analytics.FoodHelpers;

import app.challenges.utils.ChallengeUtils;

import android.icu.text.MessageFormat;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.N_2;
import androidx.lifecycle.g0_2;

import com.zenmetec.challenges.data.ChallengeDetails;
import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.data.UserProfile;
import com.zenmetec.challenges.data.model.ChallengeType;
import com.zenmetec.challenges.ui.user_detail.UserDetailFragment;
import com.zenmetec.challenges.ui.user_detail.UserDetailViewModel;
import com.zenmetec.challenges.viewmodel.ChallengeSharedViewModel;

import java.text.Format;

public final class UserDetailObserver extends Z7.l implements Y7.k {
   // 0 observes the "is current user" flag, any other value observes the loaded challenge details.
   public final int kind;
   public final UserDetailFragment fragment2;

   public UserDetailObserver(UserDetailFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.fragment2 = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      if (this.kind != 0) {
         L7.j_2 outcome = (L7.j_2)value;
         Z7.j_2.c(outcome);
         Object loaded = outcome.a;
         // When L7.j_2.a gives null, the payload is stored as ChallengeDetails. Otherwise it goes
         // to the error handler with its message resource.
         if (L7.j_2.a(loaded) == null) {
            // Details must be stored before the kind 0 observer is attached, because that observer
            // reads challengeDetails.
            this.fragment2.challengeDetails = (ChallengeDetails)loaded;
            UserDetailViewModel viewModel = (UserDetailViewModel)this.fragment2.userDetailViewModel.getValue();
            int userId = this.fragment2.getUserProfile().getId();
            r9.E_2.w(g0_2.k(viewModel), null, 0, new LoadUserDetailsContinuation(viewModel, userId, null), 3);
            N_2 isLoading = viewModel.isLoading;
            R1.c0_2 lifecycleOwner = this.fragment2.w();
            int observerKind = 0;
            UserDetailObserver observer = new UserDetailObserver(this.fragment2, observerKind);
            isLoading.e(lifecycleOwner, new FunctionObserver(3, observer));
         } else {
            FoodHelpers.handleError(this.fragment2, loaded, 2131820807);
         }

         return L7.o_2.a;
      } else {
         Boolean isCurrentUserValue = (Boolean)value;
         Z7.j_2.c(isCurrentUserValue);
         boolean isCurrentUser = isCurrentUserValue;
         ChallengeDetails details = this.fragment2.challengeDetails;
         // Without loaded details, only the current-user block further down runs.
         if (details != null) {
            Toolbar toolbar = this.fragment2.toolbar;
            UserProfile profile = details.userProfile;
            if (toolbar != null) {
               toolbar.setTitle(profile.getName());
            }

            ChallengeSummary summary = details.summary;
            // A started challenge shows the all-time view and the button and hides the text. A
            // challenge that has not started does the reverse. 0 is VISIBLE and 8 is GONE.
            if (ChallengeUtils.hasStarted(summary)) {
               View allTimeView = this.fragment2.getBinding().allTimeView;
               Z7.j_2.e(allTimeView, "allTimeView");
               allTimeView.setVisibility(0);
               this.fragment2.getBinding().button.setVisibility(0);
               this.fragment2.getBinding().textView.setVisibility(8);
            } else {
               View allTimeView = this.fragment2.getBinding().allTimeView;
               Z7.j_2.e(allTimeView, "allTimeView");
               allTimeView.setVisibility(8);
               this.fragment2.getBinding().button.setVisibility(8);
               this.fragment2.getBinding().textView.setVisibility(0);
            }

            this.fragment2.getBinding().profileHeader.bindProfile(profile, summary.endDate, summary.name);
            if (!ChallengeUtils.hasStarted(summary)) {
               boolean me = this.fragment2.getBinding().profileHeader.me;
            }

            if (ChallengeUtils.hasStarted(summary)) {
               this.fragment2.getBinding().allTimeView.bindChallengeDetails(details, false, isCurrentUser);
               ((ChallengeSharedViewModel)this.fragment2.challengeSharedViewModel.getValue()).mutableSignal.k(new TodayChallengeDetails(details, isCurrentUser, false, new ChallengeStatus(), true));
               // The tag check keeps repeated emissions from adding a second today fragment.
               if (this.fragment2.p().E("tagUserDetailTodayFragment") == null) {
                  ChallengeType challengeType = (ChallengeType)this.fragment2.userId.getValue();
                  BaseScoreFragment todayFragment;
                  switch (challengeType) {
                     case Move:
                        todayFragment = new MovementFragment();
                        break;
                     case TotalWellness:
                        WellnessTodayFragment.factory.getClass();
                        todayFragment = new WellnessTodayFragment();
                        break;
                     case MindfulEatWell:
                        MindfulEatWellTodayFragment.factory.getClass();
                        todayFragment = new MindfulEatWellTodayFragment();
                        break;
                     case Mindfulness:
                        // Mindfulness has no today fragment here and always throws L7.g_2.
                        throw new L7.g_2();
                     // Any other challenge type falls back to the wellness fragment.
                     default:
                        WellnessTodayFragment.factory.getClass();
                        todayFragment = new WellnessTodayFragment();
                  }

                  R1.T_2 fragmentManager = this.fragment2.p();
                  fragmentManager.getClass();
                  R1.a_2 transaction = new R1.a_2(fragmentManager);
                  transaction.h(2131231616, todayFragment, "tagUserDetailTodayFragment");
                  transaction.d(false);
               }
            } else {
               int daysUntilStart = summary.daysUntilStart();
               // The only named argument is days. For example, 3 days until start turns a {days}
               // placeholder in the pattern into 3.
               Format format = new MessageFormat(this.fragment2.u(2131821530));
               TextView textView = this.fragment2.getBinding().textView;
               Integer days = daysUntilStart;
               textView.setText(format.format(M7.E_2.k0(new L7.h_2("days", days))));
            }
         }

         // Runs even when details are null. In that case summaryName is null, and the header is
         // bound from the fragment's own profile.
         if (isCurrentUserValue) {
            this.fragment2.getBinding().profileHeader.setMe(true);
            String challengeId = (String)this.fragment2.challengeId.getValue();
            ChallengeDetails currentDetails = this.fragment2.challengeDetails;
            String summaryName;
            if (currentDetails != null) {
               summaryName = currentDetails.summary.name;
            } else {
               summaryName = null;
            }

            // This later call replaces the header binding made above, but only for the current
            // user.
            this.fragment2.getBinding().profileHeader.bindProfile(this.fragment2.getUserProfile(), challengeId, summaryName);
         }

         return L7.o_2.a;
      }
   }
}
