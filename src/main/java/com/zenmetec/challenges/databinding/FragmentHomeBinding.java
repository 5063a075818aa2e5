/*
 * Binds the home layout, a FrameLayout root that holds a RecyclerView, two buttons and a loading
 * spinner. inflate builds the view tree and passes it to bind. bind finds each child by id in a
 * fixed order and throws a NullPointerException naming the first one that is missing. Callers can
 * use inflate for a fresh tree or call bind on a view they already have.
 */
package com.zenmetec.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmetec.challenges.R;

/** View binding for fragment_home, as the view-binding tool would generate it. */
public final class FragmentHomeBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final Button justTapButton;
    public final Button needQuickPointButton;
    public final ProgressBar loadingSpinner;

    public FragmentHomeBinding(FrameLayout rootView, RecyclerView recyclerView, Button justTapButton,
            Button needQuickPointButton, ProgressBar loadingSpinner) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.justTapButton = justTapButton;
        this.needQuickPointButton = needQuickPointButton;
        this.loadingSpinner = loadingSpinner;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater can take layout
        // parameters from it without adding the view. parent must be non-null when attachToParent
        // is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. A layout missing a required child is therefore already
        // attached to parent when the exception is thrown.
        return bind(root);
    }

    public static FragmentHomeBinding bind(View rootView) {
        // id tracks the latest lookup. If recyclerView and justTapButton exist but
        // needQuickPointButton does not, id is R.id.needQuickPointButton at the throw.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.justTapButton;
            Button justTapButton = ViewBindings.findChildViewById(rootView, id);
            if (justTapButton != null) {
                id = R.id.needQuickPointButton;
                Button needQuickPointButton = ViewBindings.findChildViewById(rootView, id);
                if (needQuickPointButton != null) {
                    id = R.id.loadingSpinner;
                    ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
                    if (loadingSpinner != null) {
                        // The cast requires the root to be a FrameLayout; any other root type
                        // throws ClassCastException here.
                        return new FragmentHomeBinding((FrameLayout) rootView, recyclerView, justTapButton,
                                needQuickPointButton, loadingSpinner);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
