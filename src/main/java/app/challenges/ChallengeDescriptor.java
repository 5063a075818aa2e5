package app.challenges;

import kotlin.jvm.internal.Intrinsics;
import com.zenmetec.challenges.data.model.ChallengeType;

import java.util.List;

public final class ChallengeDescriptor {

    public final ChallengeType type;

    public final String name;

    public final int titleRes;

    public final int buttonId;

    public final List rules;

    public final List subscores;

    public final MindfulEatWellReminder notification;

    public final kotlin.jvm.functions.Function1 onSelected;

    public final boolean isEnabled;

    public final kotlin.jvm.functions.Function1 progressBuckets;

    /**
     * Fixed at 16 for every instance; no constructor argument sets it.
     */
    public final int pageSize = 16;

    // The last argument is a bit mask telling which optional arguments take their default.
    public ChallengeDescriptor(ChallengeType type, String name, int titleRes, int buttonId, List rules, List subscores, MindfulEatWellReminder notification, MindfulSubscoresFunction onSelected, boolean isEnabled, MindfulSubscoresFunction progressBuckets, int i) {
        // Only type is checked for null; for example mask 320 (64 | 256) nulls the notification and disables
        // the descriptor, keeping the other arguments as passed.
        Intrinsics.checkNotNullParameter(type, "type");
        MindfulEatWellReminder notificationObject = (i & 64) != 0 ? null : notification;
        MindfulSubscoresFunction onSelectedFn = (i & 128) != 0 ? null : onSelected;
        // Mask bits below 64 are never read here, so name, counts and lists always keep the passed
        // values.
        boolean enabled = (i & 256) != 0 ? false : isEnabled;
        MindfulSubscoresFunction progressBucketsFn = (i & 512) != 0 ? null : progressBuckets;
        this.type = type;
        this.name = name;
        this.titleRes = titleRes;
        this.buttonId = buttonId;
        this.rules = rules;
        this.subscores = subscores;
        this.notification = notificationObject;
        this.onSelected = onSelectedFn;
        this.isEnabled = enabled;
        this.progressBuckets = progressBucketsFn;
    }
}
