/*
 * Fetches summary data on the main dispatcher, then loads each summary's achievement in the
 * caller's scope.
 */
package app.challenge.home

import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.ui.achievements.ChallengeAchievement
import com.zenmetec.challenges.ui.home.HomeViewModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChallengeSummariesLoader(
    private val viewModel: HomeViewModel,
    private val summaries: List<ChallengeSummary>,
    private val achievements: ConcurrentHashMap<String, ChallengeAchievement>
) {
    suspend fun load(scope: CoroutineScope) {
        // Achievement loads start only after this fetch completes.
        withContext(Dispatchers.Main) {
            fetchChallengesSummaryData(viewModel).invoke()
        }
        // load returns without awaiting these launches; the caller's scope, such as coroutineScope
        // in AchievementsPublisher, waits for them.
        summaries.forEach { summary ->
            scope.launch {
                ChallengeAchievementLoader(viewModel, summary, achievements).load()
            }
        }
    }
}
