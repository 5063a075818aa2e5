/*
 * An immutable rectangle given by float left, top, right and bottom edges, with width, height and
 * center derived from them. intersect, translate and shift leave the receiver unchanged and return
 * a new Rect2. equals compares edges with Float.compare, so NaN edges match each other and 0.0
 * differs from -0.0.
 */
package geometry;

import app.sidesheet.AchievementLevelUtils;
import customtabs.ipc.Offsets;
import hashing.HashCombiner;

public final class Rect2 {
    public static final Rect2 Zero = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float f, float f_2, float f_3, float f_4) {
        this.left = f;
        this.top = f_2;
        this.right = f_3;
        this.bottom = f_4;
    }

    public final long getCenter() {
        // The center is the left-top corner plus half the size: (0, 0, 10, 4) gives (5, 2), packed
        // as an Offset.
        return Offsets.offset((getWidth() / 2.0f) + this.left, (getHeight() / 2.0f) + this.top);
    }

    public final float getHeight() {
        return this.bottom - this.top;
    }

    public final float getWidth() {
        return this.right - this.left;
    }

    public final Rect2 intersect(Rect2 rect2) {
        float f = rect2.left;
        // No clamping: disjoint rectangles such as (0,0,10,10) and (20,20,30,30) give
        // (20,20,10,10), with negative width and height.
        return new Rect2(Math.max(this.left, f), Math.max(this.top, rect2.top), Math.min(this.right, rect2.right), Math.min(this.bottom, rect2.bottom));
    }

    public final Rect2 translate(float f, float f_2) {
        return new Rect2(this.left + f, this.top + f_2, this.right + f, this.bottom + f_2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 rect2 = (Rect2) obj;
        float f = rect2.left;
        return Float.compare(this.left, f) == 0 && Float.compare(this.top, rect2.top) == 0 && Float.compare(this.right, rect2.right) == 0 && Float.compare(this.bottom, rect2.bottom) == 0;
    }

    public final Rect2 shift(long j) {
        // Adds the offset's dx to both horizontal edges and dy to both vertical ones;
        // Offset.Unspecified makes getDx throw.
        return new Rect2(Offset.getDx(j) + this.left, Offset.getDy(j) + this.top, Offset.getDx(j) + this.right, Offset.getDy(j) + this.bottom);
    }

    public final int hashCode() {
        return Float.hashCode(this.bottom) + HashCombiner.combineFloat(this.right, HashCombiner.combineFloat(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        return "Rect.fromLTRB(" + AchievementLevelUtils.formatFloat(this.left) + ", " + AchievementLevelUtils.formatFloat(this.top) + ", " + AchievementLevelUtils.formatFloat(this.right) + ", " + AchievementLevelUtils.formatFloat(this.bottom) + ")";
    }
}
