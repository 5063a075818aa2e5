package app.challenges

import android.graphics.Bitmap
import com.bumptech.glide.c_2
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
    // A failed or null summary also skips the upload.
    val summary = summaryObject.getOrNull() ?: return
    val cacheDir = ChallengesApp.instance
        .let { c_2.L().cacheDir }

    // Fixed name, so every call overwrites the previous image.
    val file = File(cacheDir, "uploaded_image")

    // The full-quality JPEG goes to memory and then to the file before the part reads that file.
    ByteArrayOutputStream().also { stream ->
        FileOutputStream(file).use { outStream ->
            bitmap.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                stream
            )
            outStream.write(stream.toByteArray())
        }

        val challengeId = q5.e_2.x(
            "ChallengeId",
            summary.endDate
        )
        val imgPart = q5.e_2.y(
            "imgData",
            "avatar.bin",
            B9.B_2(
                o0.c_2.N(
                    "multipart/form-data"
                ), file, 0
            )
        )
        // Upload errors are caught here and never reach the caller.
        try {
            challengesService.uploadChallengeImage(challengeId, imgPart)
        } catch (ex: Exception) {
            U9.d_2.a.d(ex)
        }
    }
}
