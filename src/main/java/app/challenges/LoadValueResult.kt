package app.challenges

import kotlin.Result

class LoadValueResult(
    private val repository: ChallengeRepository,
    private val key: String,
) {
    suspend fun load(): Result<StepFanSummary?> {
        // The fetched summary is passed through filterSupportedSummaries before the caller sees
        // it, still inside the Result.
        return repository.filterSupportedSummaries(
            ChallengeUtils.resultOf {
                repository.challengesService.fetchSummaryByKey(key)
            }
        )
    }
}
