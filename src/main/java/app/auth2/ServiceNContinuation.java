/*
 * Re-enters I1_2.n with this continuation and a null first argument whenever it is resumed,
 * keeping the last resume value in result beforehand.
 */
package app.auth2;

import com.google.android.gms.internal.measurement.I1_2;

// Continuation state for the suspending call I1_2.n.
public final class ServiceNContinuation extends R7.c_2 {
   public Object result;
   public int state;
   public final I1_2 service;

   public ServiceNContinuation(I1_2 service, P7.d_2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed.
      this.state |= Integer.MIN_VALUE;
      result = this.service.n(null, this);
      // The sign-bit change leaves the lower bits of state as they were; a non-suspended result is
      // wrapped in L7.j_2.
      return result == Q7.a_2.COROUTINE_SUSPENDED ? result : new L7.j_2(result);
   }
}
