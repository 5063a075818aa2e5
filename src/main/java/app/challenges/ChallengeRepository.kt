/*
 * Wraps a ChallengesService behind the ChallengeApi interface and moves most backend calls onto
 * Dispatchers.IO with withContext. Simple reads call the service directly inside
 * ChallengeUtils.safeCall to get a Result. The challenge-list reads also pass through
 * filterSupported. Most writes go to action objects in app.challenges, which receive the
 * repository itself and are started by invoking them, by load(), or with the coroutine scope.
 * joinChallenge picks one of three submission paths, depending on whether it gets an existing team
 * id or a new team request. The two Flow methods return cold flows, so nothing runs until a
 * collector starts.
 */
package app.challenges

import android.graphics.Bitmap
import app.api.ChallengesService
import com.zenmetec.challenges.data.AccountInformationResponse
import com.zenmetec.challenges.data.ChallengeCreateRequest
import com.zenmetec.challenges.data.ChallengeDetails
import com.zenmetec.challenges.data.ChallengeDependencyBucket
import com.zenmetec.challenges.data.ChallengeJoinBucket
import com.zenmetec.challenges.data.ChallengeJoinRequest
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.data.ChallengeTeamRequest
import com.zenmetec.challenges.data.ConversationMessage
import com.zenmetec.challenges.data.ConversationMessageBucket
import com.zenmetec.challenges.data.ConversationResponse
import com.zenmetec.challenges.data.RecipientsResponse
import com.zenmetec.challenges.data.GoogleFitActivitySummaryBucket
import com.zenmetec.challenges.data.InputPackage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.util.ChallengeUtils

/**
 * challengesService is public, so any holder of the repository can call the service directly,
 * including the action objects given this@ChallengeRepository.
 */
