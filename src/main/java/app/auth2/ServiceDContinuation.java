/*
 * Re-enters I1_2.D with this continuation when resumed, after saving the incoming result and
 * setting the sign bit of state; null fills its other three arguments.
 */
package app.auth2;

import com.google.android.gms.internal.measurement.I1_2;

// Continuation state for the suspending call I1_2.D.
public final class ServiceDContinuation extends R7.c_2 {
   public Object result;
   public int state;
   public final I1_2 service;

   public ServiceDContinuation(I1_2 service, P7.d_2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      result = this.service.D(null, null, null, this);
      // The suspension marker passes through unwrapped; any other result is wrapped in L7.j_2.
      return result == Q7.a_2.COROUTINE_SUSPENDED ? result : new L7.j_2(result);
   }
}
