package app.challenges

import kotlinx.coroutines.CoroutineScope

class RefreshChallenge(
    val viewModel: ChallengeRepository2,
    val teamId: String?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used, and a null teamId is passed through unchanged.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.refreshChallenge(teamId)
    }
}
