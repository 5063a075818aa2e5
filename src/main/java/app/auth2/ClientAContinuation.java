/*
 * Holds the resumable state of SessionManager.requestToken and re-enters that method with itself
 * when resumed, handing back either the suspension marker unchanged or the result wrapped in
 * L7.j_2.
 */
package app.auth2;

// Continuation state for the suspending call SessionManager.requestToken.
public final class ClientAContinuation extends R7.c_2 {
   public Object result;
   public int state;
   public final SessionManager owner;

   public ClientAContinuation(SessionManager owner, P7.d_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      result = this.owner.requestToken(null, this);
      return result == Q7.a_2.COROUTINE_SUSPENDED ? result : new L7.j_2(result);
   }
}
