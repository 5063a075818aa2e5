/*
 * Gathers challenge achievements into a shared concurrent map, then passes a snapshot of that map
 * to the home view model.
 */
package app.challenge.home

import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.ui.achievements.ChallengeAchievement
import com.zenmetec.challenges.ui.home.HomeViewModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.coroutineScope

class AchievementsPublisher(private val achievements: ConcurrentHashMap<String, ChallengeAchievement>, private val viewModel: HomeViewModel, private val summaries: List<ChallengeSummary>) {
    suspend fun publish() {
        // coroutineScope returns only after every child the loader launched has finished, so the
        // count and the copy below see the full map.
        coroutineScope {
            ChallengeSummariesLoader(viewModel, summaries, achievements).load(this)
        }
        U9.d_2.a.a("Total challenge achievements retrieved: %s", achievements.size.toString())
        viewModel.refreshLiveData.k(Result.success(achievements.toMap()))
    }
}
