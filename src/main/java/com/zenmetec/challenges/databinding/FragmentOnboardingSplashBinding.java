/*
 * Holds the splash layout's root and its continue button. The public constructor lets any code
 * build a binding once it has found both views.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;
import com.google.android.material.button.MaterialButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.challenge.onboarding.OnboardingSplashBinder;

/** View binding for layout fragment_onboarding_splash; OnboardingSplashBinder is its bind. */
public final class FragmentOnboardingSplashBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton continueButton;

    public FragmentOnboardingSplashBinding(ConstraintLayout rootView, MaterialButton continueButton) {
        this.rootView = rootView;
        this.continueButton = continueButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentOnboardingSplashBinding bind(View rootView) {
        // OnboardingSplashBinder.BINDER does the lookup and this line casts its result. A binder
        // that returns any other type therefore fails here with ClassCastException.
        return (FragmentOnboardingSplashBinding) OnboardingSplashBinder.BINDER.invoke(rootView);
    }
}
