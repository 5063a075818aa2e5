package app.challenges3;

/**
 * challengesSyncUrl equals schemePrefix plus challengesSyncHost, but the three are written out
 * separately, so change them together.
 */
public abstract class SyncUrls {
    public static final String challengesSyncHost;
    public static final String challengesSyncUrl;
    public static final String partnerSyncUrl;
    public static final String partnerUrl;
    public static final String schemePrefix;

    static {
        // Initializes SyncEnvironment before the URLs are set
        SyncEnvironment[] environments = SyncEnvironment.$VALUES;
        schemePrefix = "https://";
        challengesSyncUrl = "https://sync.example";
        partnerSyncUrl = "https://sync.partner.example";
        partnerUrl = "https://partner.example";
        challengesSyncHost = "sync.example";
    }
}
