package app.challenge.onboarding;

/** The fragment component (ApplicationComponent) as ChooseStepsDataSourceFragment casts it before it reads its providers. */
public interface ChooseStepsDataSourceComponent {
}
