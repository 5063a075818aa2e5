/*
 * When resumed, stores the incoming result, sets the sign bit of state, and calls I1_2.E again
 * with this continuation and three null arguments.
 */
package app.auth2;

import com.google.android.gms.internal.measurement.I1_2;

// Continuation state for the suspending call I1_2.E.
public final class ServiceEContinuation extends R7.c_2 {
   public Object result;
   public int state;
   public final I1_2 service;

   public ServiceEContinuation(I1_2 service, P7.d_2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      result = this.service.E(null, null, null, this);
      // Only the suspension marker is returned as is; every other value comes back wrapped in
      // L7.j_2.
      return result == Q7.a_2.COROUTINE_SUSPENDED ? result : new L7.j_2(result);
   }
}
