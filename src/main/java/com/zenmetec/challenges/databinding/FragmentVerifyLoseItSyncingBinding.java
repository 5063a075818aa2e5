/*
 * Holds the root ConstraintLayout of the Lose It syncing check screen and its start and later
 * buttons. Views are found elsewhere, and the result is handed back through bind.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.challenge.onboarding.VerifyLoseItSyncingBinder;

/** View binding for layout fragment_verify_lose_it_syncing; VerifyLoseItSyncingBinder is its bind. */
public final class FragmentVerifyLoseItSyncingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button startButton;
    public final Button laterButton;

    /**
     * Public so the shared binder can build the binding from views it has already found. No
     * argument is checked here.
     */
    public FragmentVerifyLoseItSyncingBinding(ConstraintLayout rootView, Button startButton, Button laterButton) {
        this.rootView = rootView;
        this.startButton = startButton;
        this.laterButton = laterButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The cast requires the binder to return this exact type; any other non-null object fails here
     * with ClassCastException instead of at a later field read.
     */
    public static FragmentVerifyLoseItSyncingBinding bind(View rootView) {
        return (FragmentVerifyLoseItSyncingBinding) VerifyLoseItSyncingBinder.BINDER.invoke(rootView);
    }
}
