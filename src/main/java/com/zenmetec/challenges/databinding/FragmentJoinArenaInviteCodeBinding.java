/*
 * Holds the invite code entry layout: a text input with its layout, a submit button and an arena
 * header view, all under a root ConstraintLayout. bind hands lookup to an external binder and
 * casts its result to this type, which throws ClassCastException for any other type. The public
 * constructor stores its five references as given and does not check them.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for layout fragment_join_arena_invite_code; JoinArenaInviteCodeBinder is its bind. */
public final class FragmentJoinArenaInviteCodeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final com.google.android.material.textfield.TextInputEditText input;
    public final com.zenmetec.challenges.ui.arena.ArenaHeaderView header;
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    public final com.google.android.material.button.MaterialButton submit;

    public FragmentJoinArenaInviteCodeBinding(ConstraintLayout rootView, com.google.android.material.textfield.TextInputEditText input, com.zenmetec.challenges.ui.arena.ArenaHeaderView header, com.google.android.material.textfield.TextInputLayout inputLayout, com.google.android.material.button.MaterialButton submit) {
        this.rootView = rootView;
        this.input = input;
        this.header = header;
        this.inputLayout = inputLayout;
        this.submit = submit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentJoinArenaInviteCodeBinding bind(View rootView) {
        return (FragmentJoinArenaInviteCodeBinding) joinarena.JoinArenaInviteCodeBinder.INSTANCE.invoke(rootView);
    }
}
