/*
 * Only loads pending packages through loadPendingPackages, inside ChallengeUtils.safeCall; nothing
 * is submitted here.
 */
package app.challenges

import app.util.ChallengeUtils

suspend fun ChallengeRepository.submitPendingPackages() =
    with(ChallengeUtils) {
        safeCall { loadPendingPackages() }
    }
