/*
 * Navigation action to the embedded web view destination, sending a required url and an optional
 * title as bundle strings. Equality and hashing compare both fields.
 */
package app.challenges.di;

import com.zenmetec.challenges.R;
import android.os.Bundle;

import androidx.navigation.NavDirections;



import kotlin.jvm.internal.Intrinsics;

public final class EmbeddedWebViewDirections implements NavDirections {
   public final String url;

   public final String title;

   public EmbeddedWebViewDirections(String url, String title) {
      // Rejecting a null url here is what lets hashCode call url.hashCode() without a check; title
      // may still be null.
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
      this.title = title;
   }

   @Override
   public final Bundle getArguments() {
      // Same url and title keys as WebViewActivityDirections; only the action id differs.
      Bundle arguments = new Bundle();
      arguments.putString("url", this.url);
      arguments.putString("title", this.title);
      return arguments;
   }

   @Override
   public final int getActionId() {
      return R.id.action_global_embeddedWebView;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof EmbeddedWebViewDirections)) {
         return false;
      } else {
         EmbeddedWebViewDirections directions = (EmbeddedWebViewDirections)other;
         if(!Intrinsics.areEqual(this.url, directions.url)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.title, directions.title);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Equal to 31 * url + title, with a null title contributing 0. Example: url "a" and title
      // null hash to 97 * 31 = 3007.
      return (this.title == null ? 0 : this.title.hashCode()) + this.url.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return new StringBuilder("ActionGlobalEmbeddedWebView(url=").append(this.url).append(", title=").append(this.title).append(")").toString();
   }
}
