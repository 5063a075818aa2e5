package app.theme;

/**
 * Progress colours of the challenge subscores, as Compose packs an sRGB colour into a long (the ARGB
 * int in the high 32 bits).
 */
public final class ChallengeColors {
    public static final long nutritionIndicator = 0xFF2E7D32L << 32;
    public static final long nutritionTrack = 0xFFC8E6C9L << 32;
    public static final long exerciseIndicator = 0xFF1565C0L << 32;
    public static final long exerciseTrack = 0xFFBBDEFBL << 32;

    private ChallengeColors() {
    }
}
