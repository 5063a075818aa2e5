/*
 * Navigation action to the web view activity destination, sending a url and a title as bundle
 * strings. Equality and hashing compare both fields.
 */
package app.challenges.di;

import com.zenmetec.challenges.R;
import android.os.Bundle;

import androidx.navigation.NavDirections;



import kotlin.jvm.internal.Intrinsics;

public final class WebViewActivityDirections implements NavDirections {
   public final String url;

   public final String title;

   public WebViewActivityDirections(String url, String title) {
      // Neither value is checked here, unlike EmbeddedWebViewDirections, which rejects a null url.
      this.url = url;
      this.title = title;
   }

   @Override
   public final Bundle getArguments() {
      Bundle arguments = new Bundle();
      // Uses the same keys as EmbeddedWebViewDirections; only getActionId tells the two actions
      // apart.
      arguments.putString("url", this.url);
      arguments.putString("title", this.title);
      return arguments;
   }

   @Override
   public final int getActionId() {
      return R.id.action_global_webViewActivity;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof WebViewActivityDirections)) {
         return false;
      } else {
         WebViewActivityDirections directions = (WebViewActivityDirections)other;
         if(!Intrinsics.areEqual(this.url, directions.url)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.title, directions.title);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Only title is null-guarded, so hashing needs a non-null url. Example: url "a" and title
      // null give 97 * 31 = 3007.
      return (this.title == null ? 0 : this.title.hashCode()) + this.url.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return new StringBuilder("ActionGlobalWebViewActivity(url=").append(this.url).append(", title=").append(this.title).append(")").toString();
   }
}
