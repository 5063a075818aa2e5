/*
 * Runs syncChallengeData inside ChallengeUtils.safeCall and returns what safeCall produces.
 */
package app.challenges

import app.util.ChallengeUtils

suspend fun ChallengeRepository.syncChallengeDataAsync() =
    with(ChallengeUtils) {
        safeCall { syncChallengeData() }
    }
