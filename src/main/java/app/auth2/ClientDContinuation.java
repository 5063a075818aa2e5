package app.auth2;

// Continuation state for the suspending call SessionManager.registerWithStoredToken.
public final class ClientDContinuation extends R7.c_2 {
   /**
    * client, key and value keep registerWithStoredToken's state across a suspension. The owner is fixed at
    * construction.
    */
   public SessionManager client;
   public String key;
   public final SessionManager owner;
   public Object result;
   public int state;
   public String value;

   public ClientDContinuation(SessionManager owner, P7.d_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      result = this.owner.registerWithStoredToken(null, null, this);
      return result == Q7.a_2.COROUTINE_SUSPENDED ? result : new L7.j_2(result);
   }
}
