/*
 * Uploads a team avatar. The bitmap is encoded into a cache file with a fixed name, then the file
 * and teamId are sent as two multipart parts through the repository. safeChallengeCall turns the
 * outcome into a Result.
 */
package app.challenges

import android.graphics.Bitmap
import app.util.ChallengeUtils.execute as safeChallengeCall
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class UploadTeamAvatar(
    val teamId: String,
    val bitmap: Bitmap,
    val repository: ChallengeRepository,
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<Any?> {
        val app = com.zenmetec.challenges.ChallengesApp.instance
        // The bitmap is written as JPEG to a cache file, which is then sent as a multipart body
        val bufferFile = File(app.getCacheDir(), "uploaded_image")
        val byteArrayOutputStream = ByteArrayOutputStream()
        // JPEG quality 100 is the top of the 0–100 scale. The whole image is encoded in memory
        // before being written, and use closes the file stream even if writing throws.
        FileOutputStream(bufferFile).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            it.write(byteArrayOutputStream.toByteArray())
        }
        val teamIdReq = MultipartBody.Part.createFormData("TeamId", teamId)
        val mediaType = "multipart/form-data".toMediaType()
        // The request body reads from bufferFile, so the file written above must still exist when
        // sendChallengeParts runs.
        val avatarReq = MultipartBody.Part.createFormData("imgData", "avatar.bin", bufferFile.asRequestBody(mediaType))
        return safeChallengeCall { repository.sendChallengeParts(teamIdReq, avatarReq) }
    }
}
