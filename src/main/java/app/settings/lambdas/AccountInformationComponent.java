package app.settings.lambdas;

/** The fragment component (ApplicationComponent) as AccountInformationFragment casts it before it reads its providers. */
public interface AccountInformationComponent {
}
