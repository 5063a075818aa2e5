/*
 * An immutable rounded rectangle: four float edges plus four corner radii, each packed as a long
 * in the layout CornerRadiusKt reads. equals compares edges with Float.compare and radii by their
 * packed bits. toString picks the shortest form that fits: one radius when all four corners are
 * equal and circular, an x and y pair when they are equal but elliptical, and each corner listed
 * otherwise.
 */
package geometry;

import app.sidesheet.AchievementLevelUtils;
import com.google.android.material.datepicker.g_2;
import hashing.HashCombiner;
import shapes.ResultKt;

public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * The corner radii run clockwise from top-left, matching the constructor's last four arguments
     * in order.
     */
    public final long topLeftCornerRadius;
    public final long topRightCornerRadius;
    public final long bottomRightCornerRadius;
    public final long bottomLeftCornerRadius;

    static {
        long j = CornerRadiusKt.Zero;
        ResultKt.cornerRadius(CornerRadiusKt.getX(j), CornerRadiusKt.getY(j));
    }

    public RoundRect(float f, float f_2, float f_3, float f_4, long j, long j_2, long j_3, long j_4) {
        this.left = f;
        this.top = f_2;
        this.right = f_3;
        this.bottom = f_4;
        this.topLeftCornerRadius = j;
        this.topRightCornerRadius = j_2;
        this.bottomRightCornerRadius = j_3;
        this.bottomLeftCornerRadius = j_4;
    }

    /**
     * There is no ordering check, so bottom above top gives a negative height; the same holds for
     * width.
     */
    public final float getHeight() {
        return this.bottom - this.top;
    }

    public final float getWidth() {
        return this.right - this.left;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundRect)) {
            return false;
        }
        RoundRect roundRect = (RoundRect) obj;
        return Float.compare(this.left, roundRect.left) == 0 && Float.compare(this.top, roundRect.top) == 0 && Float.compare(this.right, roundRect.right) == 0 && Float.compare(this.bottom, roundRect.bottom) == 0 && CornerRadiusKt.areEqual(this.topLeftCornerRadius, roundRect.topLeftCornerRadius) && CornerRadiusKt.areEqual(this.topRightCornerRadius, roundRect.topRightCornerRadius) && CornerRadiusKt.areEqual(this.bottomRightCornerRadius, roundRect.bottomRightCornerRadius) && CornerRadiusKt.areEqual(this.bottomLeftCornerRadius, roundRect.bottomLeftCornerRadius);
    }

    public final int hashCode() {
        // Folds left, top, right and bottom, then the top-left, top-right and bottom-right radii,
        // through HashCombiner with 31, and adds the bottom-left radius hash last.
        return Long.hashCode(this.bottomLeftCornerRadius) + HashCombiner.combineLong(this.bottomRightCornerRadius, HashCombiner.combineLong(this.topRightCornerRadius, HashCombiner.combineLong(this.topLeftCornerRadius, HashCombiner.combineFloat(this.bottom, HashCombiner.combineFloat(this.right, HashCombiner.combineFloat(this.top, Float.hashCode(this.left) * 31, 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // The edge list shared by all three output forms.
        String str = AchievementLevelUtils.formatFloat(this.left) + ", " + AchievementLevelUtils.formatFloat(this.top) + ", " + AchievementLevelUtils.formatFloat(this.right) + ", " + AchievementLevelUtils.formatFloat(this.bottom);
        long j = this.topLeftCornerRadius;
        long j_2 = this.topRightCornerRadius;
        boolean areEqual = CornerRadiusKt.areEqual(j, j_2);
        long j_3 = this.bottomRightCornerRadius;
        long j_4 = this.bottomLeftCornerRadius;
        // The equality checks are chained, so all four corners must share the same packed radius
        // to take one of the short forms.
        if (areEqual && CornerRadiusKt.areEqual(j_2, j_3) && CornerRadiusKt.areEqual(j_3, j_4)) {
            // Circular when x equals y: every corner at 4 by 4 prints one radius value, while 4 by
            // 2 takes the x and y form below.
            if (CornerRadiusKt.getX(j) == CornerRadiusKt.getY(j)) {
                return g_2.r("RoundRect(rect=", str, ", radius=").append(AchievementLevelUtils.formatFloat(CornerRadiusKt.getX(j))).append(')').toString();
            }
            return g_2.r("RoundRect(rect=", str, ", x=").append(AchievementLevelUtils.formatFloat(CornerRadiusKt.getX(j))).append(", y=").append(AchievementLevelUtils.formatFloat(CornerRadiusKt.getY(j))).append(')').toString();
        }
        return g_2.r("RoundRect(rect=", str, ", topLeft=").append(CornerRadiusKt.toStringPacked(j)).append(", topRight=").append(CornerRadiusKt.toStringPacked(j_2)).append(", bottomRight=").append(CornerRadiusKt.toStringPacked(j_3)).append(", bottomLeft=").append(CornerRadiusKt.toStringPacked(j_4)).append(')').toString();
    }
}
