package com.zenmetec.challenges.ui.team_search.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** The team search screen's navigation arguments (Safe Args form), read through navArgs. */
public final class TeamSearchFragmentArgs implements NavArgs {
    private final String challengeId;
    private final String userId;

    public TeamSearchFragmentArgs(String challengeId, String userId) {
        this.challengeId = challengeId;
        this.userId = userId;
    }

    public String getChallengeId() {
        return challengeId;
    }

    public String getUserId() {
        return userId;
    }

    public static TeamSearchFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(TeamSearchFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("challenge_id")) {
            throw new IllegalArgumentException("Required argument \"challenge_id\" is missing and does not have an android:defaultValue");
        }
        String challengeId = bundle.getString("challenge_id");
        if (challengeId == null) {
            throw new IllegalArgumentException("Argument \"challenge_id\" is marked as non-null but was passed a null value.");
        }
        return new TeamSearchFragmentArgs(challengeId, bundle.getString("user_id"));
    }
}
