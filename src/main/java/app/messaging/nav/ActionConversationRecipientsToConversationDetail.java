/*
 * Navigation action from the recipients list to one conversation. It carries a conversation id, a
 * user id and a display name, and getActionId names the navigation graph action to follow.
 * getArguments packs the three values under the same keys that ConversationFragmentArgs.fromBundle
 * reads, so the target can rebuild them. equals, hashCode and toString compare and print all three
 * fields.
 */
package app.messaging.nav;

import com.zenmetec.challenges.R;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;


public final class ActionConversationRecipientsToConversationDetail implements NavDirections {
    public final String conversationId;
    public final int userId;
    public final String name;

    public ActionConversationRecipientsToConversationDetail(int userId, String name) {
        // The constructor takes no conversation id and always stores the empty string, so
        // conversationId is never null for objects built here.
        this.conversationId = "";
        this.userId = userId;
        this.name = name;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // All three keys are always written, so fromBundle on the other side finds every required
        // key. name must be non-null there, or fromBundle throws.
        bundle.putString("conversation_id", this.conversationId);
        bundle.putInt("user_id", this.userId);
        bundle.putString("name", this.name);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_conversationRecipients_to_conversationDetail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionConversationRecipientsToConversationDetail)) {
            return false;
        }
        ActionConversationRecipientsToConversationDetail actionConversationRecipientsToConversationDetail = (ActionConversationRecipientsToConversationDetail) obj;
        // Intrinsics.areEqual is a null-safe equals, so two null conversation ids compare equal.
        return Intrinsics.areEqual(this.conversationId, actionConversationRecipientsToConversationDetail.conversationId) && this.userId == actionConversationRecipientsToConversationDetail.userId && Intrinsics.areEqual(this.name, actionConversationRecipientsToConversationDetail.name);
    }

    @Override
    public final int hashCode() {
        String str = this.conversationId;
        // Folds the fields with factor 31 in the same order as equals: ((h(conversationId) * 31) +
        // h(userId)) * 31 + h(name). A null conversationId counts as 0. For example, an empty id
        // (hash 0) and userId 5 give 5 * 31 + h(name).
        int i = (str == null ? 0 : str.hashCode()) * 31;
        int c = (i + Integer.hashCode(this.userId)) * 31;
        return this.name.hashCode() + c;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionConversationRecipientsToConversationDetail(conversationId=")
                .append(this.conversationId).append(", userId=").append(this.userId).append(", name=").append(this.name).append(")").toString();
    }
}
