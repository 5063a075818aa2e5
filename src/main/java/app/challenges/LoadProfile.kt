/*
 * Fetches the profile for teamId from challengesService and returns the untyped value without
 * wrapping.
 */
package app.challenges

class LoadProfile(
    val repository: ChallengeRepository,
    val teamId: String,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? =
        repository.challengesService.getProfile(teamId)
}
