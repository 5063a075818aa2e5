package app.integrations;

/** The fragment component (ApplicationComponent) as IntegratedSystemDetailFragment casts it before it reads its providers. */
public interface IntegratedSystemDetailComponent {
}
