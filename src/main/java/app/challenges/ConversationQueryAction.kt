/*
 * Fetches a challenge's conversation messages by running ConversationQueryJob inside the Result
 * wrapper.
 */
package app.challenges

import app.util.ChallengeUtils.execute as suspendRunCatching
import com.zenmetec.challenges.data.ConversationMessageBucket

class ConversationQueryAction(
    private val repository: ChallengeRepository,
    private val challengeId: String,
    private val requestMessageId: String,
) {
    /**
     * Success holds the service's message bucket; any failure from the job comes back as the
     * Result instead.
     */
    suspend operator fun invoke(): Result<ConversationMessageBucket> {
        return suspendRunCatching {
            return@suspendRunCatching ConversationQueryJob(
                repository = repository,
                challengeId = challengeId,
                requestMessageId = requestMessageId,
            ).invoke()
        }
    }
}
