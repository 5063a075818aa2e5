/*
 * Holds the conversation screen's root and the web view that shows the conversations. bind hands
 * the lookups to FragmentConversationBinder.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenmetec.challenges.views.ApplicationWebView;
import app.messaging.nav.FragmentConversationBinder;

/** View binding for layout fragment_conversation; FragmentConversationBinder is its bind. */
public final class FragmentConversationBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ApplicationWebView wvConversations;

    public FragmentConversationBinding(ConstraintLayout rootView, ApplicationWebView wvConversations) {
        this.rootView = rootView;
        this.wvConversations = wvConversations;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentConversationBinding bind(View rootView) {
        // Calls the binder through its INSTANCE and casts the result, so the binder must return
        // this type.
        return (FragmentConversationBinding) FragmentConversationBinder.INSTANCE.invoke(rootView);
    }
}
