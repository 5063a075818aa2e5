/*
 * Fetches the summary for teamId from challengesService; LoadSummaryAsync wraps this call in a
 * Result.
 */
package app.challenges

class LoadSummary(
    val repository: ChallengeRepository,
    val teamId: String,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        repository.challengesService.getSummary(teamId)
}
