/*
 * Asks challengesService for the leaderboard, with index converted to a decimal string;
 * settingsMap and mode may be null and are passed on unchanged.
 */
package app.challenges

import com.zenmetec.challenges.data.ChallengeLeaderboard

class RequestChallengeList(
    val index: Int,
    val repository: ChallengeRepository,
    val settingsMap: String?,
    val mode: String?,
) : suspend () -> ChallengeLeaderboard {
    override suspend operator fun invoke(): ChallengeLeaderboard =
        repository.challengesService.getChallengeList(index.toString(), settingsMap, mode)
}
