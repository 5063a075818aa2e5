/*
 * Runs the join-team request for one challenge and team. It passes true to mutableStatus.k, awaits
 * challengeRepository.joinTeam, hands the result and the search-results holder to
 * BundleArgs.postResult, then passes false.
 */
package app.challenges.join

import app.challenges.di.BundleArgs
import com.zenmetec.challenges.ui.join_challenge.JoinTeamViewModel

internal class JoinTeamCoroutine(
    private val viewModel: JoinTeamViewModel,
    private val challengeId: String,
    private val teamId: String,
) {
    suspend fun run() {
        viewModel.mutableStatus.k(true)
        val searchResults = viewModel.mutableSearchResults
        val result = viewModel.challengeRepository.joinTeam(challengeId, teamId)
        BundleArgs.postResult(result, searchResults)
        viewModel.mutableStatus.k(false)
    }
}
