/*
 * Holds the team search screen's three arguments and rebuilds them from a navigation Bundle.
 * fromBundle requires challenge_id and challenge_type to be present and non-null and throws
 * IllegalArgumentException otherwise, while user_id may be missing or null.
 */
package com.zenmetec.challenges.ui.team_search.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.zenmetec.challenges.data.model.ChallengeType;

/** The team search screen's navigation arguments (Safe Args form), read through navArgs. */
public final class TeamSearchFragmentArgs implements NavArgs {
    private final String challengeId;
    private final String userId;
    private final ChallengeType challengeType;

    public TeamSearchFragmentArgs(String challengeId, String userId, ChallengeType challengeType) {
        this.challengeId = challengeId;
        this.userId = userId;
        this.challengeType = challengeType;
    }

    public String getChallengeId() {
        return challengeId;
    }

    public String getUserId() {
        return userId;
    }

    public ChallengeType getChallengeType() {
        return challengeType;
    }

    public static TeamSearchFragmentArgs fromBundle(Bundle bundle) {
        // Lets the bundle load app classes, such as the ChallengeType stored under challenge_type,
        // when it is unparcelled.
        bundle.setClassLoader(TeamSearchFragmentArgs.class.getClassLoader());
        // A key that is present but mapped to null passes this check and is caught by the null
        // check that follows.
        if (!bundle.containsKey("challenge_id")) {
            throw new IllegalArgumentException("Required argument \"challenge_id\" is missing and does not have an android:defaultValue");
        }
        String challengeId = bundle.getString("challenge_id");
        if (challengeId == null) {
            throw new IllegalArgumentException("Argument \"challenge_id\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("challenge_type")) {
            throw new IllegalArgumentException("Required argument \"challenge_type\" is missing and does not have an android:defaultValue");
        }
        // The cast throws ClassCastException if challenge_type holds a value of another type.
        ChallengeType challengeType = (ChallengeType) bundle.get("challenge_type");
        if (challengeType == null) {
            throw new IllegalArgumentException("Argument \"challenge_type\" is marked as non-null but was passed a null value.");
        }
        // getString gives null when user_id is absent, so getUserId can return null.
        return new TeamSearchFragmentArgs(challengeId, bundle.getString("user_id"), challengeType);
    }
}
