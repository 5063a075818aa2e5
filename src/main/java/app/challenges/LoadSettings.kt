/*
 * Fetches the settings for teamId from challengesService; LoadAndConvert wraps this call in a
 * Result.
 */
package app.challenges

class LoadSettings(
    val repository: ChallengeRepository,
    val teamId: String,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        repository.challengesService.getSettings(teamId)
}
