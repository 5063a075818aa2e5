/*
 * Binds the join challenge layout, which needs one child, an AppCompatEditText with id code_input.
 * bind finds it under the root and wraps the root with it. If the view is missing, bind throws a
 * NullPointerException naming that resource.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.R;

/** View binding for layout fragment_join_challenge. */
public final class FragmentJoinChallengeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatEditText codeInput;

    public FragmentJoinChallengeBinding(ConstraintLayout rootView, AppCompatEditText codeInput) {
        this.rootView = rootView;
        this.codeInput = codeInput;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentJoinChallengeBinding bind(View rootView) {
        AppCompatEditText codeInput = ViewBindings.findChildViewById(rootView, R.id.code_input);
        if (codeInput != null) {
            // The root is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException once the input has been found.
            return new FragmentJoinChallengeBinding((ConstraintLayout) rootView, codeInput);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.code_input)));
    }
}
