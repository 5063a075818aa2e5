package app.challenges

import app.util.ChallengeUtils
import com.zenmetec.challenges.data.ChallengeSummary
import kotlin.Result

class LoadValueResult(
    private val repository: ChallengeRepository,
    private val key: String,
) {
    suspend fun load(): Result<List<ChallengeSummary>> {
        // The fetched summary is passed through filterSupported before the caller sees
        // it, still inside the Result.
        return repository.filterSupported(
            ChallengeUtils.resultOf {
                repository.challengesService.fetchSummaryByKey(key)
            }
        )
    }
}
