/*
 * Holds the root ConstraintLayout and the recipients RecyclerView of one inflated layout. bind
 * gives all view lookup to an external binder object and casts its result to this type; that cast
 * throws ClassCastException if the binder returns anything else. The public constructor only
 * stores the two references it is given and checks neither.
 */
package com.zenmetec.challenges.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.messaging.nav.FragmentConversationRecipientsBinder;

/** View binding for layout fragment_conversation_recipients; FragmentConversationRecipientsBinder is its bind. */
public final class FragmentConversationRecipientsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView rvRecipients;

    public FragmentConversationRecipientsBinding(ConstraintLayout rootView, RecyclerView rvRecipients) {
        this.rootView = rootView;
        this.rvRecipients = rvRecipients;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentConversationRecipientsBinding bind(View rootView) {
        return (FragmentConversationRecipientsBinding) FragmentConversationRecipientsBinder.INSTANCE.invoke(rootView);
    }
}
