/*
 * Sends an "Authentication Canceled" analytics event with the given attributes, and only resolves
 * the tracker provider when a cancel is actually tracked.
 */
package app.auth2;

import dagger.Lazy;
import app.analytics.UserAnalyticsTracker;

import java.util.Map;

public final class AuthCancelTracker {
   public final Lazy<UserAnalyticsTracker> analytics;

   public AuthCancelTracker(Lazy<UserAnalyticsTracker> mobileAnalytics) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobileAnalytics, "mobileAnalytics");
      this.analytics = mobileAnalytics;
   }

   public final void trackCanceled(Map attributes) {
      UserAnalyticsTracker tracker = (UserAnalyticsTracker)this.analytics.get();
      // The event is sent only when the provider yields a non-null tracker.
      if (tracker != null) {
         UserAnalyticsTracker.Companion.trackEventWithAttributes("Authentication Canceled", attributes);
      }

   }
}
