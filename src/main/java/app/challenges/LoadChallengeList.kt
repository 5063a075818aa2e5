/*
 * Gives a Result-returning form of RequestChallengeList to code that expects a block taking a
 * CoroutineScope.
 */
package app.challenges

import app.util.ChallengeUtils.execute as safeChallengeCall
import com.zenmetec.challenges.data.ChallengeLeaderboard
import kotlinx.coroutines.CoroutineScope

class LoadChallengeList(
    val index: Int,
    val repository: ChallengeRepository,
    val settingsMap: String?,
    val mode: String?,
) : suspend (CoroutineScope) -> Result<ChallengeLeaderboard> {
    /**
     * The scope argument is ignored; index, settingsMap and mode go straight to
     * RequestChallengeList, whose call safeChallengeCall turns into a Result.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Result<ChallengeLeaderboard> =
        safeChallengeCall(RequestChallengeList(index, repository, settingsMap, mode))
}
