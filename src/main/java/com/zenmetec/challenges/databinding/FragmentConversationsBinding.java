/*
 * Wraps the conversations layout: a root ConstraintLayout and the RecyclerView that lists
 * conversations. bind gives the lookup to an external binder and casts the returned object, so any
 * other return type throws ClassCastException. The constructor stores its arguments as given, with
 * no null checks, so the binder decides which views are present.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.messaging.nav.FragmentConversationsBinder;

/** View binding for layout fragment_conversations; FragmentConversationsBinder is its bind. */
public final class FragmentConversationsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView rvConversations;

    public FragmentConversationsBinding(ConstraintLayout rootView, RecyclerView rvConversations) {
        this.rootView = rootView;
        this.rvConversations = rvConversations;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentConversationsBinding bind(View rootView) {
        return (FragmentConversationsBinding) FragmentConversationsBinder.INSTANCE.invoke(rootView);
    }
}
