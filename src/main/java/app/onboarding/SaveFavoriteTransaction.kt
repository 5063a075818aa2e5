package app.onboarding

import app.challenges.repository.ChallengesRepository
import app.util.ChallengeUtils
import com.zenmetec.challenges.data.UserFavoriteTransaction
import com.zenmetec.challenges.data.UserTransactionBucket
import kotlinx.coroutines.CoroutineScope
import java.util.Date

/**
 * Saves a single favorite transaction for the user.
 *
 * The timestamp is sent in seconds since 2001-01-01T00:00:00Z
 * (978307200000 ms after the Unix epoch), and [favorite] is sent as `1` or `0`.
 */
class SaveFavoriteTransaction(
    private val merchant: String,
    private val category: String,
    private val favorite: Boolean,
    private val repository: ChallengesRepository,
) {
    suspend operator fun invoke(input: CoroutineScope): Result<Any?> {
        // Integer division drops leftover milliseconds. Example: Date().time of 978307260500 gives
        // (978307260500 - 978307200000) / 1000 = 60.
        val timestamp = (Date().time - 978307200000L) / 1000
        // The bucket always holds exactly this one transaction, and its id is always 0.
        val favoriteTransactions = listOf(
            UserFavoriteTransaction(
                challengeId = merchant,
                favoriteId = category,
                transactionType = if (favorite) 1 else 0,
                transactionResult = 0,
                timeStamp = timestamp
            )
        )
        val bucket = UserTransactionBucket(favoriteTransactions)

        return ChallengeUtils.execute {
            repository.challengesService.saveTransactionBucket(
                bucket,
                "1"
            )
        }
    }
}
