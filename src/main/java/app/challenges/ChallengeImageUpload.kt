/*
 * Compresses a bitmap to full-quality JPEG, saves it in the app cache and uploads it with the
 * summary's id as a multipart request. Nothing happens if the bitmap is null, or if the result is
 * a failure or holds null.
 */
package app.challenges

import android.graphics.Bitmap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.zenmetec.challenges.ChallengesApp
import com.zenmetec.challenges.data.ChallengeSummary
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

suspend fun ChallengeRepository.uploadChallengeImage(
    bitmap: Bitmap?,
    summaryObject: Result<ChallengeSummary?>
) {
    if (bitmap == null) {
        return
    }
    val summary = summaryObject.getOrNull() ?: return
    val cacheDir = ChallengesApp.instance
        .let { it.cacheDir }

    // The file name is fixed, so each call overwrites the previous image.
    val file = File(cacheDir, "uploaded_image")

    // The JPEG is built in memory first, then written to the file in one call.
    ByteArrayOutputStream().also { stream ->
        FileOutputStream(file).use { outStream ->
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                stream
            )
            outStream.write(stream.toByteArray())
        }

        val challengeId = MultipartBody.Part.createFormData(
            "ChallengeId",
            summary.id
        )
        val imgPart = MultipartBody.Part.createFormData(
            "imgData",
            "avatar.bin",
            file.asRequestBody("multipart/form-data".toMediaType())
        )
        // An exception here is logged at debug level and not rethrown, so callers never see upload
        // failures.
        try {
            challengesService.uploadChallengeImage(challengeId, imgPart)
        } catch (ex: Exception) {
            timber.log.Timber.d(ex)
        }
    }
}
