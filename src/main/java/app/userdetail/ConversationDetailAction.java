/*
 * Describes a navigation step from the user detail screen to a conversation, carrying a user id, a
 * name and a conversation id that the constructor always sets to the empty string. Its arguments
 * go into a Bundle under fixed keys, and equality, hashing and text output all cover the same
 * three fields.
 */
package app.userdetail;

import com.zenmetec.challenges.R;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class ConversationDetailAction implements androidx.navigation.NavDirections {
   public final String conversationId;
   public final String name;
   public final int userId;

   public ConversationDetailAction(int userId, String name) {
      super();
      // Because this is always empty here, actions built by this constructor differ in equality
      // and in their bundle only by userId and name.
      this.conversationId = "";
      this.userId = userId;
      this.name = name;
   }

   // Navigation action id.
   @Override
   public final int getActionId() {
      return R.id.action_userDetailFragment_to_conversationDetail;
   }

   @Override
   public boolean equals(Object other) {
      // Identical references skip all field checks and count as equal.
      if (this != other) {
         if (!(other instanceof ConversationDetailAction)) {
            return false;
         }

         ConversationDetailAction action = (ConversationDetailAction)other;
         if (!Intrinsics.areEqual(this.conversationId, action.conversationId)) {
            return false;
         }

         if (this.userId != action.userId) {
            return false;
         }

         if (!Intrinsics.areEqual(this.name, action.name)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      String conversation = this.conversationId;
      int hash;
      if (conversation == null) {
         hash = 0;
      } else {
         hash = conversation.hashCode();
      }

      // Fields are folded in the order conversationId, userId, name with multiplier 31: an empty
      // id (hash 0) and userId 5 give (0*31+5)*31 = 155, and the name's hash is then added.
      hash = (hash * 31 + Integer.hashCode(this.userId)) * 31;
      return this.name.hashCode() + hash;
   }

   // Navigation arguments.
   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putString("conversation_id", this.conversationId);
      bundle.putInt("user_id", this.userId);
      bundle.putString("name", this.name);
      return bundle;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ActionUserDetailFragmentToConversationDetail(conversationId=");
      builder.append(this.conversationId);
      builder.append(", userId=");
      builder.append(this.userId);
      builder.append(", name=");
      return builder.append(this.name).append(")").toString();
   }
}
