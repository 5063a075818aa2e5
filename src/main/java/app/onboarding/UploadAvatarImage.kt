/*
 * Uploads a user avatar by compressing the bitmap to JPEG, writing it to a cache file and sending
 * it with the user ID as two multipart form parts through runCall. A null bitmap, or any exception
 * thrown before or by the runCall line, becomes a failed Result rather than propagating.
 */
package app.onboarding

import android.graphics.Bitmap
import app.challenges.repository.ChallengesRepository
import app.util.ChallengeUtils.execute as runCall
import com.zenmetec.challenges.ChallengesApp
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun uploadAvatarImage(
    avatar: Bitmap?,
    userId: Int,
    repository: ChallengesRepository,
): Result<Any> {
    avatar ?: return Result.failure(Exception("Invalid user avatar image passed to upload avatar"))

    return try {
        val cacheDir = ChallengesApp.instance.cacheDir
        // The fixed name means each upload overwrites the file left by the previous one.
        val imageFile = File(cacheDir, "uploaded_image")

        val bos = ByteArrayOutputStream()

        // The avatar is cached as a JPEG file before it is sent as multipart data
        FileOutputStream(imageFile).use { outputStream ->
            avatar.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            outputStream.write(bos.toByteArray())
        }

        val userPart = okhttp3.MultipartBody.Part.createFormData(
            "UserId",
            String.format("%d", userId)
        )
        val mediaType = "multipart/form-data".toMediaType()
        val imagePart = MultipartBody.Part.createFormData(
            "imgData",
            "avatar.bin",
            imageFile.asRequestBody(mediaType)
        )

        runCall { repository.challengesService.uploadAvatar(userPart, imagePart) }
    } catch (e: Exception) {
        Result.failure(e)
    }
}
