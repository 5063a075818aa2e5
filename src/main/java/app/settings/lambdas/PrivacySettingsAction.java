/*
 * Zero-argument action tied to one privacy settings fragment. When invoked, it navigates that
 * fragment to a consent destination and returns Unit.
 */
package app.settings.lambdas;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.ui.user_profile.PrivacySettingsFragment;

import app.challenges.ui2.ResourceAction;
import functions.Supplier0;
import jvm.Lambda;
import lang.Unit;
import nav.Navigation;

public final class PrivacySettingsAction extends Lambda implements Supplier0 {
    public final int switchIndex;
    public final PrivacySettingsFragment fragment;

    public PrivacySettingsAction(PrivacySettingsFragment fragment, int i) {
        super(0);
        this.switchIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Index 0 opens myPrivacyConsentFragment. Every other value, negatives included, opens
        // myMobileConsentFragment, so an out-of-range index still navigates.
        switch (this.switchIndex) {
            case 0:
                ResourceAction resourceAction = new ResourceAction(R.id.myPrivacyConsentFragment);
                // The controller is looked up from the fragment on each invoke, not stored at
                // construction.
                Navigation.findNavController(this.fragment).navigate(resourceAction);
                return Unit.INSTANCE;
            default:
                ResourceAction resourceAction2 = new ResourceAction(R.id.myMobileConsentFragment);
                Navigation.findNavController(this.fragment).navigate(resourceAction2);
                return Unit.INSTANCE;
        }
    }
}
