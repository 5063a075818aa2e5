/*
 * Holds the goal-selection layout's root, its progress bar and its goals list view. The views are
 * not looked up by ID in this class; building a binding is handed to another object.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.challenges.goal.SelectGoalBinder;

/** View binding for layout fragment_select_goal; SelectGoalBinder is its bind. */
public final class FragmentSelectGoalBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ProgressBar progressBar;
    public final ListView goalsListView;

    public FragmentSelectGoalBinding(ConstraintLayout rootView, ProgressBar progressBar, ListView goalsListView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.goalsListView = goalsListView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSelectGoalBinding bind(View rootView) {
        // SelectGoalBinder.INSTANCE decides how the views are found and what happens when one is
        // missing. Its result is cast here, so any other return type throws ClassCastException.
        return (FragmentSelectGoalBinding) SelectGoalBinder.INSTANCE.invoke(rootView);
    }
}
