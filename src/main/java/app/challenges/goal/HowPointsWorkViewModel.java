/*
 * Reads one required ChallengeType from a navigation bundle. It rejects, in this order, a missing
 * key, a type that a bundle cannot hold, and a null value.
 */
package app.challenges.goal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zenmetec.challenges.data.model.ChallengeType;

import java.io.Serializable;

/** The how-points-work screen's navigation arguments (Safe Args form), read through navArgs. */
public final class HowPointsWorkViewModel implements NavArgs {
    private final ChallengeType challengeType;

    public HowPointsWorkViewModel(ChallengeType challengeType) {
        this.challengeType = challengeType;
    }

    public ChallengeType getChallengeType() {
        return challengeType;
    }

    public static HowPointsWorkViewModel fromBundle(Bundle bundle) {
        bundle.setClassLoader(HowPointsWorkViewModel.class.getClassLoader());
        if (!bundle.containsKey("challengeType")) {
            throw new IllegalArgumentException("Required argument \"challengeType\" is missing and does not have an android:defaultValue");
        }
        // Enums are Serializable, so an enum ChallengeType always passes this check.
        if (!Parcelable.class.isAssignableFrom(ChallengeType.class) && !Serializable.class.isAssignableFrom(ChallengeType.class)) {
            throw new UnsupportedOperationException(ChallengeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The untyped get is cast, so a value of another type under this key throws
        // ClassCastException.
        ChallengeType challengeType = (ChallengeType) bundle.get("challengeType");
        if (challengeType == null) {
            throw new IllegalArgumentException("Argument \"challengeType\" is marked as non-null but was passed a null value.");
        }
        return new HowPointsWorkViewModel(challengeType);
    }
}
