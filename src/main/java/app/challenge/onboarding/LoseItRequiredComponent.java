package app.challenge.onboarding;

/** The fragment component (ApplicationComponent) as LoseItRequiredFragment casts it before it reads its providers. */
public interface LoseItRequiredComponent {
}
