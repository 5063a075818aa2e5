/*
 * Holds the main screen's drawer layout views as typed fields, so callers don't look them up by
 * id. inflate builds the layout and passes it to bind, which checks each required view in a fixed
 * order and fails at the first one that is absent. The constructors only store what they are
 * given. When the binding comes from bind, the root and the drawer field are the same
 * DrawerLayout, so either one can open or close the drawer.
 */
package com.zenmetec.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.zenmetec.challenges.R;

/** View binding for activity_main, as the view-binding tool would generate it. */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * getRoot returns this view. It is private, so callers reach it only through the ViewBinding
     * interface.
     */
    private final DrawerLayout rootView;
    public final FragmentContainerView navHostFragment;
    public final DrawerLayout drawer;
    public final NavigationView navView;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final Button primaryButton;
    public final TextView secondaryButton;
    public final TextView subtitleText;
    public final ProgressBar progressBar;

    /**
     * Stores every view as given, with no null checks. bind calls it only after all eight lookups
     * have returned non-null.
     */
    public ActivityMainBinding(DrawerLayout rootView, FragmentContainerView navHostFragment, DrawerLayout drawer,
            NavigationView navView, RecyclerView recyclerView, TextView titleText, Button primaryButton,
            TextView secondaryButton, TextView subtitleText, ProgressBar progressBar) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
        this.drawer = drawer;
        this.navView = navView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
    }

    /** The form MainActivity binds: the drawer's create and help buttons are found under the root. */
    public ActivityMainBinding(DrawerLayout rootView, FragmentContainerView navHostFragment, DrawerLayout drawer,
            NavigationView navView, RecyclerView recyclerView, TextView titleText, TextView subtitleText,
            ProgressBar progressBar) {
        // findViewById searches the root and all of its descendants and returns null when no view
        // has the id. A null passes the cast, so through this constructor the two button fields
        // can be null.
        this(rootView, navHostFragment, drawer, navView, recyclerView, titleText,
                (Button) rootView.findViewById(R.id.nav_view_create_arena),
                (TextView) rootView.findViewById(R.id.nav_view_help), subtitleText, progressBar);
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent, inflation gets no layout params from a container for the root view.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand, so the parent can supply layout
        // params while attaching happens only when asked. If attachToParent is true and parent is
        // null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // id always holds the id being checked, so when a lookup returns null the exception below
        // names that view. For example, if the subtitle is missing, id is nav_view_subtitle at the
        // throw and the progress bar is never looked up.
        int id = R.id.nav_host_fragment;
        // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
        FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
        if (navHostFragment != null) {
            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView != null) {
                id = R.id.nav_view_list;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.nav_view_title;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.nav_view_create_arena;
                        Button primaryButton = ViewBindings.findChildViewById(rootView, id);
                        if (primaryButton != null) {
                            id = R.id.nav_view_help;
                            TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
                            if (secondaryButton != null) {
                                id = R.id.nav_view_subtitle;
                                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                if (subtitleText != null) {
                                    id = R.id.nav_view_progress;
                                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                    if (progressBar != null) {
                                        // The root must be a DrawerLayout, or this cast throws
                                        // ClassCastException. The same object is passed as both
                                        // rootView and drawer.
                                        DrawerLayout drawer = (DrawerLayout) rootView;
                                        return new ActivityMainBinding(drawer, navHostFragment, drawer, navView, recyclerView,
                                                titleText, primaryButton, secondaryButton, subtitleText, progressBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested checks fails. getResourceName turns the numeric id
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
