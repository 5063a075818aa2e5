package app.challenges3;

/**
 * The hosts the app talks to. Each base URL can be moved with a system property (a test or the
 * start command points them at the stand-in backend on 127.0.0.1); otherwise it is the host that
 * SyncUrls names.
 */
public enum SyncEnvironment {
    CHALLENGES("challenges.baseUrl", "https://sync.example/"),
    CORE("core.baseUrl", "https://sync.partner.example/"),
    WEB("web.baseUrl", "https://partner.example/");

    public final String property;
    public final String defaultUrl;

    SyncEnvironment(String property, String defaultUrl) {
        this.property = property;
        this.defaultUrl = defaultUrl;
    }

    /** SyncUrls reads this once, when it is first loaded: set the property before that. */
    public String url() {
        return System.getProperty(property, defaultUrl);
    }
}
