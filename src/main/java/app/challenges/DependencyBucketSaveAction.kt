/*
 * Saves a dependency bucket by running DependencyBucketSaveJob inside the Result wrapper.
 */
package app.challenges

import app.util.ChallengeUtils.execute as suspendRunCatching
import com.zenmetec.challenges.data.ChallengeDependencyBucket

class DependencyBucketSaveAction(
    private val repository: ChallengeRepository,
    private val bucket: ChallengeDependencyBucket,
) {

    /**
     * A success Result always holds true, because that is the only value the job returns.
     */
    suspend operator fun invoke(): Result<Boolean> {
        return suspendRunCatching {
            return@suspendRunCatching DependencyBucketSaveJob(
                repository = repository,
                bucket = bucket,
            ).invoke()
        }
    }
}
