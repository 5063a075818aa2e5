package app.challenges.navigation;

/** The fragment component (ApplicationComponent) as ChallengeDetailsFragment casts it before it reads its providers. */
public interface ChallengeDetailsComponent {
}
