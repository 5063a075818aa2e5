package app.challenges2

import androidx.navigation.fragment.NavHostFragment
import app.challenges.di.TeamDetailDirections
import app.challenges.di.UserDetailDirections
import com.zenmetec.challenges.data.ChallengeParticipant
import com.zenmetec.challenges.data.UserProfile
import com.zenmetec.challenges.data.model.ChallengeType

/**
 * ChallengeDispatcher's kind 1, the leaderboard row click, for the leaderboard's adapters: the
 * dispatcher itself can't compile (its other kinds are Compose's font loader and a SQLite cursor
 * factory). p2 is the challenge id; only team rows use p3 (challenge name) and p4 (image URL).
 */
class LeaderboardParticipantClick(val target: com.zenmetec.challenges.fragments.ChallengeLeaderboardFragment) :
    Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        val participant = p1 as ChallengeParticipant
        @Suppress("DEPRECATION")
        val challengeType = target.requireArguments().getSerializable("challenge_type") as ChallengeType
        val navController = NavHostFragment.findNavController(target)
        if (participant.isTeam) {
            navController.navigate(
                TeamDetailDirections(participant.id, challengeType, p2 as String, p3 as String, participant.isFavorite, p4 as String?)
            )
        } else {
            val user = UserProfile(id = participant.id.toInt(), name = participant.name, imageToken = participant.imageToken, imageUrl = participant.imageUrl)
            navController.navigate(UserDetailDirections(user, p2 as String, challengeType))
        }
    }
}
