package app.settings.lambdas;

/** The fragment component (ApplicationComponent) as UserProfileFragment casts it before it reads its providers. */
public interface UserProfileComponent {
}
