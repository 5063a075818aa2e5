/*
 * Declares callbacks for team actions: a member removed, a failed request carrying a message id,
 * and a join or leave toggle for a team.
 */
package app.challenges.goal;

public interface TeamActionCallback {
    void onMemberRemoved(String teamId, String memberName);

    void onRequestFailed(int messageId, String teamId, String teamName);

    void onTeamJoinToggled(String teamId, String teamName, boolean join);
}
