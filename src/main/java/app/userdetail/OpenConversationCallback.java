package app.userdetail;

import androidx.navigation.NavController;

import app.challenges.goal.TeamActionCallback;

/**
 * The user detail header's listener: its action on another user's profile (the header reports it
 * through onRequestFailed with the user's id) opens the conversation with that user. The team
 * callbacks don't apply to a user's header.
 */
public final class OpenConversationCallback implements TeamActionCallback {
    private final NavController navController;
    private final String userName;

    public OpenConversationCallback(NavController navController, String userName) {
        this.navController = navController;
        this.userName = userName;
    }

    @Override
    public void onRequestFailed(int userId, String challengeId, String challengeName) {
        navController.navigate(new ConversationDetailAction(userId, userName));
    }

    @Override
    public void onMemberRemoved(String teamId, String memberName) {
    }

    @Override
    public void onTeamJoinToggled(String teamId, String teamName, boolean join) {
    }
}
