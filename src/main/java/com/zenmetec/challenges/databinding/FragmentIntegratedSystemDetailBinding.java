/*
 * Binds the integrated system detail layout: a button, description and title texts, a logo, and an
 * included toolbar, which is wrapped in its own IncludedViewBinding. bind checks children in a
 * fixed order and throws a NullPointerException naming the first one that is missing. A view with
 * id top_section must also exist, but it is only checked for presence.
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

/** View binding for layout fragment_integrated_system_detail. */
public final class FragmentIntegratedSystemDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button button;
    public final TextView description;
    public final ImageView logo;
    public final TextView title;
    public final IncludedViewBinding toolbar;

    public FragmentIntegratedSystemDetailBinding(ConstraintLayout rootView, Button button, TextView description, ImageView logo, TextView title, IncludedViewBinding toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.description = description;
        this.logo = logo;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentIntegratedSystemDetailBinding bind(View rootView) {
        int id = R.id.button;
        Button button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                id = R.id.logo;
                ImageView logo = ViewBindings.findChildViewById(rootView, id);
                if (logo != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    // The assignment to id sits inside the condition after title != null, so
                    // short-circuit evaluation decides which name the error reports. If title is
                    // missing, the assignment is skipped and id stays R.id.title. If title exists
                    // but top_section does not, id becomes R.id.top_section before the throw.
                    if (title != null && ViewBindings.findChildViewById(rootView, id = R.id.top_section) != null) {
                        id = R.id.toolbar;
                        View toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            // IncludedViewBinding.bind on the toolbar runs only after every other
                            // check passes, so a missing earlier view stops bind before the
                            // include is touched.
                            return new FragmentIntegratedSystemDetailBinding((ConstraintLayout) rootView, button, description, logo, title, IncludedViewBinding.bind(toolbar));
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
