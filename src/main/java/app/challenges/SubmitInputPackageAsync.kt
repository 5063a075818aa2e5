/*
 * Submits the input package through challengesService directly, not via submitInputPackage,
 * wrapped in ChallengeUtils.safeCall.
 */
package app.challenges

import app.util.ChallengeUtils

import com.zenmetec.challenges.data.InputPackage

suspend fun ChallengeRepository.submitInputPackageAsync(inputPackage: InputPackage) =
    with(ChallengeUtils) {
        safeCall { challengesService.submitInputPackage(inputPackage) }
    }
