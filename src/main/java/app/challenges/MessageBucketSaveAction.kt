package app.challenges

import app.util.ChallengeUtils.execute as suspendRunCatching
import com.zenmetec.challenges.data.ConversationMessageBucket
import com.zenmetec.challenges.data.MessagingResponse

class MessageBucketSaveAction(
    private val repository: ChallengeRepository,
    private val newBucket: ConversationMessageBucket,
    ) {

    /**
     * The Result holds the service's per-message statuses, so check for success before using it.
     */
    suspend operator fun invoke(): Result<MessagingResponse> {
        return suspendRunCatching {
           return@suspendRunCatching MessageBucketSaveJob(
               repository = repository,
               newBucket = newBucket,
           ).invoke()
        }
    }
}
