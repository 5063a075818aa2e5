/*
 * Holds the root and continue button of the activity points explanation screen. bind hands the
 * lookups to ActivityPointsExplanationBinder.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;
import com.google.android.material.button.MaterialButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.challenge.onboarding.ActivityPointsExplanationBinder;

/** View binding for layout fragment_activity_points_explanation; ActivityPointsExplanationBinder is its bind. */
public final class FragmentActivityPointsExplanationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton continueButton;

    public FragmentActivityPointsExplanationBinding(ConstraintLayout rootView, MaterialButton continueButton) {
        this.rootView = rootView;
        this.continueButton = continueButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentActivityPointsExplanationBinding bind(View rootView) {
        // The binder's result is cast, so it must return this type or a ClassCastException is
        // thrown. Any check for missing views is left to the binder.
        return (FragmentActivityPointsExplanationBinding) ActivityPointsExplanationBinder.BINDER.invoke(rootView);
    }
}
