/*
 * Passes both multipart parts, in the given order, straight to
 * challengesService.sendChallengeParts.
 */
package app.challenges

import okhttp3.MultipartBody

suspend fun ChallengeRepository.sendChallengeParts(
    firstPart: MultipartBody.Part,
    secondPart: MultipartBody.Part
) = challengesService.sendChallengeParts(firstPart, secondPart)
