/*
 * Wraps the fruit and veg explanation layout, a root ConstraintLayout with one continue button.
 * bind hands lookup to an external binder and casts the result to this type, which throws
 * ClassCastException for any other type. The public constructor stores both references as given,
 * without checking them.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.challenge.onboarding.FruitAndVegExplanationBinder;

/** View binding for layout fragment_fruit_and_veg_explanation; FruitAndVegExplanationBinder is its bind. */
public final class FragmentFruitAndVegExplanationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button continueButton;

    public FragmentFruitAndVegExplanationBinding(ConstraintLayout rootView, Button continueButton) {
        this.rootView = rootView;
        this.continueButton = continueButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentFruitAndVegExplanationBinding bind(View rootView) {
        return (FragmentFruitAndVegExplanationBinding) FruitAndVegExplanationBinder.BINDER.invoke(rootView);
    }
}
