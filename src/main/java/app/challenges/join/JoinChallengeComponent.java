package app.challenges.join;

/** The fragment component (ApplicationComponent) as JoinChallengeFragment casts it before it reads its providers. */
public interface JoinChallengeComponent {
}
