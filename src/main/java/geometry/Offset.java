/*
 * A 2D offset packed into one long, with dx's float bits in the high 32 bits and dy's in the low
 * 32, built by Offsets.offset. The static helpers work on raw packed longs, and the Offset class
 * wraps one for equality, hashing and printing. Unspecified is the NaN pair, and getDx and getDy
 * throw IllegalStateException on exactly those bits, so every arithmetic helper built on them also
 * throws for it.
 */
package geometry;

import app.sidesheet.AchievementLevelUtils;
import customtabs.ipc.Offsets;

public final class Offset {
    public static final int ZeroBits;
    public static final long Zero;
    public static final long Infinite;
    public static final long Unspecified;
    public final long packedValue;

    static {
        ZeroBits = 0;
        Zero = Offsets.offset(0.0f, 0.0f);
        Infinite = Offsets.offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        Unspecified = Offsets.offset(Float.NaN, Float.NaN);
    }

    public Offset(long j) {
        this.packedValue = j;
    }

    /**
     * Bit 1 of i keeps dx and bit 2 keeps dy, while a cleared bit yields 0: with i = 1, (3, 4)
     * becomes (3, 0).
     */
    public static long copy$default(int i, long j) {
        return Offsets.offset((i & 1) != 0 ? getDx(j) : 0.0f, (i & 2) != 0 ? getDy(j) : 0.0f);
    }

    public static final boolean areEqual(long j, long j_2) {
        return j == j_2;
    }

    /**
     * The Euclidean length: (3, 4) gives 5.
     */
    public static final float getDistance(long j) {
        float dx = getDx(j);
        float dx_2 = getDx(j) * dx;
        float dy = getDy(j);
        return (float) Math.sqrt(getDy(j) * dy + dx_2);
    }

    public static final float getDx(long j) {
        if (j == Unspecified) {
            throw new IllegalStateException("Offset is unspecified".toString());
        }
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getDy(long j) {
        if (j == Unspecified) {
            throw new IllegalStateException("Offset is unspecified".toString());
        }
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final long minus(long j, long j_2) {
        return Offsets.offset(getDx(j) - getDx(j_2), getDy(j) - getDy(j_2));
    }

    public static final long plus(long j, long j_2) {
        float dx = getDx(j);
        float dx_2 = getDx(j_2) + dx;
        float dy = getDy(j);
        return Offsets.offset(dx_2, getDy(j_2) + dy);
    }

    public static final long times(long j, float f) {
        return Offsets.offset(getDx(j) * f, getDy(j) * f);
    }

    public static String toStringPacked(long j) {
        return Offsets.isSpecified(j) ? "Offset(" + AchievementLevelUtils.formatFloat(getDx(j)) + ", " + AchievementLevelUtils.formatFloat(getDy(j)) + ")" : "Offset.Unspecified";
    }

    public final boolean equals(Object obj) {
        // Compares packed bits, so components of 0.0 and -0.0 count as different.
        return (obj instanceof Offset) && this.packedValue == ((Offset) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toStringPacked(this.packedValue);
    }
}
