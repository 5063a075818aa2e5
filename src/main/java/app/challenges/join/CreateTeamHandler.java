/*
 * Handles three callbacks of the create-team screen, chosen by kind. Kind 1 handles a menu tap: it
 * checks that the team name and the description are each 3 to 50 characters long and shows an
 * error on the first field that fails. Otherwise it builds a ChallengeTeamRequest and sends it
 * through OnboardingViewModel.requestTeam, whose N_2 result goes to a new kind-0 handler. Kind 0
 * either leaves the screen after requesting arena details or shows an ErrorDialog. Any other kind
 * shows or hides the progress bar from a Boolean.
 */
package app.challenges.join;

import R1.c0_2;

import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.N_2;

import com.zenmetec.challenges.data.ChallengeSummary;
import com.zenmetec.challenges.data.ChallengeTeamRequest;
import com.zenmetec.challenges.ui.arena.ArenaViewModel;
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingViewModel;
import com.zenmetec.challenges.ui.join_challenge.CreateTeamFragment;

import L7.j_2;
import app.analytics.FoodHelpers;
import app.integrations.CallbackWrapper;
import dialogs.ErrorDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class CreateTeamHandler extends Lambda implements Function1 {
    public final int kind;
    public final CreateTeamFragment fragment;

    public CreateTeamHandler(CreateTeamFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        // 0 is View.VISIBLE, used when loading is true.
        int visible = 0;
        Unit unit = Unit.INSTANCE;
        CreateTeamFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                j_2 result = (j_2) p1;
                Intrinsics.checkNotNull(result);
                Object value = result.a;
                // j_2.a gives a Throwable for the wrapped value. A null result selects the success
                // branch, where the value is cast to ChallengeSummary.
                Throwable error = j_2.a(value);
                if (error == null) {
                    ChallengeSummary summary = (ChallengeSummary) value;
                    FoodHelpers.hideKeyboard(fragment, fragment.rootView);
                    N_2 arenaDetails = ((ArenaViewModel) fragment.arenaViewModel.getValue())
                            .getArenaDetailsAsync(summary.startDate);
                    c0_2 owner = fragment.getViewLifecycleOwner();
                    ArenaSwitchLogger logger = ArenaSwitchLogger.LOG_ARENA_SWITCH;
                    // arenaDetails.e receives the view lifecycle owner and a CallbackWrapper
                    // around LOG_ARENA_SWITCH. finish() is called right after, without waiting on
                    // that callback.
                    arenaDetails.e(owner, new CallbackWrapper(1, logger));
                    fragment.getNavigation().finish();
                } else {
                    ErrorDialog dialog = new ErrorDialog(fragment.requireContext(), error);
                    dialog.messageResId = 2131820794;
                    dialog.show();
                }
                return unit;
            }
            case 1: {
                MenuItem item = (MenuItem) p1;
                Intrinsics.checkNotNullParameter(item, "item");
                // Only the menu item with id 2131231543 starts a submission; taps on other items
                // return Unit and do nothing.
                if (item.getItemId() == 2131231543) {
                    KProperty[] properties = CreateTeamFragment.delegatedProperties;
                    int nameLength = String.valueOf(this.fragment.getBinding16().nameInput.getText()).length();
                    Integer max = 50;
                    Integer min = 3;
                    // Both bounds are inclusive: a 3- or 50-character name passes, while 2 or 51
                    // characters fail.
                    if (nameLength >= 3 && nameLength <= 50) {
                        // An empty error clears any message left by an earlier failed attempt.
                        this.fragment.getBinding16().nameLayout.setError("");
                        int descriptionLength =
                                String.valueOf(this.fragment.getBinding16().descriptionInput.getText()).length();
                        if (descriptionLength >= 3 && descriptionLength <= 50) {
                            this.fragment.getBinding16().descriptionLayout.setError("");
                            // The request takes the raw name and description text, null, and the
                            // avatar bitmap and loaded flag from the team view model, then 4 and
                            // null as the final arguments.
                            ChallengeTeamRequest team =
                                    new ChallengeTeamRequest(
                                            String.valueOf(this.fragment.getBinding16().nameInput.getText()),
                                            String.valueOf(this.fragment.getBinding16().descriptionInput.getText()),
                                            null,
                                            this.fragment.getTeamViewModel().avatar,
                                            this.fragment.getTeamViewModel().avatarLoaded,
                                            4,
                                            null);
                            // requestTeam receives the onboarding view model, the String held by
                            // viewModelLazy, null, the request and 2.
                            N_2 joinStatus =
                                    OnboardingViewModel.requestTeam(
                                            (OnboardingViewModel) this.fragment.onboardingViewModel.getValue(),
                                            (String) this.fragment.viewModelLazy.getValue(),
                                            null,
                                            team,
                                            2);
                            // The result goes to joinStatus.e with the view lifecycle owner and a
                            // kind-0 handler wrapped in CallbackWrapper; that is where the kind-0
                            // branch above gets its input.
                            joinStatus.e(this.fragment.getViewLifecycleOwner(),
                                    new CallbackWrapper(1, new CreateTeamHandler(this.fragment, 0)));
                        } else {
                            // Both error messages are formatted from a string resource with min 3
                            // and max 50 as arguments. For example, a 60-character description
                            // reports the bounds 3 and 50.
                            this.fragment.getBinding16().descriptionLayout.setError(this.fragment
                                    .getString(2131820751, min, max));
                        }
                    } else {
                        this.fragment.getBinding16().nameLayout.setError(this.fragment.getString(2131820752, min, max));
                    }
                }
                return unit;
            }
            default: {
                Boolean loading = (Boolean) p1;
                KProperty[] properties = CreateTeamFragment.delegatedProperties;
                View progressBar = fragment.getBinding16().progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                Intrinsics.checkNotNull(loading);
                // 8 is View.GONE, so the bar takes no space while not loading. A null Boolean
                // fails the checkNotNull above.
                progressBar.setVisibility(!loading.booleanValue() ? 8 : visible);
                return unit;
            }
        }
    }
}
