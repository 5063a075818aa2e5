/*
 * Keeps an Android Context passed in at construction for later reads.
 */
package app.auth2;

import android.content.Context;

public final class ContextHolder {
   public final Context context;

   public ContextHolder(Context context) {
      this.context = context;
   }
}
