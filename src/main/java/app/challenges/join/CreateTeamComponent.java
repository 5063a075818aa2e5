package app.challenges.join;

/** The fragment component (ApplicationComponent) as CreateTeamFragment casts it before it reads its providers. */
public interface CreateTeamComponent {
}
