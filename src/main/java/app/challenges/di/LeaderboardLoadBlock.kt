/*
 * Collects the challenge stream until it ends. Each success replaces the leaderboard and clears
 * ranks, while a failure result is stored in ranks itself.
 */
package app.challenges.di

import com.zenmetec.challenges.ChallengeLeaderboardViewModel

class LeaderboardLoadBlock(private val viewModel: ChallengeLeaderboardViewModel) {
    suspend fun invoke() {
        viewModel.challengeRepository.observeChallenge(viewModel.challengeId, false)
            .collect { if (it.isSuccess) { viewModel.mutableLeaderboard.value = it.getOrThrow(); viewModel.mutableRanks.value = null } else viewModel.mutableRanks.value = it }
    }
}
