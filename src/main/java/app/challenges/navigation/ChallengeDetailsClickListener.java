/*
 * Click handler for ChallengeDetailsFragment, selected by kind. Kind 0 acts on the first
 * configuration warning in the fragment's actionList; any other kind opens help and support. Kind
 * 0 maps the warning id to an action: ChallengeShareHelper.openAppsAndDevices for the not-logging
 * id, or a store listing for a given package for the other three known ids.
 */
package app.challenges.navigation;

import android.view.View;

import app.challenges3.ChallengeShareHelper;

import com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ChallengeDetailsClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener performs
    public final int kind;
    public final ChallengeDetailsFragment fragment;

    public ChallengeDetailsClickListener(ChallengeDetailsFragment challengeDetailsFragment, int i) {
        this.kind = i;
        this.fragment = challengeDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ChallengeDetailsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = ChallengeDetailsFragment.kProperties;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Requires actionList to hold at least one warning with a non-null id, because the
                // string switch below dereferences it. Only the first warning decides the action.
                String actionId = ((ChallengeConfigurationWarning) fragment.actionList.get(0)).id;
                switch (actionId) {
                    case "foodtracker-not-logging":
                        fragment.getApplicationUI();
                        ChallengeShareHelper.openAppsAndDevices(fragment.requireContext());
                        break;
                    // The not-installed and not-current ids open the same store listing, so an
                    // outdated install gets the same action as a missing one.
                    case "foodtracker-not-installed":
                        fragment.getApplicationUI();
                        ChallengeShareHelper.openMarketListing(fragment.requireContext(), "com.zenmetec.loseit");
                        break;
                    case "foodtracker-not-current":
                        fragment.getApplicationUI();
                        ChallengeShareHelper.openMarketListing(fragment.requireContext(), "com.zenmetec.loseit");
                        break;
                    case "fit-not-installed":
                        fragment.getApplicationUI();
                        ChallengeShareHelper.openMarketListing(fragment.requireContext(), "com.google.android.apps.fitness");
                        break;
                    // Unrecognised ids are ignored, and the click does nothing.
                    default:
                        break;
                }
                return;
            default:
                KProperty[] kPropertyArr2 = ChallengeDetailsFragment.kProperties;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openHelpSupport();
                return;
        }
    }
}
