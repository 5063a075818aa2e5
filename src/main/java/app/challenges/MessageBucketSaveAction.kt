package app.challenges

import app.coroutines.suspendRunCatching
import com.zenmetec.challenges.data.ConversationMessageBucket

class MessageBucketSaveAction(
    private val repository: ChallengeRepository,
    private val newBucket: ConversationMessageBucket,
    ) {

    /**
     * The Result holds the service's returned bucket, so check for success before using it.
     */
    suspend operator fun invoke(): Result<ConversationMessageBucket> {
        return suspendRunCatching {
           return@suspendRunCatching MessageBucketSaveJob(
               repository = repository,
               newBucket = newBucket,
           ).invoke()
        }
    }
}
