/*
 * Holds a track color and an indicator color as long values. The no-argument constructor takes
 * both from ImageLoaderDefaults.
 */
package app.checkin2;

import app.theme.ImageLoaderDefaults;

public final class ProgressIndicatorColors {
    public final long progressIndicatorColor;
    public final long progressTrackColor;

    /**
     * Track comes first and indicator second. Swapping the arguments swaps the colors without any
     * error.
     */
    public ProgressIndicatorColors(long progressTrackColor, long progressIndicatorColor) {
        this.progressTrackColor = progressTrackColor;
        this.progressIndicatorColor = progressIndicatorColor;
    }

    public ProgressIndicatorColors() {
        this(ImageLoaderDefaults.trackColor, ImageLoaderDefaults.indicatorColor);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressIndicatorColors)) {
            return false;
        }
        // equals compares each color's packed value, while hashCode uses Long.hashCode on the
        // raw values. Change the two together.
        return this.progressTrackColor == ((ProgressIndicatorColors) obj).progressTrackColor && this.progressIndicatorColor == ((ProgressIndicatorColors) obj).progressIndicatorColor;
    }

    public int hashCode() {
        // The hash is indicator plus 31 times track.
        return Long.hashCode(this.progressIndicatorColor) + (Long.hashCode(this.progressTrackColor) * 31);
    }

    public String toString() {
        // Long.toHexString prints a negative value as its 16-digit two's complement, and it omits
        // leading zeros for smaller values.
        return "ProgressIndicatorColors(progressTrackColor=" + Long.toHexString(this.progressTrackColor) + ", progressIndicatorColor=" + Long.toHexString(this.progressIndicatorColor) + ")";
    }
}
