/*
 * Callbacks for selecting a challenge, teammate or user profile, plus retry and dismiss callbacks,
 * which take no arguments.
 */
package app.webview;

import com.zenmetec.challenges.data.ChallengeDetails;
import com.zenmetec.challenges.data.ChallengeTeammate;
import com.zenmetec.challenges.data.UserProfile;

public interface ChallengeListener {
    void onChallengeSelected(ChallengeDetails details);

    void onTeammateSelected(ChallengeTeammate teammate);

    void onProfileSelected(UserProfile profile);

    void onRetry();

    void onDismiss();
}
