/*
 * Creates a challenge through ChallengeCreateJob inside the Result wrapper, uploads the request's
 * banner on the IO dispatcher, then fetches the updated summary by the new id.
 */
package app.challenges

import app.util.ChallengeUtils.execute as suspendRunCatching
import com.zenmetec.challenges.data.ChallengeCreateRequest
import com.zenmetec.challenges.data.ChallengeSummary
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class ChallengeCreateAction(
    private val repository: ChallengeRepository,
    private val request: ChallengeCreateRequest,
) {

    suspend operator fun invoke(): Result<ChallengeSummary> {
        val partialSummary = suspendRunCatching {
            return@suspendRunCatching ChallengeCreateJob(
                repository = repository,
                request = request,
            ).invoke()
        }
        // Runs before the failure check, so the upload is attempted even when creation failed; it
        // receives the whole Result.
        withContext(Dispatchers.IO) {
            repository.uploadChallengeImage(
                bitmap = request.challengeBanner,
                summaryObject = partialSummary,
            )
        }
        if (partialSummary.isFailure) return partialSummary

        // Sits outside the Result wrapper, so an exception here reaches the caller directly.
        val summary = repository.challengesService.updateChallengeSummary(
            requestMessageId = partialSummary.getOrThrow().id,
        )
        return Result.success(summary)
    }
}
