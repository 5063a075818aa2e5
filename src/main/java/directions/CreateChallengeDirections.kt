package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenmetec.challenges.R

/** From the create-challenge confirm screen back to the challenges (home, with its optional challenge and team). */
data class CreateChallengeDirections(val challengeId: String, val teamId: String) : NavDirections {
    override val actionId: Int = R.id.action_global_home

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("challenge_id", challengeId)
            putString("team_id", teamId)
        }
}
