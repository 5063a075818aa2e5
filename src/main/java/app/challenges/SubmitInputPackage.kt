/*
 * Hands the input package straight to challengesService and returns the service's result.
 */
package app.challenges

import com.zenmetec.challenges.data.InputPackage

suspend fun ChallengeRepository.submitInputPackage(inputPackage: InputPackage) =
    challengesService.submitInputPackage(inputPackage)
