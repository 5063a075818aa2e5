package app.challenge.ui

import android.graphics.Bitmap
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.ChallengeCreateRequest
import com.zenmetec.challenges.data.model.ChallengeCompetitionType
import com.zenmetec.challenges.data.model.ChallengeType
import com.zenmetec.challenges.ui.create_challenge.CreateChallengeUIEvents
import com.zenmetec.challenges.ui.create_challenge.CreateChallengeViewModel
import java.time.ZonedDateTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.analytics.FoodHelpers

/**
 * Creates the challenge on the server, uploads its banner, and tells the screen to open the confirm
 * step, or that the create failed. Launched in the view model's scope by CreateChallengeHandler's create action.
 */
internal class CreateChallengeCoroutine(
    private val model: CreateChallengeViewModel,
    private val request: ChallengeCreateRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        run(model, request)?.let { model.uiEvents.value = CreateChallengeUIEvents.CreateFailed(it) }
    }

    companion object {
        /** Null on success; the failure as an Error otherwise. */
        suspend fun run(model: CreateChallengeViewModel, request: ChallengeCreateRequest): Error? {
            val result = model.challengeRepository.createChallenge(request)
            val summary = result.getOrElse { return Error(it) }
            // The banner goes up once the challenge has an id to attach it to.
            request.challengeBanner?.let { model.challengeRepository.uploadImage(summary.id, it) }
            model.createdChallenge = summary
            model.uiEvents.value = CreateChallengeUIEvents.NavigateToConfirmation(
                summary.id, summary.name, summary.inviteToken, summary.moreInfoUrl,
            )
            return null
        }

        /** CreateChallengeFragment.createChallenge: builds the same request as the create action from the form's fields. */
        suspend fun createChallenge(
            model: CreateChallengeViewModel,
            arenaId: String?,
            typeId: Int,
            title: String,
            description: String,
            startDate: ZonedDateTime,
            endDate: ZonedDateTime,
            competitionType: ChallengeCompetitionType,
            banner: Bitmap?,
        ): Error? {
            val type = when (typeId) {
                R.id.calorie_challenge -> ChallengeType.MindfulEatWell
                R.id.mindfulness_challenge -> ChallengeType.Mindfulness
                R.id.move_challenge -> ChallengeType.Move
                R.id.wellness_challenge -> ChallengeType.TotalWellness
                else -> ChallengeType.Unknown
            }
            return run(model, ChallengeCreateRequest(
                challengeType = type.value,
                isTeamBased = competitionType == ChallengeCompetitionType.Teams,
                challengeName = title,
                challengeDescription = description,
                challengeStartDate = FoodHelpers.toDaysSince2001(startDate),
                challengeEndDate = FoodHelpers.toDaysSince2001(endDate),
                arenaId = arenaId.orEmpty(), // no arena selected: the server's default arena
                challengeBanner = banner,
            ))
        }
    }
}
