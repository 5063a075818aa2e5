/*
 * Rebuilds the conversation screen's arguments (conversation id, user id and name) from a
 * navigation Bundle. fromBundle checks for the keys in a fixed order and throws
 * IllegalArgumentException at the first one missing. It also throws if name is present but null.
 * equals and hashCode use all three fields, so two args built from equal bundles are
 * interchangeable.
 */
package app.messaging.nav;

import android.os.Bundle;


import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class ConversationFragmentArgs implements NavArgs {
    public final String conversationId;
    public final int userId;
    public final String name;

    /**
     * The parameter order (userId, conversationId, name) differs from the field order. Callers
     * must pass the user id first.
     */
    public ConversationFragmentArgs(int userId, String conversationId, String name) {
        this.conversationId = conversationId;
        this.userId = userId;
        this.name = name;
    }

    public static final ConversationFragmentArgs fromBundle(Bundle bundle) {
        // Only the key's presence is checked here. A conversation_id stored as null passes and
        // yields a null conversationId, which equals and hashCode tolerate.
        if (!bundle.containsKey("conversation_id")) {
            throw new IllegalArgumentException("Required argument \"conversation_id\" is missing and does not have an android:defaultValue");
        }
        String conversationId = bundle.getString("conversation_id");
        if (!bundle.containsKey("user_id")) {
            throw new IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue");
        }
        // getInt runs after the containsKey check, so it never returns the 0 default for a missing
        // key.
        int userId = bundle.getInt("user_id");
        if (!bundle.containsKey("name")) {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        String name = bundle.getString("name");
        // Unlike conversation_id, a null name is rejected. hashCode depends on this, because it
        // calls name.hashCode() without a null check.
        if (name == null) {
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }
        // The arguments are reordered here to match the constructor's userId-first signature.
        return new ConversationFragmentArgs(userId, conversationId, name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationFragmentArgs)) {
            return false;
        }
        ConversationFragmentArgs conversationFragmentArgs = (ConversationFragmentArgs) obj;
        return Intrinsics.areEqual(this.conversationId, conversationFragmentArgs.conversationId) && this.userId == conversationFragmentArgs.userId && Intrinsics.areEqual(this.name, conversationFragmentArgs.name);
    }

    @Override
    public final int hashCode() {
        String str = this.conversationId;
        int i = (str == null ? 0 : str.hashCode()) * 31;
        // Uses the same 31-factor fold as the action class. Equal conversationId, userId and name
        // therefore give equal hashes on both sides of the navigation.
        int c = (i + Integer.hashCode(this.userId)) * 31;
        return this.name.hashCode() + c;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ConversationFragmentArgs(conversationId=")
                .append(this.conversationId).append(", userId=").append(this.userId).append(", name=").append(this.name).append(")").toString();
    }
}
