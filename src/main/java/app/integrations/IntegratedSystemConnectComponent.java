package app.integrations;

/** The fragment component (ApplicationComponent) as IntegratedSystemConnectFragment casts it before it reads its providers. */
public interface IntegratedSystemConnectComponent {
}
