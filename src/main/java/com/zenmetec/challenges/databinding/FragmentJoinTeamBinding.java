/*
 * Binds the join team layout by finding six required children by id under the root: three buttons,
 * a search view, a team list and a loading spinner. It then builds the binding from them. The
 * first view that is missing ends the search with a NullPointerException naming its resource.
 * Because every lookup is checked, no field of a bound instance is null.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.R;

/** View binding for layout fragment_join_team. */
public final class FragmentJoinTeamBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button createTeamButton;
    public final Button editAvatarButton;
    public final ProgressBar loadingSpinner;
    public final Button randomTeamButton;
    public final SearchView searchView;
    public final RecyclerView teamList;

    /**
     * The parameter order is alphabetical by field name and differs from the order bind looks the
     * views up in, so callers must match this list, not the lookup sequence.
     */
    public FragmentJoinTeamBinding(ConstraintLayout rootView, Button createTeamButton, Button editAvatarButton, ProgressBar loadingSpinner, Button randomTeamButton, SearchView searchView, RecyclerView teamList) {
        this.rootView = rootView;
        this.createTeamButton = createTeamButton;
        this.editAvatarButton = editAvatarButton;
        this.loadingSpinner = loadingSpinner;
        this.randomTeamButton = randomTeamButton;
        this.searchView = searchView;
        this.teamList = teamList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentJoinTeamBinding bind(View rootView) {
        // Lookups run createTeamButton, editAvatarButton, searchView, teamList, loadingSpinner,
        // then randomTeamButton. The error reports the first missing view in that order, so with
        // both searchView and randomTeamButton absent it names searchView.
        int id = R.id.createTeamButton;
        Button createTeamButton = ViewBindings.findChildViewById(rootView, id);
        if (createTeamButton != null) {
            id = R.id.editAvatarButton;
            Button editAvatarButton = ViewBindings.findChildViewById(rootView, id);
            if (editAvatarButton != null) {
                id = R.id.searchView;
                SearchView searchView = ViewBindings.findChildViewById(rootView, id);
                if (searchView != null) {
                    id = R.id.teamList;
                    RecyclerView teamList = ViewBindings.findChildViewById(rootView, id);
                    if (teamList != null) {
                        id = R.id.loadingSpinner;
                        ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
                        if (loadingSpinner != null) {
                            id = R.id.randomTeamButton;
                            Button randomTeamButton = ViewBindings.findChildViewById(rootView, id);
                            if (randomTeamButton != null) {
                                // The views are reordered into the constructor's order here, and
                                // the root must be a ConstraintLayout or the cast throws
                                // ClassCastException.
                                return new FragmentJoinTeamBinding((ConstraintLayout) rootView, createTeamButton, editAvatarButton, loadingSpinner, randomTeamButton, searchView, teamList);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
