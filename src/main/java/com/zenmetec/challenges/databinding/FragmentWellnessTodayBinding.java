/*
 * Checks that the today screen's layout holds the metrics button, the metrics list and the score
 * header, then wraps the root ConstraintLayout. Only the button is kept; the other two views must
 * exist but are not stored. A missing view stops binding with an exception that names it.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.R;

/** View binding for layout wellness_challenge_today_fragment (the views the code reads). */
public final class FragmentWellnessTodayBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button moveMetricsButton;

    public FragmentWellnessTodayBinding(ConstraintLayout rootView, Button moveMetricsButton) {
        this.rootView = rootView;
        this.moveMetricsButton = moveMetricsButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentWellnessTodayBinding bind(View rootView) {
        // The id is set before each lookup, so when one fails the exception names the first
        // missing view in the order moveMetricsButton, metricsList, scoreHeader.
        int id = R.id.moveMetricsButton;
        Button moveMetricsButton = ViewBindings.findChildViewById(rootView, id);
        if (moveMetricsButton != null) {
            id = R.id.metricsList;
            if (ViewBindings.<RecyclerView>findChildViewById(rootView, id) != null) {
                id = R.id.scoreHeader;
                if (ViewBindings.<View>findChildViewById(rootView, id) != null) {
                    // The root is cast here, so a layout whose root is not a ConstraintLayout
                    // fails with ClassCastException even when all three views are found.
                    return new FragmentWellnessTodayBinding((ConstraintLayout) rootView, moveMetricsButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
