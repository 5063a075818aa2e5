package app.auth2;

// Continuation state for the suspending call SessionManager.restoreSession.
public final class ClientCContinuation extends R7.c_2 {
   public SessionManager client;
   public final SessionManager owner;
   public Object result;
   public int state;

   public ClientCContinuation(SessionManager owner, P7.d_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      // Unlike the other continuations, the result of restoreSession is returned as is, without an L7.j_2
      // wrapper.
      return this.owner.restoreSession(this);
   }
}
