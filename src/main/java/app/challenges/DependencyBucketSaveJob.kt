/*
 * Sends a dependency bucket to the challenges service to be saved.
 */
package app.challenges

import com.zenmetec.challenges.data.ChallengeDependencyBucket

class DependencyBucketSaveJob(
    private val repository: ChallengeRepository,
    private val bucket: ChallengeDependencyBucket,
) {
    suspend operator fun invoke(): Boolean {
        repository.challengesService.saveDependencyBucket(bucket)
        // The service call's return value is dropped, so true only means the call completed.
        return true
    }
}