class ChallengeRepository(
    val challengesService: ChallengesService
) : ChallengeApi {

    /**
     * The outcome of safeCall goes through filterSupported: a failure comes back unchanged, and a
     * success keeps only the summaries whose type is in the catalog.
     */
    override suspend fun loadChallenges(): Result<List<ChallengeSummary>> {
        return withContext(Dispatchers.IO) {
            filterSupported(ChallengeUtils.safeCall { challengesService.retrieveChallenges() })
        }
    }

    /**
     * Works the same way as loadChallenges but reads from readUserChallenges, and it is not part
     * of ChallengeApi because it has no override.
     */
    suspend fun fetchUserChallenges(): Result<List<ChallengeSummary>> {
        return withContext(Dispatchers.IO) {
            filterSupported(ChallengeUtils.safeCall { challengesService.readUserChallenges() })
        }
    }

    // Team search shows the rows as returned.
    suspend fun searchTeams(challengeId: String, query: String?) =
        withContext(Dispatchers.IO) { challengesService.searchTeams(challengeId, query) }

    /**
     * Returns whatever submitSyncBucket returns, with no safeCall, so an exception from the
     * service reaches the caller instead of becoming a failed Result.
     */
    suspend fun refreshChallenges() =
        withContext(Dispatchers.IO) {
            challengesService.submitSyncBucket()
        }

    override suspend fun loadConversation(challengeId: String, maxMessages: Int, viewerId: String) =
        withContext(Dispatchers.IO) {
            // The trailing (this) passes the CoroutineScope of withContext, while the repository
            // itself goes in explicitly as this@ChallengeRepository.
            app.challenges.LoadChallengeList(maxMessages, this@ChallengeRepository, challengeId, viewerId)(this)
        }

    suspend fun deleteChallenge(challengeId: String) =
        withContext(Dispatchers.IO) {
            app.challenges.LoadProfileAsync(this@ChallengeRepository, challengeId)(this)
        }

    /**
     * status comes before challengeId here, matching the order of this method's own parameters.
     */
    suspend fun setChallengeStatus(status: Int, challengeId: String) =
        withContext(Dispatchers.IO) {
            app.challenges.LoadTeamInfoAsync(this@ChallengeRepository, status, challengeId)(this)
        }

    override suspend fun leaveChallenge(challengeId: String) =
        withContext(Dispatchers.IO) {
            app.challenges.LoadSummaryAsync(this@ChallengeRepository, challengeId)(this)
        }

    override suspend fun fetchChallengeTeams(input: String?) =
        withContext(Dispatchers.IO) {
            // A null input becomes an empty string through orEmpty before load runs.
            app.challenges.LoadValueResult(this@ChallengeRepository, input.orEmpty()).load()
        }

    override suspend fun fetchChallengeLeaderboard(challengeId: String?) =
        withContext(Dispatchers.IO) {
            app.challenges.LoadTextResult(this@ChallengeRepository, challengeId.orEmpty()).load()
        }

    override suspend fun joinChallenge(
        challengeId: String,
        teamId: String?,
        team: ChallengeTeamRequest?
    ): Result<ChallengeSummary> {
        // The branches are tried in order. With both teamId and team null, it sends a plain join
        // request. With teamId "t1", the second branch wins even if team is also set, because
        // teamId is checked first.
        if (teamId == null && team == null) {
            val result = ChallengeJoinBucket(
                requests = listOf(
                    ChallengeJoinRequest(challengeId = challengeId)
                )
            )
            // Here this is the repository, because this call is not inside withContext, so it runs
            // on the caller's dispatcher. Result.map does not catch, so first() on an empty
            // response list throws NoSuchElementException to the caller.
            return ChallengeUtils.safeCall { app.challenges.SubmitBucket(this, result)() }
                .map { it.first() }
        }
        if (teamId != null) {
            val result = ChallengeJoinBucket(
                requests = listOf(
                    ChallengeJoinRequest(
                        challengeId = challengeId,
                        teamId = teamId
                    )
                )
            )
            // Joining an existing team sends teamId in the request and goes through
            // SubmitBucketRetry instead of SubmitBucket.
            return ChallengeUtils.safeCall { app.challenges.SubmitBucketRetry(this, result)() }
                .map { it.first() }
        }
        // Past this check team is non-null, which lets Kotlin smart-cast it for createTeamRequest
        // and teamAvatar below.
        if (team == null) {
            return Result.failure(IllegalArgumentException())
        }

        val responses = ChallengeJoinBucket(
            requests = listOf(
                ChallengeJoinRequest(
                    challengeId = challengeId,
                    createTeamRequest = team
                )
            )
        )
        // The whole Result is kept and not mapped yet, so the next step receives the failure as
        // well if the submission failed.
        val challenge = ChallengeUtils.safeCall { app.challenges.SubmitBucketOnce(this, responses)() }
        // teamAvatar may be null, and it is passed on as it is.
        val avatar: Bitmap? = team.teamAvatar
        // The team avatar is handed off together with the join result before the summary is returned.
        withContext(Dispatchers.IO) {
            // Only after this step ends does the method map the join result to its first summary.
            app.challenges.ResolveTeamSummary(avatar, challenge, this@ChallengeRepository)(this)
        }
        return challenge.map { it.first() }
    }

    override suspend fun fetchChallengeRewards(challengeId: String) =
        withContext(Dispatchers.IO) {
            app.challenges.LoadFlagResult(this@ChallengeRepository, challengeId).load()
        }

    override suspend fun updateChallengeTitle(title: String, challengeId: String) =
        withContext(Dispatchers.IO) {
            app.challenges.LoadKeyValueResult(this@ChallengeRepository, title, challengeId).load()
        }

    override suspend fun saveDependencies(bucket: ChallengeDependencyBucket) =
        withContext(Dispatchers.IO) {
            app.challenges.DependencyBucketSaveAction(this@ChallengeRepository, bucket)()
        }

    override suspend fun updateTeam(
        challengeId: String,
        userId: String,
        team: ChallengeTeamRequest
    ) =
        withContext(Dispatchers.IO) {
            app.challenges.TeamRequestAction(this@ChallengeRepository, challengeId, userId, team)()
        }

    override suspend fun updateChallengeFlag(challengeId: String, userId: String, value: Boolean) =
        withContext(Dispatchers.IO) {
            // The Boolean becomes the string "1" for true or "0" for false and is sent as classId,
            // while userId is passed as requestMessageId.
            app.challenges.ChallengeQueryAction(
                repository = this@ChallengeRepository, classId = if (value) "1" else "0",
                challengeId = challengeId,
                requestMessageId = userId
            )()
        }

    override suspend fun fetchChallengeSummary(id: String, key: String?) =
        withContext(Dispatchers.IO) {
            // A null key is sent as an empty string.
            app.challenges.ConversationQueryAction(this@ChallengeRepository, id, key.orEmpty())()
        }

    /**
     * All messages are wrapped in one ConversationMessageBucket, so the whole list goes to a
     * single save action.
     */
    suspend fun sendMessages(messages: List<ConversationMessage>) =
        ConversationMessageBucket(messages).let { bucket ->
            withContext(Dispatchers.IO) {
                app.challenges.MessageBucketSaveAction(this@ChallengeRepository, bucket)()
            }
        }

    /**
     * A single post becomes a one-element list with sender as its only recipient entry, so it
     * takes the same bucket path as sendMessages.
     */
    override suspend fun postConversationMessage(data: String, sender: Int, receiver: String) =
        ConversationMessage(0, listOf(sender), data, null, null, receiver).let { message ->
            sendMessages(listOf(message))
        }

    override suspend fun createChallenge(request: ChallengeCreateRequest) =
        withContext(Dispatchers.IO) {
            app.challenges.ChallengeCreateAction(this@ChallengeRepository, request)()
        }

    override suspend fun uploadActivitySummary(bucket: GoogleFitActivitySummaryBucket) =
        withContext(Dispatchers.IO) {
            uploadFitBucketAsync(bucket)
        }

    override suspend fun submitInputPackage(caption: InputPackage) =
        withContext(Dispatchers.IO) {
            submitInputPackageAsync(caption)
        }

    override suspend fun uploadChallengeImage(data: String, id: Bitmap) =
        withContext(Dispatchers.IO) {
            // The Bitmap parameter is named id and is passed as the second argument, after data.
            app.challenges.UploadTeamAvatar(data, id, this@ChallengeRepository)(this)
        }

    // Keeps only challenges whose type is known to the catalog; failures pass through unchanged.
    fun filterSupported(result: Result<List<ChallengeSummary>>): Result<List<ChallengeSummary>> {
        // The failure is returned as it is, so callers see the original exception.
        if (result.isFailure) {
            return result
        }
        // getOrNull is null here only if the success value itself was null, and that case becomes
        // an empty list.
        val summaries = result.getOrNull()
            ?: return Result.success(emptyList())
        // Example: for summaries of types A and B, where only A is a key in
        // ChallengeCatalog.challenges, the success holds just the A summary.
        return Result.success(
            summaries.filter { summary ->
                ChallengeCatalog.challenges.containsKey(summary.type)
            }
        )
    }

    override suspend fun fetchChallenge(challengeId: String): Result<ChallengeSummary> =
        withContext(Dispatchers.IO) {
            ChallengeUtils.safeCall { challengesService.getChallenge(challengeId) }
        }

    // The arena id is not needed by the backend: challenge ids are unique.
    override suspend fun fetchChallengeDetails(arenaId: Int, challengeId: String): Result<ChallengeDetails> =
        withContext(Dispatchers.IO) {
            ChallengeUtils.safeCall { challengesService.getChallengeDetails(challengeId) }
        }

    /**
     * The Int userId is turned into a string for getUserStats.
     */
    override suspend fun fetchUserDetails(userId: Int, challengeId: String): Result<ChallengeDetails> =
        withContext(Dispatchers.IO) { ChallengeUtils.safeCall { challengesService.getUserStats(userId.toString(), challengeId) } }

    override fun syncChallengeDetails(challengeId: String): Flow<Result<ChallengeDetails>> =
        flow<Result<ChallengeDetails>>(EmitChallengeFlow(this, challengeId))

    override fun fetchArena(arenaId: String): Flow<Result<Any?>> =
        flow<Result<Any?>>(LoadAndConvert(this, arenaId))

    override suspend fun fetchAccountInformation(challengeId: String): Result<AccountInformationResponse> =
        withContext(Dispatchers.IO) {
            ChallengeUtils.safeCall { challengesService.fetchAccountInformation(challengeId) }
        }

    override suspend fun fetchAllChallenges(): Result<ConversationResponse> =
        withContext(Dispatchers.IO) {
            // Despite the method name, this calls fetchConversations and returns a
            // ConversationResponse.
            ChallengeUtils.safeCall { challengesService.fetchConversations() }
        }

    override suspend fun fetchArenaData(): Result<RecipientsResponse> =
        withContext(Dispatchers.IO) {
            // This calls fetchRecipients and returns a RecipientsResponse wrapped by safeCall.
            ChallengeUtils.safeCall { challengesService.fetchRecipients() }
        }
}
