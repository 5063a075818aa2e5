package app.challenge.onboarding;

/** The fragment component (ApplicationComponent) as VerifyLoseItSyncingFragment casts it before it reads its providers. */
public interface VerifyLoseItSyncingComponent {
}
