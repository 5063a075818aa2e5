/*
 * Holds one AccountSession supplied at construction, after rejecting a null argument with a
 * null-check failure that names the parameter.
 */
package app.auth2;

import app.account.AccountSession;

public final class UserAuthClientHolder {
   public final AccountSession userAuthClient;

   public UserAuthClientHolder(AccountSession userAuthenticationClient) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userAuthenticationClient, "userAuthenticationClient");
      this.userAuthClient = userAuthenticationClient;
   }
}
