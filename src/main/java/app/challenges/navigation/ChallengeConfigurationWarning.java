/*
 * Immutable pair of an id and a display text, compared field by field with null-safe equality.
 * ChallengeDetailsClickListener branches on the id of the first such warning.
 */
package app.challenges.navigation;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeConfigurationWarning {
    public final String id;
    public final String text;

    public ChallengeConfigurationWarning(String id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChallengeConfigurationWarning)) return false;
        ChallengeConfigurationWarning other = (ChallengeConfigurationWarning) obj;
        return Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(text, other.text);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-based combination: an id hash of 2 and a text hash of 5 give 2*31+5 =
        // 67. Both fields must be non-null here.
        return (id.hashCode() * 31) + text.hashCode();
    }

    public String toString() {
        return "ChallengeConfigurationWarning(id=" + id + ", text=" + text + ")";
    }
}
