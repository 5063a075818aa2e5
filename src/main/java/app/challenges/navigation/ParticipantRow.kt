package app.challenges.navigation

import androidx.lifecycle.LiveDataScope
import com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsViewModel

/**
 * The team member's leave (ChallengeDialogClickListener's team branch) as a liveData block: the
 * member of [teamId] leaves the challenge, which takes them off the team too, and the server's
 * answer is emitted, boxed, for ChallengeDetailsObserver kind 5.
 */
class ParticipantRow(
    private val viewModel: ChallengeDetailsViewModel,
    val teamId: String,
    private val challengeId: String,
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Result<Any?>>) =
        scope.emit(viewModel.challengeRepository.leaveChallenge(challengeId))
}
