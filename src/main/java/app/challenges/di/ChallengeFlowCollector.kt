/*
 * Routes flow emissions through one collector class: the integer kind picks which branch runs, how
 * the target is cast and what the emitted value is taken to be. Some branches write results into
 * view-model or cache state, others forward the value to a channel, a LiveData scope or another
 * collector, and one loads extra data on the Default dispatcher before emitting. Target and kind
 * must agree, because every cast is unchecked and fails only when emit runs.
 */
package app.challenges.di

import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import androidx.lifecycle.LiveDataScope
import app.ads.AdLoadResult
import app.ads.AdLoader
import app.challenges.ChallengeRepository2
import app.challenge.home.ChallengeItemsLoader
import app.challenges.goal.OnboardingFragment
import app.logging.Logger2
import com.zenmetec.challenges.ChallengeLeaderboardViewModel
import com.zenmetec.challenges.data.ChallengeDetails
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.ui.home.HomeFragment
import com.zenmetec.challenges.ui.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * A kind outside 0 to 8 falls to the last branch, which treats the target as an onboarding screen
 * and the value as a number converted to Float progress.
 */
class ChallengeFlowCollector(private val target: Any, private val kind: Int) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val it = value as Result<ChallengeDetails>
                val viewModel = target as ChallengeLeaderboardViewModel
                if (it.isSuccess) {
                    // SUCCESS
                    viewModel.mutableLeaderboard.value=it.getOrThrow()
                    // Ranks is cleared on success, so nothing left there by an earlier emission
                    // stays next to a fresh leaderboard.
                    viewModel.mutableRanks.value = null
                } else {
                    // FAILURE
                    postFailure(it, viewModel.mutableRanks)
                }
            }
            1 -> {
                (target as ProducerScope<Any?>).send(value)
                return
            }
            2 -> {
                val state = value as State<*>
                // Data is unwrapped for the downstream collector, and a read failure is rethrown
                // as its stored exception. The final and uninitialized states end the flow with
                // IllegalStateException.
                when (state) {
                    is ReadException -> throw state.readException
                    is Data -> (target as FlowCollector<Any?>).emit(state.value)
                    is Final, is UnInitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            3 -> {
                val store = target as DataStoreImpl<*>
                // The emitted value is ignored here; it only triggers a read into the cache, which
                // is skipped once the cache state is Final.
                if (store.inMemoryCache.currentState !is Final) store.readDataAndUpdateCache(true)
            }
            4 -> {
                val cache = (target as ChallengeRepository2).memoryCache
                val result = value as Result<List<ChallengeSummary>>
                val challenges = result.getOrNull()

                // The cache is emptied before refilling, so a failed result leaves it empty while
                // that failure is still emitted. Entries are keyed by end date, so of two
                // summaries ending on the same date only the later one in the list stays.
                cache.inMemoryChallenges.clear()
                challenges?.let { list->
                    cache.inMemoryChallenges.putAll(list.map {challengeSummary ->
                        Pair(challengeSummary.endDate, challengeSummary)
                    })
                }
                // Emitting after the cache update means collectors of the results read a cache
                // that already matches them.
                cache.loadChallengesResults.emit(result)
            }
            5 -> {
                (target as LiveDataScope<Any?>).emit(value)
                return
            }
            6 -> (target as AdLoader).lastResult.set(value as AdLoadResult)
            7 -> {
                val result = value as Result<Pair<ChallengeDetails, List<*>>>
                if (result.isSuccess) {
                    val it = result.getOrThrow()
                    with(target as HomeFragment) {
                        // SUCCESS
                        val adapter = activeChallengesAdapter
                        val details = it.first
                        val pointDetailsDataList = it.second
                        val challengeId = details.challenge.id
                        adapter.challengeDetails[challengeId] = details
                        adapter.pointDetails[challengeId] = pointDetailsDataList
                        // Rows are offset by one for the header.
                        adapter.challenges.withIndex()
                            .filter { (it.value as ChallengeSummary).id == challengeId }
                            .map { it.index }
                            .forEach { adapter.notifyItemChanged(it + 1) }
                        this.initialized=true
                    }
                } else {
                    Logger2.shared.log("Error getting Challenge Details in the Home Fragment")
                }
            }
            8 -> {
                val result = value as Result<ChallengeDetails>
                if (result.isFailure) {
                    Logger2.shared.log("Error getting the challenge details in the HomeViewModel")
                    return
                }
                val it = result.getOrThrow()
                val viewModel = target as HomeViewModel

                // The collector suspends until the item loader finishes on Default, so the next
                // value is not taken until this pair has been emitted.
                val pointDetailsDataList = withContext(Dispatchers.Default) {
                    ChallengeItemsLoader(it, viewModel).load()
                }
                viewModel.eventFlow.emit(Result.success(Pair(it, pointDetailsDataList)))
                return
            }
            else -> {
                (target as OnboardingFragment).progress.setValue((value as Number).toFloat())
                return
            }
        }
    }
}
