package app.challenges.list;

import com.zenmetec.challenges.data.UserProfile;

/**
 * What the action rows' host offers: RowAdapter's action rows take one, and the challenge details
 * screen is it.
 */
public interface ActionSelectedListener {
    void openChallengeSettings();

    void openHelpSupport();

    void navigateToTeamRoster(String teamId, String challengeId, String challengeName, String challengeUrl);

    void navigateToUserProfile(UserProfile profile, String challengeId);
}
