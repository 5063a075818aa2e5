/*
 * Forwards the sync request straight to challengesService and returns its result unchanged.
 */
package app.challenges

suspend fun ChallengeRepository.syncChallengeData() =
    challengesService.syncChallengeData()
