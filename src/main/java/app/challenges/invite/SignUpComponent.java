package app.challenges.invite;

/** The fragment component (ApplicationComponent) as SignUpFragment casts it before it reads its providers. */
public interface SignUpComponent {
}
