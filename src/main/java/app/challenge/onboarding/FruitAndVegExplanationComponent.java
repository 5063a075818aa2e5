package app.challenge.onboarding;

/** The fragment component (ApplicationComponent) as FruitAndVegExplanationFragment casts it before it reads its providers. */
public interface FruitAndVegExplanationComponent {
}
