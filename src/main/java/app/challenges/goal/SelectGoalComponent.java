package app.challenges.goal;

/** The fragment component (ApplicationComponent) as SelectGoalFragment casts it before it reads its providers. */
public interface SelectGoalComponent {
}
