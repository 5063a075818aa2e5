package app.challenges.goal;

/** The fragment component (ApplicationComponent) as ChallengeLeaderboardFragment casts it before it reads its providers. */
public interface ChallengeLeaderboardComponent {
}
