/*
 * Rebuilds the conversations list screen's only argument, a ChallengeType, from a navigation
 * Bundle. It throws if the key is missing, if the type cannot be stored in a Bundle, or if the
 * stored value is null. equals and hashCode use that value alone, comparing by reference.
 */
package app.messaging.nav;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenmetec.challenges.data.model.ChallengeType;


import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class ConversationsFragmentArgs implements NavArgs {
    public final ChallengeType challengeType;

    public ConversationsFragmentArgs(ChallengeType challengeType) {
        this.challengeType = challengeType;
    }

    public static final ConversationsFragmentArgs fromBundle(Bundle bundle) {
        if (!bundle.containsKey("challenge_type")) {
            throw new IllegalArgumentException("Required argument \"challenge_type\" is missing and does not have an android:defaultValue");
        }
        // Inspects only the class. Neither Parcelable nor Serializable makes it throw; an enum
        // type is Serializable and passes.
        if (!Parcelable.class.isAssignableFrom(ChallengeType.class)
                && !Serializable.class.isAssignableFrom(ChallengeType.class)) {
            throw new UnsupportedOperationException(ChallengeType.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of another type under this key throws ClassCastException at the cast.
        ChallengeType challengeType = (ChallengeType) bundle.get("challenge_type");
        if (challengeType == null) {
            throw new IllegalArgumentException("Argument \"challenge_type\" is marked as non-null but was passed a null value.");
        }
        return new ConversationsFragmentArgs(challengeType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationsFragmentArgs)) {
            return false;
        }
        // Reference comparison: args are equal only if they hold the same ChallengeType object.
        return this.challengeType == ((ConversationsFragmentArgs) obj).challengeType;
    }

    @Override
    public final int hashCode() {
        // Relies on a non-null challengeType, which fromBundle guarantees; the constructor does
        // not check it.
        return this.challengeType.hashCode();
    }

    @Override
    public final String toString() {
        return "ConversationsFragmentArgs(challengeType=" + this.challengeType + ")";
    }
}
