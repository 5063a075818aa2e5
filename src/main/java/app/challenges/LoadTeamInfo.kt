/*
 * Fetches team info from challengesService, sending index as a decimal string (3 becomes "3")
 * together with mode.
 */
package app.challenges

class LoadTeamInfo(
    val repository: ChallengeRepository,
    val index: Int,
    val mode: String,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        repository.challengesService.getTeamInfo(index.toString(), mode)
}
