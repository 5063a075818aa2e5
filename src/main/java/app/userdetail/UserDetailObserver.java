/*
 * Reacts to two LiveData streams of the user detail fragment, chosen by kind. With a nonzero kind
 * it takes a loaded-details result; on success it stores the details on the fragment, starts a
 * user load in the view model scope and registers a kind-0 observer on isLoading. With kind 0 it
 * takes a boolean and lays out the screen from the stored details: toolbar title, visibility by
 * challenge start, the profile header, and either a today fragment or a days-until-start text.
 */
package app.userdetail;

import com.zenmetec.challenges.R;
import app.challenges.di.FunctionObserver;

import app.challenges.goal.BaseScoreFragment;
import app.challenges.goal.MindfulEatWellTodayFragment;
import app.challenges.goal.MovementFragment;
import app.challenges.goal.WellnessTodayFragment;

import app.challenges.TodayChallengeDetails;

import app.challenges.scoring.ChallengeStatus;

import app.analytics.FoodHelpers;

import util.ChallengeUtils;

import android.icu.text.MessageFormat;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zenmetec.challenges.data.ChallengeDetails;
import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.data.UserProfile;
import com.zenmetec.challenges.data.model.ChallengeType;
import com.zenmetec.challenges.ui.user_detail.UserDetailFragment;
import com.zenmetec.challenges.ui.user_detail.UserDetailViewModel;
import com.zenmetec.challenges.viewmodel.ChallengeSharedViewModel;

import java.text.Format;

