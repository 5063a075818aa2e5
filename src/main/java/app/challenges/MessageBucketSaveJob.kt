/*
 * Sends a conversation message bucket to the challenges service and returns the service's reply.
 */
package app.challenges

import com.zenmetec.challenges.data.ConversationMessageBucket
import com.zenmetec.challenges.data.MessagingResponse

class MessageBucketSaveJob(
    private val repository: ChallengeRepository,
    private val newBucket: ConversationMessageBucket,
) {
    /**
     * Returns saveMessageBucket's reply: one status per message sent.
     */
    suspend operator fun invoke(): MessagingResponse {
        // The reply goes to the caller unchanged; MessageBucketSaveAction wraps it in a Result.
        return repository.challengesService.saveMessageBucket(newBucket)
    }
}
