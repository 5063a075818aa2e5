/*
 * Holds the team search layout's root, its results list and its search field. The only entry point
 * is bind, which needs a root inflated elsewhere.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;
import android.widget.SearchView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.R;

/** View binding for layout fragment_team_search. */
public final class FragmentTeamSearchBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final SearchView searchView;

    /**
     * The constructor is private, so a binding always comes from a bind that found both views.
     */
    private FragmentTeamSearchBinding(ConstraintLayout rootView, RecyclerView recyclerView, SearchView searchView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The list is checked before the search view, and id moves to searchView only after the list
     * is found. With both views missing, the error names recyclerView. A view of the wrong class
     * under either ID throws ClassCastException.
     */
    public static FragmentTeamSearchBinding bind(View rootView) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView != null) {
                return new FragmentTeamSearchBinding((ConstraintLayout) rootView, recyclerView, searchView);
            }
        }
        // id is the first ID whose lookup returned null, resolved to its full resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
