/*
 * Fetches one metric by its key from the repository's service, with runCall wrapping the call into
 * a Result.
 */
package app.challenges.metrics

import app.challenges.repository.ChallengesRepository
import app.util.ChallengeUtils.execute as runCall

suspend fun fetchMetricByKeyWrapper(
    repository: ChallengesRepository,
    metricKey: String,
): Result<Any> = runCall { repository.challengesService.fetchMetric(metricKey) }
