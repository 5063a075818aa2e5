/*
 * Rebuilds the recipients screen's single argument, a ChallengeType, from a navigation Bundle.
 * fromBundle checks that the key exists, that the type can be stored in a Bundle at all, and that
 * the stored value is non-null, and it throws on the first check that fails. equals, hashCode and
 * toString depend only on that one value.
 */
package app.messaging.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenmetec.challenges.data.model.ChallengeType;


import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class ConversationRecipientsFragmentArgs implements NavArgs {
    public final ChallengeType challengeType;

    public ConversationRecipientsFragmentArgs(ChallengeType challengeType) {
        this.challengeType = challengeType;
    }

    public static final ConversationRecipientsFragmentArgs fromBundle(Bundle bundle) {
        if (!bundle.containsKey("challenge_type")) {
            throw new IllegalArgumentException("Required argument \"challenge_type\" is missing and does not have an android:defaultValue");
        }
        // Checks the class, not the value. It fails only if ChallengeType implements neither
        // interface; Java enums are Serializable, so an enum passes.
        if (!Parcelable.class.isAssignableFrom(ChallengeType.class)
                && !Serializable.class.isAssignableFrom(ChallengeType.class)) {
            throw new UnsupportedOperationException(ChallengeType.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns Object. A value of any other type under this key fails the cast with
        // ClassCastException rather than the IllegalArgumentException below.
        ChallengeType challengeType = (ChallengeType) bundle.get("challenge_type");
        if (challengeType == null) {
            throw new IllegalArgumentException("Argument \"challenge_type\" is marked as non-null but was passed a null value.");
        }
        return new ConversationRecipientsFragmentArgs(challengeType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationRecipientsFragmentArgs)) {
            return false;
        }
        // Compares by reference. Two args are equal only when they hold the very same
        // ChallengeType instance.
        return this.challengeType == ((ConversationRecipientsFragmentArgs) obj).challengeType;
    }

    @Override
    public final int hashCode() {
        // Cannot see null when the object came from fromBundle, which rejects a null challenge
        // type.
        return this.challengeType.hashCode();
    }

    @Override
    public final String toString() {
        return "ConversationRecipientsFragmentArgs(challengeType=" + this.challengeType + ")";
    }
}
