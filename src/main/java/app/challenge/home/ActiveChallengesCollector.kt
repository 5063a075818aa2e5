/*
 * Refreshes the details of every active, ongoing challenge, then collects the home view model's
 * event flow.
 */
package app.challenge.home

import androidx.lifecycle.viewModelScope
import app.challenges.di.ChallengeFlowCollector
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.ui.home.HomeFragment
import kotlinx.coroutines.launch

class ActiveChallengesCollector(private val fragment: HomeFragment, private val challenges: List<ChallengeSummary>) {
    suspend fun collect() {
        with(fragment) {
            // Before the fragment is initialized, each refresh is forced.
            val refresh = !initialized
            val activeChallenges = challenges.filter { it.isActive && it.isOngoing }
            U9.d_2.a.a("Total active challenge details being requested: %s", activeChallenges.size.toString())
            // Refreshes launch in viewModelScope rather than in this coroutine, so they run in
            // parallel and are not awaited before collect starts.
            activeChallenges.forEach { challenge ->
                homeViewModel.viewModelScope.launch {
                    ChallengeRefresher(homeViewModel, challenge, refresh).refresh()
                }
            }
            homeViewModel.eventFlow.collect(ChallengeFlowCollector(fragment, 7))
        }
    }
}
