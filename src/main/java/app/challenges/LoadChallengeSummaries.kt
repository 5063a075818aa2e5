/*
 * Forwards the challenge summaries request straight to challengesService, returning its result
 * unchanged.
 */
package app.challenges

suspend fun ChallengeRepository.loadChallengeSummaries() =
    challengesService.loadChallengeSummaries()
