package app.challenges.goal;

/** The fragment component (ApplicationComponent) as ChallengeWallFragment casts it before it reads its providers. */
public interface ChallengeWallComponent {
}
