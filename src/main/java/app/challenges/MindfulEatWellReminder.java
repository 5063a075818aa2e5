/*
 * Fixed reminder value that ChallengeCatalog attaches to the MindfulEatWell entry. It has no
 * fields, so equals, hashCode and toString all work only from constants and
 * ChallengeSenseCheckInLinkFactory.INSTANCE.
 */
package app.challenges;

public final class MindfulEatWellReminder {

    @Override
    public final boolean equals(Object obj) {
        // With no state of its own, any two instances end up equal once the type check passes.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MindfulEatWellReminder)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual("mindfulEatWell", "mindfulEatWell")) {
            return false;
        }
        ChallengeSenseCheckInLinkFactory pendingIntent = ChallengeSenseCheckInLinkFactory.INSTANCE;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(pendingIntent, pendingIntent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the two integer constants, the tag's hash and INSTANCE's hash with the multiplier
        // 31, so every instance hashes alike, as equals requires.
        int hashCode = Integer.hashCode(2131821055) * 31;
        // 1350560219 is the hash code of the notification tag "mindfulEatWell"
        int hashCode2 = ((Integer.hashCode(2131821054) + hashCode) * 31 + 1350560219) * 31;
        return ChallengeSenseCheckInLinkFactory.INSTANCE.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        // Labels itself ReminderNotificationData and prints the same constants the hash is built
        // from.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ReminderNotificationData(titleRes=");
        stringBuilder.append(2131821055);
        stringBuilder.append(", bodyRes=");
        stringBuilder.append(2131821054);
        stringBuilder.append(", notificationTag=");
        stringBuilder.append("mindfulEatWell");
        stringBuilder.append(", pendingIntent=");
        stringBuilder.append(ChallengeSenseCheckInLinkFactory.INSTANCE);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
