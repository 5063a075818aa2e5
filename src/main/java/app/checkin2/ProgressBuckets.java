/*
 * Holds two lists, circleProgress and linearProgress, with value equality over both.
 */
package app.checkin2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBuckets {
    public final List circleProgress;
    public final List linearProgress;

    /**
     * listLarge becomes circleProgress and listThin becomes linearProgress.
     */
    public ProgressBuckets(List listLarge, List listThin) {
        this.circleProgress = listLarge;
        this.linearProgress = listThin;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressBuckets)) {
            return false;
        }
        ProgressBuckets progressBuckets = (ProgressBuckets) obj;
        return Intrinsics.areEqual(this.circleProgress, progressBuckets.circleProgress) && Intrinsics.areEqual(this.linearProgress, progressBuckets.linearProgress);
    }

    public int hashCode() {
        // Both lists must be non-null. With list hashes 1 and 2, the result is 2 + 1*31 = 33.
        return this.linearProgress.hashCode() + (this.circleProgress.hashCode() * 31);
    }

    public String toString() {
        return "ProgressBuckets(circleProgress=" + this.circleProgress + ", linearProgress=" + this.linearProgress + ")";
    }
}
