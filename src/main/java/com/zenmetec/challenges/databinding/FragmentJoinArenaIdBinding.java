/*
 * Wraps the arena id entry layout: a text input with its layout, a submit button and a loading
 * indicator under a root ConstraintLayout. bind gives lookup to an external bind function and
 * casts the returned object, throwing ClassCastException for any other type. The public
 * constructor stores its references without checking them, so the bind function decides what each
 * field holds.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for layout fragment_join_arena_id; JoinArenaIdBindFunction is its bind. */
public final class FragmentJoinArenaIdBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final com.google.android.material.textfield.TextInputEditText input;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final com.google.android.material.button.MaterialButton submit;
    public final android.widget.ProgressBar loadingIndicator;

    public FragmentJoinArenaIdBinding(ConstraintLayout rootView, com.google.android.material.textfield.TextInputEditText input, com.google.android.material.textfield.TextInputLayout inputLayout, com.google.android.material.button.MaterialButton submit, android.widget.ProgressBar loadingIndicator) {
        this.rootView = rootView;
        this.input = input;
        this.inputLayout = inputLayout;
        this.submit = submit;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentJoinArenaIdBinding bind(View rootView) {
        return (FragmentJoinArenaIdBinding) joinarena.JoinArenaIdBindFunction.binder.invoke(rootView);
    }
}
