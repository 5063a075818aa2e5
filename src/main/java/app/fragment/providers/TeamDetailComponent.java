package app.fragment.providers;

/** The fragment component (ApplicationComponent) as TeamDetailFragment casts it before it reads its providers. */
public interface TeamDetailComponent {
}
