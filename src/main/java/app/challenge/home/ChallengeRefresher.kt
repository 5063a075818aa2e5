/*
 * Collects a challenge's details flow from the repository into a collector bound to the view
 * model; forceRefresh is passed to the repository unchanged.
 */
package app.challenge.home

import app.challenges.di.ChallengeFlowCollector
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.ui.home.HomeViewModel

class ChallengeRefresher(private val viewModel: HomeViewModel, private val summary: ChallengeSummary, private val forceRefresh: Boolean) {
    suspend fun refresh() {
        viewModel.challengeRepository.getChallengeDetails(summary.chlngId, forceRefresh).collect(ChallengeFlowCollector(viewModel, 8))
    }
}
