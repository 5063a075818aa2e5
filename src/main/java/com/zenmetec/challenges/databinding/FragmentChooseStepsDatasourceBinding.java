/*
 * Holds the root, the continue button and the list of sources for the step data source chooser.
 * bind leaves the lookups to ChooseStepsDatasourceBinder.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.challenge.onboarding.ChooseStepsDatasourceBinder;

/** View binding for layout fragment_choose_steps_datasource; ChooseStepsDatasourceBinder is its bind. */
public final class FragmentChooseStepsDatasourceBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton continueButton;
    public final RecyclerView recyclerView;

    public FragmentChooseStepsDatasourceBinding(ConstraintLayout rootView, MaterialButton continueButton, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentChooseStepsDatasourceBinding bind(View rootView) {
        // The binder's result is cast to this class, so it must return this type or a
        // ClassCastException is thrown. Checking for missing views is up to the binder.
        return (FragmentChooseStepsDatasourceBinding) ChooseStepsDatasourceBinder.BINDER.invoke(rootView);
    }
}
