package app.auth2;

import app.analytics.AnalyticsProvider;
import app.analytics.UserAnalyticsTracker;

import java.util.Map;

public final class AuthCancelTracker {
   public final AnalyticsProvider analytics;

   public AuthCancelTracker(AnalyticsProvider mobileAnalytics) {
      super();
      Z7.j_2.f(mobileAnalytics, "mobileAnalytics");
      this.analytics = mobileAnalytics;
   }

   public final void trackCanceled(Map attributes) {
      UserAnalyticsTracker tracker = (UserAnalyticsTracker)this.analytics.get();
      // The event is sent only when the provider currently yields a tracker. Otherwise the cancel
      // goes unrecorded.
      if (tracker != null) {
         UserAnalyticsTracker.trackEventWithAttributes("Authentication Canceled", attributes);
      }

   }
}
