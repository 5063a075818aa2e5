/*
 * Wraps the Lose It required layout: a root ConstraintLayout with an install button and a continue
 * button. bind gives lookup to an external binder and casts the returned object, throwing
 * ClassCastException for any other type. The public constructor stores all three references
 * without checking them.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.challenge.onboarding.LoseItRequiredBinder;

/** View binding for layout fragment_lose_it_required; LoseItRequiredBinder is its bind. */
public final class FragmentLoseItRequiredBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button installButton;
    public final Button continueButton;

    public FragmentLoseItRequiredBinding(ConstraintLayout rootView, Button installButton, Button continueButton) {
        this.rootView = rootView;
        this.installButton = installButton;
        this.continueButton = continueButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentLoseItRequiredBinding bind(View rootView) {
        return (FragmentLoseItRequiredBinding) LoseItRequiredBinder.BINDER.invoke(rootView);
    }
}
