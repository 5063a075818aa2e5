/*
 * Zero-argument Kotlin function whose result depends on the id fixed at construction. Ids 0 to 14
 * call the activity's e(), h() and f() in repeating groups of three. Ids 19, 20 and every unlisted
 * id repeat that same trio. Ids 15 to 18 build objects around the activity. Case 17 hands d.m_2 a
 * second instance with id 16, which calls reportFullyDrawn when invoked. Case 18 builds a
 * dispatcher and, on API 33 and up, also ties it to the activity on the main thread.
 */
package app.challenges.di;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityBinding extends Lambda implements Function0 {
   public final int id;

   public final d.k activity;

   public ActivityBinding(d.k activity, int id) {
      // The arity passed to Lambda is 0, matching Function0's no-argument invoke().
      super(0);
      this.id = id;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Any id not listed below, including 21 and negative ids, falls through to the default
      // branch and calls f().
      switch(this.id) {
      case 0:
         return this.activity.e();
      case 1:
         return this.activity.h();
      case 2:
         return this.activity.f();
      case 3:
         return this.activity.e();
      case 4:
         return this.activity.h();
      case 5:
         return this.activity.f();
      case 6:
         return this.activity.e();
      case 7:
         return this.activity.h();
      case 8:
         return this.activity.f();
      case 9:
         return this.activity.e();
      case 10:
         return this.activity.h();
      case 11:
         return this.activity.f();
      case 12:
         return this.activity.e();
      case 13:
         return this.activity.h();
      case 14:
         return this.activity.f();
      case 15:
         d.k owner = this.activity;
         // Passes the launching intent's extras alongside the application and the activity itself,
         // or null extras when the activity has no intent.
         return new j0_2(owner.getApplication(), owner, owner.getIntent() != null ? owner.getIntent().getExtras() : null);
      case 16:
         this.activity.reportFullyDrawn();
         // Function0 must return a value even for a side-effect-only call, so Unit is returned.
         return Unit.INSTANCE;
      case 17:
         d.k reporterHost = this.activity;
         return new d.m_2(reporterHost.f, new ActivityBinding(reporterHost, 16));
      case 18:
         d.k dispatcherHost = this.activity;
         d.v_2 dispatcher = new d.v_2(new d.d_2(dispatcherHost, 1));
         // Below API 33 the dispatcher is returned with no extra registration.
         if (Build.VERSION.SDK_INT >= 33) {
            // The observer has to be registered on the main thread
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
               c2.i_2 listener = new c2.i_2(1, dispatcher, dispatcherHost);
               dispatcherHost.a_3.a(listener);
            } else {
               Handler handler = new Handler(Looper.getMainLooper());
               // Off the main thread, the runnable is queued on the main looper and runs later,
               // after this method has already returned the dispatcher.
               handler.post(new A2.y_2(12, dispatcherHost, dispatcher));
            }
         }

         return dispatcher;
      case 19:
         return this.activity.e();
      case 20:
         return this.activity.h();
      default:
         return this.activity.f();
      }
   }
}
