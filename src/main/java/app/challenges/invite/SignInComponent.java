package app.challenges.invite;

/** The fragment component (ApplicationComponent) as SignInFragment casts it before it reads its providers. */
public interface SignInComponent {
}
