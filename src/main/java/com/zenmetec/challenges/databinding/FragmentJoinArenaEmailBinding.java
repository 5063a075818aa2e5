/*
 * Carries the views of the arena email step under a root ConstraintLayout: a checkbox, an email
 * text input with its layout, a submit button, an arena header view and a progress bar. bind does
 * no lookup itself. It hands the root to an external bind function and casts what comes back. The
 * public constructor stores its six views as given and checks none of them.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for layout fragment_join_arena_email; EmailBindFunction is its bind. */
public final class FragmentJoinArenaEmailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final android.widget.CheckBox checkbox;
    public final com.google.android.material.textfield.TextInputEditText input;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final com.google.android.material.button.MaterialButton submit;
    public final com.zenmetec.challenges.ui.arena.ArenaHeaderView header;
    public final android.widget.ProgressBar progressBar;

    public FragmentJoinArenaEmailBinding(ConstraintLayout rootView, android.widget.CheckBox checkbox, com.google.android.material.textfield.TextInputEditText input, com.google.android.material.textfield.TextInputLayout inputLayout, com.google.android.material.button.MaterialButton submit, com.zenmetec.challenges.ui.arena.ArenaHeaderView header, android.widget.ProgressBar progressBar) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.input = input;
        this.inputLayout = inputLayout;
        this.submit = submit;
        this.header = header;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentJoinArenaEmailBinding bind(View rootView) {
        // The cast throws ClassCastException if the bind function returns any other type.
        return (FragmentJoinArenaEmailBinding) joinarena.EmailBindFunction.binder.invoke(rootView);
    }
}
