package app.challenge.ui;

/** The fragment component (ApplicationComponent) as CreateChallengeFragment casts it before it reads its providers. */
public interface CreateChallengeComponent {
}
