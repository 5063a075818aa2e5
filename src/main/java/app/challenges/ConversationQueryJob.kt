/*
 * Requests the message bucket for one challenge and message id from the challenges service.
 */
package app.challenges

import com.zenmetec.challenges.data.ConversationMessageBucket

class ConversationQueryJob(
    private val repository: ChallengeRepository,
    private val challengeId: String,
    private val requestMessageId: String,
) {
    /**
     * The arguments are passed by name, so they keep their meaning if the service's parameter
     * order changes.
     */
    suspend operator fun invoke(): ConversationMessageBucket {
        return repository.challengesService.fetchConversation(
            requestChallengeId = challengeId,
            requestMessageId = requestMessageId,
        )
    }
}
