/*
 * Handles LiveData emissions for ChallengeDetailsFragment, one behaviour per kind. Kind 0
 * navigates to payment, kind 1 cancels a notification and restarts the challenge refresh when the
 * value is true, kind 2 shows or hides the progress view, and kind 3 reports errors. Kinds 4 and 5
 * handle the results of the requests that ChallengeDialogClickListener starts. Each call acts on
 * the fragment directly and returns Unit.
 */
package app.challenges.navigation;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.data.AccountInformationResponse;
import com.zenmetec.challenges.data.OnboardingError;
import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel;
import com.zenmetec.challenges.data.model.ChallengeType;
import com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsFragment;
import com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsViewModel;
import com.zenmetec.challenges.ui.check_in.CheckInViewModel;

import app.analytics.FoodHelpers;
import app.checkin2.MindfulEatWellNotificationCanceller;
import app.googlefit.SetupAfterLeaveCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.handlers.ResultBoxes;

public final class ChallengeDetailsObserver extends Lambda implements Function1 {
    // Selects which of the fragment's observer callbacks this instance runs
    public final int kind;
    public final ChallengeDetailsFragment fragment;

    public ChallengeDetailsObserver(ChallengeDetailsFragment challengeDetailsFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = challengeDetailsFragment;
    }

    /**
     * Each kind casts obj to the type its LiveData emits, so registering an instance on the wrong
     * source fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ChallengeDetailsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                // A null emission fails checkNotNull; only a true value leads to navigation.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    KProperty[] kPropertyArr = ChallengeDetailsFragment.kProperties;

                    fragment.getClass();
                    // Navigation happens only while the details destination is current, because
                    // NavController resolves an action id against whichever destination is current
                    // at the time of the call.
                    if (FoodHelpers.isCurrentDestination(R.id.challengeDetailsFragment, fragment)) {
                        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.selectPaymentFragment);
                        NavHostFragment.findNavController(fragment).navigate(directions);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // areEqual accepts null, so both null and false skip this branch.
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    KProperty[] kPropertyArr2 = ChallengeDetailsFragment.kProperties;

                    CheckInViewModel checkInViewModel = fragment.getCheckInViewModel();
                    Context requireContext = fragment.requireContext();
                    ChallengeType challengeType = fragment.getChallengeType();
                    Intrinsics.checkNotNullParameter(challengeType, "challengeType");
                    // Launched in the check-in view model's scope, so this work is cancelled
                    // together with that view model rather than with the fragment's view.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(checkInViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MindfulEatWellNotificationCanceller(checkInViewModel, challengeType, requireContext));
                    ChallengeDetailsViewModel challengeDetailsViewModel = fragment.getChallengeDetailsViewModel();
                    String str = (String) fragment.challengeId.getValue();
                    Intrinsics.checkNotNullExpressionValue(str, "<get-id>(...)");
                    // pollCount is reset before the refresh coroutine starts, so the refresh
                    // starts from a count of zero instead of continuing the previous one.
                    challengeDetailsViewModel.pollCount = 0L;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(challengeDetailsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChallengeDetailsRefreshLambda(challengeDetailsViewModel, str, null));
                }
                return Unit.INSTANCE;
            case 2:
                Boolean bool2 = (Boolean) obj;
                KProperty[] kPropertyArr3 = ChallengeDetailsFragment.kProperties;

                View progressView = fragment.getBinding().progressView;
                Intrinsics.checkNotNull(progressView);
                Intrinsics.checkNotNull(bool2);
                // 0 and 8 are View.VISIBLE and View.GONE. bringToFront keeps the progress bar
                // above its sibling views while it is shown. A null emission fails checkNotNull
                // above.
                progressView.setVisibility(bool2.booleanValue() ? 0 : 8);
                progressView.bringToFront();
                return Unit.INSTANCE;
            case 3:
                Object result = obj;
                // Null means there is no error, so clearing the error value does nothing.
                if (result != null) {
                    FoodHelpers.handleError(fragment, result, R.string.tooltip_error_message);
                }
                return Unit.INSTANCE;
            case 4:
                Object result2 = obj;
                Intrinsics.checkNotNull(result2);
                // The result is split into a value and an error. A null error means the call
                // completed and the value is an AccountInformationResponse.
                Object value2 = ResultBoxes.valueOrNull(result2);
                Throwable exception = ResultBoxes.errorOrNull(result2);
                if (exception == null) {
                    AccountInformationResponse accountInformationResponse = (AccountInformationResponse) value2;
                    if (accountInformationResponse.success) {
                        KProperty[] kPropertyArr5 = ChallengeDetailsFragment.kProperties;

                        // On success, SetupAfterLeaveCoroutine is launched in the
                        // GoogleFitViewModel scope before the fragment pops itself off the back
                        // stack.
                        GoogleFitViewModel googleFitViewModel = fragment.getGoogleFitViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(googleFitViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupAfterLeaveCoroutine(googleFitViewModel));
                        NavHostFragment.findNavController(fragment).popBackStack();
                    } else {
                        OnboardingError onboardingError = accountInformationResponse.error;
                        // Message fallback: the response error's message, else the generic_message
                        // string, else null when the fragment has no context.
                        String str2 = onboardingError != null ? onboardingError.getMessage() : null;
                        if (str2 == null) {
                            Context context = fragment.getContext();
                            str2 = context != null ? context.getString(R.string.generic_message) : null;
                        }
                        FoodHelpers.showErrorDialog(fragment, str2, R.string.leaving_commitment_challenge_message);
                    }
                } else {
                    // A thrown failure uses its localized message with the same generic fallback
                    // and is shown with the same leaving_commitment_challenge_message resource as
                    // a rejected response.
                    String message = exception.getLocalizedMessage();
                    if (message == null) {
                        Context context2 = fragment.getContext();
                        message = context2 != null ? context2.getString(R.string.generic_message) : null;
                    }
                    FoodHelpers.showErrorDialog(fragment, message, R.string.leaving_commitment_challenge_message);
                }
                return Unit.INSTANCE;
            // Same flow as kind 4, except that success only pops the back stack and errors use
            // leaving_challenge_message.
            default:
                Object result3 = obj;
                Intrinsics.checkNotNull(result3);
                Object value3 = ResultBoxes.valueOrNull(result3);
                Throwable exception2 = ResultBoxes.errorOrNull(result3);
                if (exception2 == null) {
                    AccountInformationResponse accountInformationResponse2 = (AccountInformationResponse) value3;
                    if (accountInformationResponse2.success) {
                        NavHostFragment.findNavController(fragment).popBackStack();
                    } else {
                        OnboardingError onboardingError2 = accountInformationResponse2.error;
                        String str3 = onboardingError2 != null ? onboardingError2.getMessage() : null;
                        if (str3 == null) {
                            Context context3 = fragment.getContext();
                            str3 = context3 != null ? context3.getString(R.string.generic_message) : null;
                        }
                        FoodHelpers.showErrorDialog(fragment, str3, R.string.leaving_challenge_message);
                    }
                } else {
                    String message2 = exception2.getLocalizedMessage();
                    if (message2 == null) {
                        Context context4 = fragment.getContext();
                        message2 = context4 != null ? context4.getString(R.string.generic_message) : null;
                    }
                    FoodHelpers.showErrorDialog(fragment, message2, R.string.leaving_challenge_message);
                }
                return Unit.INSTANCE;
        }
    }
}
