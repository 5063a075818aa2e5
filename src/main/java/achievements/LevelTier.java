package achievements;

/**
 * The medal tiers. Each has a token and a local image that the achievement screens load.
 */
public enum LevelTier {
    Bronze("level-bronze", "android.resource://com.zenmetec.challenges/drawable/medal_bronze"),
    Silver("level-silver", "android.resource://com.zenmetec.challenges/drawable/medal_silver"),
    Gold("level-gold", "android.resource://com.zenmetec.challenges/drawable/medal_gold");

    private final String imageToken;
    private final String imageUri;

    LevelTier(String imageToken, String imageUri) {
        this.imageToken = imageToken;
        this.imageUri = imageUri;
    }

    public String getImageToken() {
        return imageToken;
    }

    public String getImageUri() {
        return imageUri;
    }
}
