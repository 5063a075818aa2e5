/*
 * Submits a metric upload bucket under the given key through the repository's service. runCall
 * wraps the call into a Result whose value may be null.
 */
package app.challenges.metrics

import app.challenges.repository.ChallengesRepository
import app.util.ChallengeUtils.execute as runCall
import com.zenmetec.challenges.data.user_metric_input.UserMetricUploadBucket

suspend fun submitMetricUploadBucketWrapper(
    repository: ChallengesRepository,
    metricKey: String,
    metricBucket: UserMetricUploadBucket,
): Result<Any?> = runCall {
    repository.challengesService.submitMetricBucket(
        metricKey,
        metricBucket,
    )
}
