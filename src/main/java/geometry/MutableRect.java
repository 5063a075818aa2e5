/*
 * A rectangle whose edges can be shrunk in place by intersection and then tested for emptiness.
 */
package geometry;

import app.sidesheet.AchievementLevelUtils;

public final class MutableRect {
    public float left;
    public float top;
    public float right;
    public float bottom;

    /**
     * Arguments are left, top, right, bottom: (0,0,10,10) intersected with (5,5,20,20) becomes
     * (5,5,10,10); disjoint inputs leave right less than left, which isEmpty reports.
     */
    public final void intersectWith(float f, float f_2, float f_3, float f_4) {
        this.left = Math.max(f, this.left);
        this.top = Math.max(f_2, this.top);
        this.right = Math.min(f_3, this.right);
        this.bottom = Math.min(f_4, this.bottom);
    }

    public final boolean isEmpty() {
        return this.left >= this.right || this.top >= this.bottom;
    }

    public final String toString() {
        return "MutableRect(" + AchievementLevelUtils.formatFloat(this.left) + ", " + AchievementLevelUtils.formatFloat(this.top) + ", " + AchievementLevelUtils.formatFloat(this.right) + ", " + AchievementLevelUtils.formatFloat(this.bottom) + ")";
    }
}
