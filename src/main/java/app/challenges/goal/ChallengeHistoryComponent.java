package app.challenges.goal;

/** The fragment component (ApplicationComponent) as ChallengeHistoryFragment casts it before it reads its providers. */
public interface ChallengeHistoryComponent {
}
