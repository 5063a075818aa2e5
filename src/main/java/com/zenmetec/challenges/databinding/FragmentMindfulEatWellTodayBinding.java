/*
 * Gives typed access to the two action buttons of an already-inflated layout root. The static bind
 * method checks four child views in a fixed order. It either returns a binding that holds the root
 * and both buttons, or it throws and names the first view it could not find. There is no inflate
 * method here, so callers inflate the layout and pass its root in.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.R;

import com.google.android.material.button.MaterialButton;

/** View binding for layout mindful_eat_well_today_fragment_2 (the views the code reads). */
public final class FragmentMindfulEatWellTodayBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button primaryAction;
    public final MaterialButton secondaryAction;

    public FragmentMindfulEatWellTodayBinding(ConstraintLayout rootView, Button primaryAction, MaterialButton secondaryAction) {
        this.rootView = rootView;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMindfulEatWellTodayBinding bind(View rootView) {
        int id = R.id.primaryAction;
        Button primaryAction = ViewBindings.findChildViewById(rootView, id);
        if (primaryAction != null) {
            id = R.id.metricsList;
            // The metrics list must be present for bind to succeed, but it is only checked and not
            // stored.
            if (ViewBindings.<RecyclerView>findChildViewById(rootView, id) != null) {
                id = R.id.secondaryAction;
                MaterialButton secondaryAction = ViewBindings.findChildViewById(rootView, id);
                if (secondaryAction != null) {
                    id = R.id.scoreHeader;
                    // The score header is checked the same way: it is required but not kept.
                    if (ViewBindings.<View>findChildViewById(rootView, id) != null) {
                        return new FragmentMindfulEatWellTodayBinding((ConstraintLayout) rootView, primaryAction, secondaryAction);
                    }
                }
            }
        }
        // Any null lookup leads here. id still holds the ID that was last tried, so the message
        // names the first missing view in check order.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
