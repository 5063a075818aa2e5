package app.integrations;

/** The fragment component (ApplicationComponent) as GoogleFitConnectFragment casts it before it reads its providers. */
public interface GoogleFitConnectComponent {
}
