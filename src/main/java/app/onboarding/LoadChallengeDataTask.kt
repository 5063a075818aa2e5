/*
 * Requests challenge data from the challenges service held by the repository, running the call
 * inside ChallengeUtils.execute and returning that Result unchanged.
 */
package app.onboarding

import app.challenges.repository.ChallengesRepository
import app.util.ChallengeUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Loads challenge data from the challenges service.
 */
class LoadChallengeDataTask(
    private val repository: ChallengesRepository,
) {
    suspend operator fun invoke(input: CoroutineScope): Result<Any?> =
        ChallengeUtils.execute { repository.challengesService.loadChallengeData() }
}
