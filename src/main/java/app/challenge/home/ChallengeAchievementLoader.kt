/*
 * Loads the top achievement of one challenge and stores it in the shared map under that
 * challenge's id.
 */
package app.challenge.home

import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.ui.achievements.ChallengeAchievement
import com.zenmetec.challenges.ui.home.HomeViewModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChallengeAchievementLoader(
    private val viewModel: HomeViewModel,
    private val summary: ChallengeSummary,
    private val achievements: ConcurrentHashMap<String, ChallengeAchievement>
) {
    suspend fun load() {
        // The loader runs on the main dispatcher; a null result leaves the map unchanged, keeping
        // any earlier entry for that id.
        withContext(Dispatchers.Main) {
            topAchievementLoader(summary, viewModel).invoke()
        }?.let {
            achievements[summary.chlngId] = it
        }
    }
}
