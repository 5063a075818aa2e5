package app.auth2;

// Continuation state for the suspending call SessionManager.authenticateWithStoredToken.
public final class ClientBContinuation extends R7.c_2 {
   /**
    * client, key and value keep authenticateWithStoredToken's state across a suspension. The owner is fixed at
    * construction.
    */
   public SessionManager client;
   public String key;
   public final SessionManager owner;
   public Object result;
   public int state;
   public String value;

   public ClientBContinuation(SessionManager owner, P7.d_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      result = this.owner.authenticateWithStoredToken(null, null, this);
      return result == Q7.a_2.COROUTINE_SUSPENDED ? result : new L7.j_2(result);
   }
}
