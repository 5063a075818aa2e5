/*
 * A width and height packed into one long, with width's float bits high and height's low, built by
 * StringExtensions.size. Unspecified is the NaN pair; getWidth and getHeight throw
 * IllegalStateException on exactly those bits, and isEmpty and getMinDimension inherit that.
 */
package geometry;

import app.sidesheet.AchievementLevelUtils;
import util.StringExtensions;

public final class Size {
    public static final int ZeroBits;
    public static final long Zero;
    public static final long Unspecified;
    public final long packedValue;

    static {
        ZeroBits = 0;
        Zero = StringExtensions.size(0.0f, 0.0f);
        Unspecified = StringExtensions.size(Float.NaN, Float.NaN);
    }

    public Size(long j) {
        this.packedValue = j;
    }

    public static final boolean areEqual(long j, long j_2) {
        return j == j_2;
    }

    public static final float getHeight(long j) {
        if (j == Unspecified) {
            throw new IllegalStateException("Size is unspecified".toString());
        }
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final float getMinDimension(long j) {
        // Uses absolute values, so (-6, 4) gives 4.
        return Math.min(Math.abs(getWidth(j)), Math.abs(getHeight(j)));
    }

    public static final float getWidth(long j) {
        if (j == Unspecified) {
            throw new IllegalStateException("Size is unspecified".toString());
        }
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final boolean isEmpty(long j) {
        // Zero or negative in either dimension counts as empty: (5, 0) is empty.
        return getWidth(j) <= 0.0f || getHeight(j) <= 0.0f;
    }

    public static String toStringPacked(long j) {
        // Checks Unspecified first, so printing it never reaches the throwing getters.
        return j == Unspecified ? "Size.Unspecified" : "Size(" + AchievementLevelUtils.formatFloat(getWidth(j)) + ", " + AchievementLevelUtils.formatFloat(getHeight(j)) + ")";
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Size) && this.packedValue == ((Size) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toStringPacked(this.packedValue);
    }
}
