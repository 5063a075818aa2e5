/*
 * Gives typed access to the user detail screen's views on a root inflated elsewhere. bind walks
 * seven IDs in a fixed nested order. Six of them are stored in fields. The toolbar is only
 * required and handed to IncludedViewBinding.bind. Any missing view stops the walk, and bind
 * throws with that view's resource name, so callers never get a partial binding.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.R;
import com.zenmetec.challenges.fragments.ProfileHeaderView;
import com.zenmetec.challenges.views.AllTimeView;

/**
 * View binding for layout fragment_user_detail (UserDetailFragment): header, all-time view, the
 * "starts in" text, the scrolling content with the today container, and the action button.
 */
public final class FragmentUserDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AllTimeView allTimeView;
    public final TextView textView;
    public final ProfileHeaderView profileHeader;
    public final ScrollView content;
    public final FrameLayout todayContainer;
    public final Button actionButton;

    /**
     * The constructor is private, so every instance comes from bind with all six stored views
     * present.
     */
    private FragmentUserDetailBinding(ConstraintLayout rootView, AllTimeView allTimeView, TextView textView,
            ProfileHeaderView profileHeader, ScrollView content, FrameLayout todayContainer, Button actionButton) {
        this.rootView = rootView;
        this.allTimeView = allTimeView;
        this.textView = textView;
        this.profileHeader = profileHeader;
        this.content = content;
        this.todayContainer = todayContainer;
        this.actionButton = actionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The lookup order is allTimeView, textView, profileHeader, content, todayContainer, toolbar,
     * actionButton. Each level runs only if the one before it found its view. If content and
     * actionButton are both missing, the error names content.
     */
    public static FragmentUserDetailBinding bind(View rootView) {
        int id = R.id.allTimeView;
        AllTimeView allTimeView = ViewBindings.findChildViewById(rootView, id);
        if (allTimeView != null) {
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.profileHeader;
                ProfileHeaderView profileHeader = ViewBindings.findChildViewById(rootView, id);
                if (profileHeader != null) {
                    id = R.id.content;
                    ScrollView content = ViewBindings.findChildViewById(rootView, id);
                    if (content != null) {
                        id = R.id.todayContainer;
                        FrameLayout todayContainer = ViewBindings.findChildViewById(rootView, id);
                        if (todayContainer != null) {
                            // The toolbar must exist even though no field keeps it. It is then
                            // passed to IncludedViewBinding.bind, so any exception from that call
                            // ends this bind before actionButton is looked up.
                            id = R.id.toolbar;
                            View toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                IncludedViewBinding.bind(toolbar);
                                id = R.id.actionButton;
                                Button actionButton = ViewBindings.findChildViewById(rootView, id);
                                if (actionButton != null) {
                                    // All seven lookups succeeded. The root must be a
                                    // ConstraintLayout or the cast throws ClassCastException.
                                    return new FragmentUserDetailBinding((ConstraintLayout) rootView, allTimeView, textView,
                                            profileHeader, content, todayContainer, actionButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first ID that returned null, and it is resolved to its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
