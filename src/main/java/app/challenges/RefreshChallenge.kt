package app.challenges

import kotlinx.coroutines.CoroutineScope

class RefreshChallenge(
    val viewModel: ChallengeRepository2,
    val teamId: String?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope and teamId are not used: the repository refreshes all the arena's challenges.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.refreshChallenges()
    }
}
