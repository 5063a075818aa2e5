package app.challenges.invite;

/** The fragment component (ApplicationComponent) as AcceptInviteFragment casts it before it reads its providers. */
public interface AcceptInviteComponent {
}
