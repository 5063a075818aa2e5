package app.onboarding

import android.graphics.Bitmap
import app.challenges.repository.ChallengesRepository
import com.zenmetec.challenges.data.UserProfile
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads the profile photo and, once that succeeds, saves the user profile.
 *
 * An upload failure is returned as is; a failure while saving the profile is
 * returned as a failed result.
 */
class SaveProfileWithPhoto(
    private val repository: ChallengesRepository,
    private val userProfile: UserProfile,
    private val photo: Bitmap
) {
    suspend operator fun invoke(input: CoroutineScope): Result<UserProfile> {
        // The photo is uploaded under this id, so it must belong to the profile being saved.
        val profileId = userProfile.id
        // First upload the photo
        val photoUploadResult = repository.uploadAvatarImage(profileId, photo)

        // Then save the profile if the upload succeeded
        return photoUploadResult.mapCatching {
            // saveProfile is called only after a successful upload; anything it throws becomes a
            // failed Result instead of propagating.
            repository.challengesService.saveProfile(userProfile)
        }
    }
}
