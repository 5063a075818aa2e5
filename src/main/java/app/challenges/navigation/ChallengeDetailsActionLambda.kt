package app.challenges.navigation

import androidx.lifecycle.LiveDataScope
import com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsViewModel

/**
 * The details' leave confirmation (ChallengeDialogClickListener kind 1) as a liveData block: leaves
 * the challenge and emits the server's answer, boxed, for ChallengeDetailsObserver kind 4.
 */
class ChallengeDetailsActionLambda(
    private val viewModel: ChallengeDetailsViewModel,
    private val challengeId: String,
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Result<Any?>>) =
        scope.emit(viewModel.challengeRepository.leaveChallenge(challengeId))
}
