package app.challenges;

import kotlin.jvm.internal.Intrinsics;
import com.zenmetec.challenges.data.model.ChallengeType;

import java.util.List;

public final class ChallengeDescriptor {

    public final ChallengeType type;

    public final String name;

    public final int minParticipants;

    public final int maxParticipants;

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
    public ChallengeDescriptor(ChallengeType type, String name, int minParticipants, int maxParticipants, List teams, List members, MindfulEatWellReminder rules, MindfulSubscoresFunction onSelected, boolean z, MindfulSubscoresFunction onDismiss, int i) {
        // Only type is checked for null; for example mask 320 (64 | 256) nulls rules and disables
        // the descriptor, keeping the other arguments as passed.
        Intrinsics.checkNotNullParameter(type, "type");
        MindfulEatWellReminder rulesObject = (i & 64) != 0 ? null : rules;
        MindfulSubscoresFunction onSelectedFn = (i & 128) != 0 ? null : onSelected;
        // Mask bits below 64 are never read here, so name, counts and lists always keep the passed
        // values.
        boolean enabled = (i & 256) != 0 ? false : z;
        MindfulSubscoresFunction dismissFn = (i & 512) != 0 ? null : onDismiss;
        this.type = type;
        this.name = name;
        this.minParticipants = minParticipants;
        this.maxParticipants = maxParticipants;
        this.rules = teams;
        this.subscores = members;
        this.notification = rulesObject;
        this.onSelected = onSelectedFn;
        this.isEnabled = enabled;
        this.progressBuckets = dismissFn;
    }
}
