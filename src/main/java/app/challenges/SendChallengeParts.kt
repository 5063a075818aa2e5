package app.challenges

import okhttp3.MultipartBody.Part as w_2

/**
 * Passes both parts to the service unchanged and in order.
 */
suspend fun ChallengeRepository.sendChallengeParts(
    firstPart: w_2,
    secondPart: w_2
) = challengesService.sendChallengeParts(firstPart, secondPart)
