package app.challenges.goal;

/** The fragment component (ApplicationComponent) as HowPointsWorkFragment casts it before it reads its providers. */
public interface HowPointsWorkComponent {
}
