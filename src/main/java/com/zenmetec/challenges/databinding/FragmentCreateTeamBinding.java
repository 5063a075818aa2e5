/*
 * Binds the team-creation layout by finding each child view by id under the root, in a fixed
 * order, then passing the results to the constructor. The first required view that is missing ends
 * the search, and bind throws a NullPointerException that names that view's resource. The progress
 * bar is the one lookup with no null check, so it is optional and its field can be null.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenmetec.challenges.R;

/** View binding for layout fragment_create_team. */
public final class FragmentCreateTeamBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageButton avatarButton;
    public final ImageView avatarImage;
    public final TextView choiceText;
    public final ImageButton closeButton;
    public final ImageView placeholderImage;
    public final TextInputEditText teamNameInput;
    /**
     * Null when the layout has no progressBar child, because bind passes that lookup through
     * without checking it.
     */
    public final ProgressBar progressBar;
    public final Button uploadPhotoButton;

    /**
     * uploadPhotoButton comes before progressBar here, the reverse of the field order, so callers
     * must pass them in this order.
     */
    public FragmentCreateTeamBinding(ConstraintLayout rootView, ImageButton avatarButton, ImageView avatarImage, TextView choiceText, ImageButton closeButton, ImageView placeholderImage, TextInputEditText teamNameInput, Button uploadPhotoButton, ProgressBar progressBar) {
        this.rootView = rootView;
        this.avatarButton = avatarButton;
        this.avatarImage = avatarImage;
        this.choiceText = choiceText;
        this.closeButton = closeButton;
        this.placeholderImage = placeholderImage;
        this.teamNameInput = teamNameInput;
        this.progressBar = progressBar;
        this.uploadPhotoButton = uploadPhotoButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCreateTeamBinding bind(View rootView) {
        // id always holds the id of the latest lookup, so a failed check leaves the missing view's
        // id in place. For example, if avatarImage is absent, id is R.id.avatarImage when the
        // throw runs.
        int id = R.id.avatarButton;
        ImageButton avatarButton = ViewBindings.findChildViewById(rootView, id);
        if (avatarButton != null) {
            id = R.id.avatarImage;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage != null) {
                id = R.id.choiceText;
                TextView choiceText = ViewBindings.findChildViewById(rootView, id);
                if (choiceText != null) {
                    id = R.id.closeButton;
                    ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
                    if (closeButton != null) {
                        id = R.id.placeholderImage;
                        ImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
                        if (placeholderImage != null) {
                            id = R.id.teamNameInput;
                            TextInputEditText teamNameInput = ViewBindings.findChildViewById(rootView, id);
                            if (teamNameInput != null) {
                                id = R.id.uploadPhotoButton;
                                Button uploadPhotoButton = ViewBindings.findChildViewById(rootView, id);
                                if (uploadPhotoButton != null) {
                                    // The root is cast to ConstraintLayout only after every
                                    // required view has been found, so a root of another type
                                    // throws ClassCastException at this point.
                                    return new FragmentCreateTeamBinding((ConstraintLayout) rootView, avatarButton, avatarImage, choiceText, closeButton, placeholderImage, teamNameInput, uploadPhotoButton, (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed null check; getResourceName turns the int id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
