/*
 * Holds the deep-link routing layout, a root ConstraintLayout with one progress bar. bind hands
 * lookup to an external binder and casts its result to this type, which throws ClassCastException
 * for any other type. The public constructor stores both references unchecked.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for layout fragment_join_arena_deep_link_routing; DeepLinkRoutingBinder is its bind. */
public final class FragmentJoinArenaDeepLinkRoutingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final android.widget.ProgressBar progressBar;

    public FragmentJoinArenaDeepLinkRoutingBinding(ConstraintLayout rootView, android.widget.ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentJoinArenaDeepLinkRoutingBinding bind(View rootView) {
        return (FragmentJoinArenaDeepLinkRoutingBinding) joinarena.DeepLinkRoutingBinder.INSTANCE.invoke(rootView);
    }
}
