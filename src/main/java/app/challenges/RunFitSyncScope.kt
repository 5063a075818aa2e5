/*
 * Calls loadChallengeSummaries inside ChallengeUtils.safeCall and returns whatever safeCall
 * produces.
 */
package app.challenges

import app.util.ChallengeUtils

suspend fun ChallengeRepository.runFitSyncScope() =
    with(ChallengeUtils) {
        safeCall { loadChallengeSummaries() }
    }
