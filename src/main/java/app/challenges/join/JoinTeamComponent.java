package app.challenges.join;

/** The fragment component (ApplicationComponent) as JoinTeamFragment casts it before it reads its providers. */
public interface JoinTeamComponent {
}
