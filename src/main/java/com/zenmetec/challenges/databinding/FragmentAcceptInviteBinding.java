/*
 * Binds the invite acceptance screen. bind finds the accept button, invite image, description and
 * title under the root and wraps them with the root ConstraintLayout, or throws a
 * NullPointerException that names the first one missing.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.R;

/** View binding for layout fragment_accept_invite. */
public final class FragmentAcceptInviteBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button acceptInviteBtn;
    public final ImageView challengeInviteImage;
    public final TextView descriptionTv;
    public final TextView titleTv;

    /**
     * Stores the views as given. bind calls it only after all four lookups have returned non-null.
     */
    public FragmentAcceptInviteBinding(ConstraintLayout rootView, Button acceptInviteBtn, ImageView challengeInviteImage, TextView descriptionTv, TextView titleTv) {
        this.rootView = rootView;
        this.acceptInviteBtn = acceptInviteBtn;
        this.challengeInviteImage = challengeInviteImage;
        this.descriptionTv = descriptionTv;
        this.titleTv = titleTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentAcceptInviteBinding bind(View rootView) {
        // The lookups run in a fixed order and id is reassigned before each one, so the exception
        // reports the first absent view. For example, a missing descriptionTv leaves id at
        // R.id.descriptionTv, and titleTv is never looked up.
        int id = R.id.acceptInviteBtn;
        Button acceptInviteBtn = ViewBindings.findChildViewById(rootView, id);
        if (acceptInviteBtn != null) {
            id = R.id.challengeInviteImage;
            ImageView challengeInviteImage = ViewBindings.findChildViewById(rootView, id);
            if (challengeInviteImage != null) {
                id = R.id.descriptionTv;
                TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
                if (descriptionTv != null) {
                    id = R.id.titleTv;
                    TextView titleTv = ViewBindings.findChildViewById(rootView, id);
                    if (titleTv != null) {
                        // The cast requires the layout's root to be a ConstraintLayout.
                        return new FragmentAcceptInviteBinding((ConstraintLayout) rootView, acceptInviteBtn, challengeInviteImage, descriptionTv, titleTv);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
