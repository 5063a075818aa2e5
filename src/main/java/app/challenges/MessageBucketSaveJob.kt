package app.challenges

import com.zenmetec.challenges.data.ConversationMessageBucket

class MessageBucketSaveJob(
    private val repository: ChallengeRepository,
    private val newBucket: ConversationMessageBucket,
) {
    /**
     * Returns the bucket from saveMessageBucket, which need not be newBucket.
     */
    suspend operator fun invoke(): ConversationMessageBucket {
        return repository.challengesService.saveMessageBucket(newBucket)
    }
}
