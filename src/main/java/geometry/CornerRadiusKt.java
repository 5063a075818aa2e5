/*
 * Helpers for corner radii packed into one long, with the x radius's float bits in the high 32
 * bits and the y radius's in the low 32.
 */
package geometry;

import app.sidesheet.AchievementLevelUtils;
import shapes.ResultKt;

public abstract class CornerRadiusKt {
    public static final int ZeroBits;
    public static final long Zero;

    static {
        ZeroBits = 0;
        Zero = ResultKt.cornerRadius(0.0f, 0.0f);
    }

    public static final boolean areEqual(long j, long j_2) {
        return j == j_2;
    }

    public static final float getX(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getY(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static String toStringPacked(long j) {
        // Equal x and y print as a single circular radius; otherwise both values are printed in
        // the elliptical form.
        return getX(j) == getY(j) ? "CornerRadius.circular(" + AchievementLevelUtils.formatFloat(getX(j)) + ")" : "CornerRadius.elliptical(" + AchievementLevelUtils.formatFloat(getX(j)) + ", " + AchievementLevelUtils.formatFloat(getY(j)) + ")";
    }
}
