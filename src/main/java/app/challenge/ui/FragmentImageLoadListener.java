/*
 * Glide request listener shared by two screens, with kind choosing which one: 0 treats the stored
 * fragment as a CreateChallengeFragment and any other value as a CreateTeamFragment. When an image
 * loads, the placeholder is hidden and the close button is shown; when a load fails, the opposite
 * happens. Both callbacks return false, so Glide still carries out its own handling afterwards.
 * The stored fragment is cast according to kind, so a kind that does not match the fragment type
 * throws ClassCastException.
 */
package app.challenge.ui;

import android.graphics.drawable.Drawable;

import app.challenges.goal.OnboardingFragment;

import com.zenmetec.challenges.ui.create_challenge.CreateChallengeFragment;
import com.zenmetec.challenges.ui.join_challenge.CreateTeamFragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FragmentImageLoadListener implements RequestListener<Drawable> {
    public final int kind;
    /**
     * Typed as OnboardingFragment and downcast inside each callback.
     */
    public final OnboardingFragment onboardingFragment;

    public FragmentImageLoadListener(OnboardingFragment onboardingFragment, int i) {
        this.kind = i;
        this.onboardingFragment = onboardingFragment;
    }

    @Override // image.request.ImageRequestListener
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean z) {
        OnboardingFragment onboardingFragment = this.onboardingFragment;
        Drawable resource = (Drawable) obj;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        switch (this.kind) {
            case 0:
                KProperty[] kPropertyArr = CreateChallengeFragment.bindingProperties;
                CreateChallengeFragment createChallengeFragment = (CreateChallengeFragment) onboardingFragment;
                // 8 is View.GONE and 0 is View.VISIBLE, so the banner placeholder disappears and
                // the close button appears.
                createChallengeFragment.getBinding().bannerImage.setVisibility(8);
                createChallengeFragment.getBinding().bannerCloseButton.setVisibility(0);
                break;
            default:
                KProperty[] kPropertyArr2 = CreateTeamFragment.delegatedProperties;
                CreateTeamFragment createTeamFragment = (CreateTeamFragment) onboardingFragment;
                createTeamFragment.getBinding().placeholderImage.setVisibility(8);
                createTeamFragment.getBinding().closeButton.setVisibility(0);
                break;
        }
        // Returning false lets Glide go on to deliver the drawable to the target itself.
        return false;
    }

    @Override // image.request.ImageRequestListener
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        int i = this.kind;
        OnboardingFragment onboardingFragment = this.onboardingFragment;
        // Only target is null-checked here; the exception and model may be null.
        Intrinsics.checkNotNullParameter(target, "target");
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = CreateChallengeFragment.bindingProperties;
                CreateChallengeFragment createChallengeFragment = (CreateChallengeFragment) onboardingFragment;
                // This restores the placeholder and hides the close button, undoing what the
                // success path did.
                createChallengeFragment.getBinding().bannerImage.setVisibility(0);
                createChallengeFragment.getBinding().bannerCloseButton.setVisibility(8);
                break;
            default:
                KProperty[] kPropertyArr2 = CreateTeamFragment.delegatedProperties;
                CreateTeamFragment createTeamFragment = (CreateTeamFragment) onboardingFragment;
                createTeamFragment.getBinding().placeholderImage.setVisibility(0);
                createTeamFragment.getBinding().closeButton.setVisibility(8);
                break;
        }
        // Glide goes on to show its error drawable.
        return false;
    }
}
