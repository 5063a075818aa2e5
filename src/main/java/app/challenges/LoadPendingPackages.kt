/*
 * Forwards the pending-packages request straight to challengesService, returning its result
 * unchanged.
 */
package app.challenges

suspend fun ChallengeRepository.loadPendingPackages() =
    challengesService.loadPendingPackages()
