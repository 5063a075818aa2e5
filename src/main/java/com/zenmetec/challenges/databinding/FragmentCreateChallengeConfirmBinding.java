/*
 * Holds the confirmation layout shown after a challenge is created: a root ConstraintLayout, a
 * share button and a text view for the invite URL. bind gives lookup to an external factory and
 * casts the result, which throws ClassCastException for any other type. The public constructor
 * stores its three references unchecked.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.challenge.ui.CreateChallengeConfirmBindingFactory;

/** View binding for layout fragment_create_challenge_confirm; CreateChallengeConfirmBindingFactory is its bind. */
public final class FragmentCreateChallengeConfirmBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button shareButton;
    public final TextView inviteURL;

    public FragmentCreateChallengeConfirmBinding(ConstraintLayout rootView, Button shareButton, TextView inviteURL) {
        this.rootView = rootView;
        this.shareButton = shareButton;
        this.inviteURL = inviteURL;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCreateChallengeConfirmBinding bind(View rootView) {
        return (FragmentCreateChallengeConfirmBinding) CreateChallengeConfirmBindingFactory.FACTORY.invoke(rootView);
    }
}