public final class UserDetailObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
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
         Object outcome = value;
         // A null outcome fails here, before either result accessor is read.
         kotlin.jvm.internal.Intrinsics.checkNotNull(outcome);
         Object loaded = app.handlers.ResultBoxes.valueOrNull(outcome);
         // When the result holds no error, the payload is stored as ChallengeDetails. Otherwise it goes
         // to the error handler with its message resource.
         if (app.handlers.ResultBoxes.errorOrNull(outcome) == null) {
            this.fragment2.challengeDetails = (ChallengeDetails)loaded;
            UserDetailViewModel viewModel = this.fragment2.getUserDetailViewModel();
            int userId = this.fragment2.getUserProfile().getId();
            // The load coroutine uses the default start mode on the view model's scope, so it is
            // tied to the view model rather than to the fragment view.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadUserDetailsContinuation(viewModel, userId, null));
            androidx.lifecycle.LiveData isLoading = viewModel.isLoading;
            androidx.lifecycle.LifecycleOwner lifecycleOwner = this.fragment2.getViewLifecycleOwner();
            // A new kind-0 observer is attached on every successful result, bound to the view
            // lifecycle owner so it is removed when that lifecycle is destroyed.
            int observerKind = 0;
            UserDetailObserver observer = new UserDetailObserver(this.fragment2, observerKind);
            isLoading.observe(lifecycleOwner, new FunctionObserver(3, observer));
         } else {
            // On error nothing is stored, so challengeDetails keeps any earlier value.
            FoodHelpers.handleError(this.fragment2, outcome, R.string.error_loading_user_details);
         }

         return kotlin.Unit.INSTANCE;
      } else {
         Boolean isCurrentUserValue = (Boolean)value;
         kotlin.jvm.internal.Intrinsics.checkNotNull(isCurrentUserValue);
         boolean isCurrentUser = isCurrentUserValue;
         ChallengeDetails details = this.fragment2.challengeDetails;
         // Without stored details the whole layout block is skipped, but the current-user header
         // update below still runs.
         if (details != null) {
            // The toolbar may be absent from the root view; then only the title update is skipped.
            Toolbar toolbar = this.fragment2.requireView().findViewById(R.id.toolbar);
            UserProfile profile = details.getUserProfile();
            if (toolbar != null) {
               toolbar.setTitle(profile.getName());
            }

            ChallengeSummary summary = details.summary;
            // 0 and 8 are View.VISIBLE and View.GONE: a started challenge shows the all-time view
            // and action button and hides the text, and a challenge not yet started does the
            // reverse.
            if (ChallengeUtils.hasStarted(summary)) {
               View allTimeView = this.fragment2.getBinding().allTimeView;
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(allTimeView, "allTimeView");
               allTimeView.setVisibility(0);
               this.fragment2.getBinding().actionButton.setVisibility(0);
               this.fragment2.getBinding().textView.setVisibility(8);
            } else {
               View allTimeView = this.fragment2.getBinding().allTimeView;
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(allTimeView, "allTimeView");
               allTimeView.setVisibility(8);
               this.fragment2.getBinding().actionButton.setVisibility(8);
               this.fragment2.getBinding().textView.setVisibility(0);
            }

            // The header gets the profile from the details plus the summary's id and name, whether
            // or not the challenge has started.
            this.fragment2.getBinding().profileHeader.bindProfile(profile, summary.getId(), summary.getName());
            if (!ChallengeUtils.hasStarted(summary)) {
               boolean me = this.fragment2.getBinding().profileHeader.getMe();
            }

            if (ChallengeUtils.hasStarted(summary)) {
               this.fragment2.getBinding().allTimeView.bindChallengeDetails(details, false, isCurrentUser);
               // Publishes a TodayChallengeDetails built from the details, the boolean and a fresh
               // ChallengeStatus to the shared view model's signal.
               this.fragment2.getChallengeSharedViewModel().mutableSignal.setValue(new TodayChallengeDetails(details, isCurrentUser, false, new ChallengeStatus(), true));
               // The tag lookup keeps a second today fragment from being added when the observer
               // fires again; an existing one is left in place.
               if (this.fragment2.getChildFragmentManager().findFragmentByTag("tagUserDetailTodayFragment") == null) {
                  ChallengeType challengeType = this.fragment2.getChallengeType();
                  BaseScoreFragment todayFragment;
                  // Move and MindfulEatWell get dedicated fragments; every other type, including
                  // the default branch, falls back to WellnessTodayFragment.
                  switch (challengeType) {
                     case Move:
                        todayFragment = new MovementFragment();
                        break;
                     case TotalWellness:
                        WellnessTodayFragment.Companion.getClass();
                        todayFragment = new WellnessTodayFragment();
                        break;
                     case MindfulEatWell:
                        MindfulEatWellTodayFragment.Companion.getClass();
                        todayFragment = new MindfulEatWellTodayFragment();
                        break;
                     case Mindfulness:
                        // Mindfulness has no today fragment of its own and uses the wellness fragment.
                        WellnessTodayFragment.Companion.getClass();
                        todayFragment = new WellnessTodayFragment();
                        break;
                     default:
                        WellnessTodayFragment.Companion.getClass();
                        todayFragment = new WellnessTodayFragment();
                  }

                  androidx.fragment.app.FragmentManager fragmentManager = this.fragment2.getChildFragmentManager();
                  fragmentManager.getClass();
                  androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                  // replace swaps out whatever the today container holds, and the tag is what the
                  // lookup above searches for.
                  transaction.replace(R.id.todayContainer, todayFragment, "tagUserDetailTodayFragment");
                  transaction.commit();
               }
            } else {
               // The count fills the named "days" argument of the format pattern, so 3 days until
               // start puts 3 in the pattern's days placeholder.
               int daysUntilStart = summary.daysUntilStart();
               Format format = new MessageFormat(this.fragment2.getString(R.string.user_detail_starts_in));
               TextView textView = this.fragment2.getBinding().textView;
               Integer days = daysUntilStart;
               textView.setText(format.format(kotlin.collections.MapsKt.mapOf(new kotlin.Pair("days", days))));
            }
         }

         // This block runs even when no details are stored, and the header then receives a null
         // challenge name.
         if (isCurrentUserValue) {
            this.fragment2.getBinding().profileHeader.setMe(true);
            String challengeId = this.fragment2.getChallengeId();
            ChallengeDetails currentDetails = this.fragment2.challengeDetails;
            String summaryName;
            if (currentDetails != null) {
               summaryName = currentDetails.summary.getName();
            } else {
               summaryName = null;
            }

            this.fragment2.getBinding().profileHeader.bindProfile(this.fragment2.getUserProfile(), challengeId, summaryName);
         }

         return kotlin.Unit.INSTANCE;
      }
   }
}
