/*
 * Holds fixed sync and base URL strings as static constants, set once during class initialization.
 * The three base URLs come from SyncEnvironment entries, and the rest are aliases: defaultBaseUrl,
 * baseUrl and BASE equal challengesBaseUrl, and defaultUrl equals webBaseUrl.
 */
package app.challenges3;

public abstract class SyncUrls {
    public static final String challengesSyncHost;
    public static final String challengesSyncUrl;
    public static final String partnerSyncUrl;
    public static final String partnerUrl;
    public static final String schemePrefix;
    public static final String challengesBaseUrl;
    public static final String coreBaseUrl;
    public static final String webBaseUrl;
    public static final String defaultBaseUrl;
    public static final String baseUrl;
    public static final String BASE;
    public static final String defaultUrl;

    static {
        // Initializes SyncEnvironment before the URLs are set
        SyncEnvironment[] environments = SyncEnvironment.values();
        schemePrefix = "https://";
        challengesSyncUrl = "https://sync.example";
        partnerSyncUrl = "https://sync.partner.example";
        partnerUrl = "https://partner.example";
        challengesSyncHost = "sync.example";
        // Changing the CHALLENGES entry changes this field and all three of its aliases at once.
        challengesBaseUrl = SyncEnvironment.CHALLENGES.url();
        coreBaseUrl = SyncEnvironment.CORE.url();
        webBaseUrl = SyncEnvironment.WEB.url();
        defaultBaseUrl = challengesBaseUrl;
        baseUrl = challengesBaseUrl;
        BASE = challengesBaseUrl;
        defaultUrl = webBaseUrl;
    }
}
