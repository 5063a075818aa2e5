/*
 * Holds a log tag computed once at class initialization by prefixing the tracker's name.
 */
package app.constraints;

import Z7.Intrinsics;
import app.work.ParticipantRow;

public abstract class StorageNotLowTrackerTag {

    public static final String tag;

    static {
        String strCreateTag = ParticipantRow.tagWithPrefix("StorageNotLowTracker");
        // A null from the helper fails class initialization rather than leaving tag null.
        Intrinsics.checkNotNullExpressionValue(strCreateTag, "tagWithPrefix(\"StorageNotLowTracker\")");
        tag = strCreateTag;
    }
}
