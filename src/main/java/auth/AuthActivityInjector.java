package auth;

/** Sets AuthenticationActivity's injected fields (ActivityComponent implements it). */
public interface AuthActivityInjector {
    void injectAuthenticationActivity(com.zenmetec.challenges.ui.authentication.AuthenticationActivity activity);
}
