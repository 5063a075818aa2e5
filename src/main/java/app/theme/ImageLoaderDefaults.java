package app.theme;

/**
 * Default colours of the check-in screens, as Compose packs an sRGB colour into a long (the ARGB
 * int in the high 32 bits).
 */
public final class ImageLoaderDefaults {
    public static final long trackColor = 0xFFE0E0E0L << 32;
    public static final long indicatorColor = 0xFF00897BL << 32;

    private ImageLoaderDefaults() {
    }
}
