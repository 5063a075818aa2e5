package app.challenges.di

import com.zenmetec.challenges.ChallengeLeaderboardViewModel

class LeaderboardLoadBlock(private val viewModel: ChallengeLeaderboardViewModel) {
    /**
     * Suspends for as long as the flow is collected, feeding kind 0.
     */
    suspend fun invoke() {
        viewModel.challengeRepository.observeChallenge(viewModel.challengeId, false)
            .collect(ChallengeFlowCollector(viewModel, 0))
    }
}
