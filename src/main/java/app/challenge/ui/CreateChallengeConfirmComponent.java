package app.challenge.ui;

/** The fragment component (ApplicationComponent) as CreateChallengeConfirmFragment casts it before it reads its providers. */
public interface CreateChallengeConfirmComponent {
}
