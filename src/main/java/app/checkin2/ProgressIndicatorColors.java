package app.checkin2;

import app.checkin.ImageLoaderDefaults;

/**
 * Track and indicator colors, stored as long values. The no-argument constructor takes both from
 * ImageLoaderDefaults.
 */
public final class ProgressIndicatorColors {
    public final long progressIndicatorColor;
    public final long progressTrackColor;

    /**
     * Parameter order is track first, then indicator.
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
        // equals compares each color through g0.q_2.c, while hashCode uses Long.hashCode on the
        // raw values. Change the two together.
        return g0.q_2.c(this.progressTrackColor, ((ProgressIndicatorColors) obj).progressTrackColor) && g0.q_2.c(this.progressIndicatorColor, ((ProgressIndicatorColors) obj).progressIndicatorColor);
    }

    public int hashCode() {
        // The value read here is unused. The hash is indicator plus 31 times track.
        int i = g0.q_2.j;
        return Long.hashCode(this.progressIndicatorColor) + (Long.hashCode(this.progressTrackColor) * 31);
    }

    public String toString() {
        return "ProgressIndicatorColors(progressTrackColor=" + g0.q_2.i(this.progressTrackColor) + ", progressIndicatorColor=" + g0.q_2.i(this.progressIndicatorColor) + ")";
    }
}
