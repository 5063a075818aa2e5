package app.teamsearch;

/** The fragment component (ApplicationComponent) as TeamSearchFragment casts it before it reads its providers. */
public interface TeamSearchComponent {
}
