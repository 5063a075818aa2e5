package app.challenges

import android.graphics.Bitmap
import com.zenmetec.challenges.data.ChallengeSummary
import kotlinx.coroutines.CoroutineScope

class ResolveTeamSummary(
    val bitmap: Bitmap?,
    val summaryResult: Result<List<ChallengeSummary>>,
    val repository: ChallengeRepository,
) : suspend (CoroutineScope) -> Unit {
    // Uploads the avatar for the team of the first challenge summary, if there is one
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (bitmap == null) return
        val summaries = summaryResult.getOrNull()
        // Only the first summary counts. A failed result, an empty list or details without a team
        // skip the upload.
        val teamId = summaries?.firstOrNull()?.let {
            repository.challengesService.getChallengeDetails(it.id).teamSummary?.id
        } ?: return
        repository.uploadChallengeImage(teamId, bitmap)
    }
}
