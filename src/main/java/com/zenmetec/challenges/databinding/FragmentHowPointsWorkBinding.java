/*
 * Binds the points explanation layout, which has one required child, a RecyclerView with id
 * pointsRecyclerView. bind finds it under the root and builds the binding. If the view is missing,
 * bind throws a NullPointerException that names the view's resource.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.R;

/** View binding for layout fragment_how_points_work. */
public final class FragmentHowPointsWorkBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView pointsRecyclerView;

    /**
     * The constructor is private, so bind is the only way to get an instance, and every instance
     * has a non-null pointsRecyclerView.
     */
    private FragmentHowPointsWorkBinding(ConstraintLayout rootView, RecyclerView pointsRecyclerView) {
        this.rootView = rootView;
        this.pointsRecyclerView = pointsRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentHowPointsWorkBinding bind(View rootView) {
        RecyclerView pointsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.pointsRecyclerView);
        // No id variable is needed because there is only one lookup, so the message always names
        // pointsRecyclerView.
        if (pointsRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.pointsRecyclerView)));
        }
        return new FragmentHowPointsWorkBinding((ConstraintLayout) rootView, pointsRecyclerView);
    }
}
