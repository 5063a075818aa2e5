package app.challenges

import android.graphics.Bitmap
import api.ChallengesService
import com.zenmetec.challenges.data.ChallengeCreateRequest
import com.zenmetec.challenges.data.ChallengeDependencyBucket
import com.zenmetec.challenges.data.ChallengeJoinBucket
import com.zenmetec.challenges.data.ChallengeJoinRequest
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.data.ChallengeTeamRequest
import com.zenmetec.challenges.data.ConversationMessage
import com.zenmetec.challenges.data.ConversationMessageBucket
import com.zenmetec.challenges.data.GoogleFitActivitySummaryBucket
import com.zenmetec.challenges.data.InputPackage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.ChallengeUtils

/**
 * Most calls switch to Dispatchers.IO, so callers may invoke them from the main dispatcher.
 */
class ChallengeRepository(
    private val challengesService: ChallengesService
) {

    /**
     * Challenges whose type is missing from ChallengeCatalog are dropped before callers see the
     * list.
     */
    suspend fun loadChallenges(): Result<List<ChallengeSummary>> {
        return withContext(Dispatchers.IO) {
            filterSupported(challengesService.retrieveChallenges())
        }
    }

    suspend fun fetchUserChallenges(): Result<List<ChallengeSummary>> {
        return withContext(Dispatchers.IO) {
            filterSupported(challengesService.readUserChallenges())
        }
    }

    suspend fun refreshChallenges() =
        withContext(Dispatchers.IO) {
            challengesService.submitSyncBucket()
        }

    suspend fun loadConversation(challengeId: String, maxMessages: Int, viewerId: String) =
        withContext(Dispatchers.IO) {
            app.challenges.LoadChallengeList(challengeId, maxMessages, viewerId)
        }

    suspend fun deleteChallenge(challengeId: String) =
        withContext(Dispatchers.IO) {
            app.challenges.LoadProfileAsync(challengeId)
        }

    suspend fun setChallengeStatus(status: Int, challengeId: String) =
        withContext(Dispatchers.IO) {
            app.challenges.LoadTeamInfoAsync(status, challengeId)
        }

    suspend fun leaveChallenge(challengeId: String) =
        withContext(Dispatchers.IO) {
            app.challenges.LoadSummaryAsync(challengeId)
        }

    suspend fun fetchChallengeTeams(input: String?) =
        withContext(Dispatchers.IO) {
            app.challenges.LoadValueResult(input)
        }

    suspend fun fetchChallengeLeaderboard(challengeId: String?) =
        withContext(Dispatchers.IO) {
            app.challenges.LoadTextResult(challengeId)
        }

    suspend fun joinChallenge(
        challengeId: String,
        teamId: String?,
        team: ChallengeTeamRequest?
    ): Result<ChallengeSummary> {
        // With neither an invite nor a new team, the user joins the challenge alone. When both are
        // given, the teamId branch below wins and team is ignored.
        if (teamId == null && team == null) {
            val result = ChallengeJoinBucket(
                inputs = listOf(
                    ChallengeJoinRequest(challengeId = challengeId)
                )
            )
            // Only the first entry of the response list is returned, since the bucket holds
            // exactly one join request.
            return ChallengeUtils.safeCall { app.challenges.SubmitBucket(result) }
                .map { it.first() }
        }
        // teamId is sent as inviteId, so this joins an existing team rather than creating one.
        if (teamId != null) {
            val result = ChallengeJoinBucket(
                inputs = listOf(
                    ChallengeJoinRequest(
                        challengeId = challengeId,
                        inviteId = teamId
                    )
                )
            )
            return ChallengeUtils.safeCall { app.challenges.SubmitBucketRetry(result) }
                .map { it.first() }
        }
        // This cannot be reached after the checks above. It lets team be used as non-null below.
        if (team == null) {
            return Result.failure(IllegalArgumentException())
        }

        val responses = ChallengeJoinBucket(
            inputs = listOf(
                ChallengeJoinRequest(
                    challengeId = challengeId,
                    teamRequest = team
                )
            )
        )
        val challenge = ChallengeUtils.safeCall { app.challenges.SubmitBucketOnce(responses) }
        val avatar: Bitmap? = team.teamAvatar
        // The team avatar is handed off together with the join result before the summary is returned.
        withContext(Dispatchers.IO) {
            // This runs whether the join succeeded or failed, because it receives the whole Result
            // rather than its value.
            app.challenges.ResolveTeamSummary(avatar, challenge)
        }
        // Result.map does not catch exceptions, so an empty response list makes first() throw out
        // of this call instead of returning a failure.
        return challenge.map { it.first() }
    }

    suspend fun fetchChallengeRewards(challengeId: String) =
        withContext(Dispatchers.IO) {
            app.challenges.LoadFlagResult(challengeId)
        }

    suspend fun updateChallengeTitle(title: String, challengeId: String) =
        withContext(Dispatchers.IO) {
            app.challenges.LoadKeyValueResult(title, challengeId)
        }

    suspend fun saveDependencies(bucket: ChallengeDependencyBucket) =
        withContext(Dispatchers.IO) {
            app.challenges.DependencyBucketSaveAction(bucket)
        }

    suspend fun updateTeam(
        challengeId: String,
        userId: String,
        team: ChallengeTeamRequest
    ) =
        withContext(Dispatchers.IO) {
            app.challenges.TeamRequestAction(challengeId, userId, team)
        }

    suspend fun updateChallengeFlag(challengeId: String, userId: String, value: Boolean) =
        withContext(Dispatchers.IO) {
            // The flag is sent as a string: true becomes "1" and false becomes "0".
            app.challenges.ChallengeQueryAction(
                status = if (value) "1" else "0",
                challengeId = challengeId,
                userId = userId
            )
        }

    suspend fun fetchChallengeSummary(id: String, key: String?) =
        withContext(Dispatchers.IO) {
            app.challenges.ConversationQueryAction(id, key)
        }

    suspend fun sendMessages(messages: List<ConversationMessage>) =
        ConversationMessageBucket(messages).let { bucket ->
            withContext(Dispatchers.IO) {
                app.challenges.MessageBucketSaveAction(bucket)
            }
        }

    /**
     * This wraps one message in a single-element list and sends it through sendMessages. The
     * sender is also wrapped in a one-element list.
     */
    suspend fun postConversationMessage(data: String, sender: Int, receiver: String) =
        ConversationMessage(0, listOf(sender), data, null, null, receiver).let { message ->
            sendMessages(listOf(message))
        }

    suspend fun createChallenge(request: ChallengeCreateRequest) =
        withContext(Dispatchers.IO) {
            app.challenges.ChallengeCreateAction(request)
        }

    suspend fun uploadActivitySummary(bucket: GoogleFitActivitySummaryBucket) =
        withContext(Dispatchers.IO) {
            app.challenges.UploadFitBucketAsync(bucket)
        }

    suspend fun submitInputPackage(caption: InputPackage) =
        withContext(Dispatchers.IO) {
            app.challenges.SubmitInputPackageAsync(caption)
        }

    suspend fun uploadChallengeImage(data: String, id: Bitmap) =
        withContext(Dispatchers.IO) {
            app.challenges.UploadTeamAvatar(data, id)
        }

    // Keeps only challenges whose type is known to the catalog; failures pass through unchanged.
    private fun filterSupported(result: Result<List<ChallengeSummary>>): Result<List<ChallengeSummary>> {
        if (result.isFailure) {
            return result
        }
        // The list type is non-null and failures have already returned, so this fallback only
        // yields an empty list defensively.
        val summaries = result.getOrNull()
            ?: return Result.success(emptyList())
        return Result.success(
            summaries.filter { summary ->
                ChallengeCatalog.challenges.containsKey(summary.type)
            }
        )
    }

}
