/*
 * Declares the remote calls that ChallengeRepository2 relies on. Each suspend call completes with
 * one Result, and a failure reaches the caller as a value to unwrap with getOrElse or fold instead
 * of as an exception. The two calls that return Flow are not suspend functions: their results
 * arrive as the caller collects, and each emission is its own Result.
 */
package app.challenges

import android.graphics.Bitmap
import com.zenmetec.challenges.data.AccountInformationResponse
import com.zenmetec.challenges.data.ChallengeCreateRequest
import com.zenmetec.challenges.data.ChallengeDependencyBucket
import com.zenmetec.challenges.data.ChallengeDetails
import com.zenmetec.challenges.data.ChallengeLeaderboard
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.data.ChallengeTeamDetails
import com.zenmetec.challenges.data.ChallengeTeamRequest
import com.zenmetec.challenges.data.ConversationMessageBucket
import com.zenmetec.challenges.data.ConversationResponse
import com.zenmetec.challenges.data.GoogleFitActivitySummaryBucket
import com.zenmetec.challenges.data.InputPackage
import com.zenmetec.challenges.data.MessagingResponse
import com.zenmetec.challenges.data.RecipientsResponse
import kotlinx.coroutines.flow.Flow

/**
 * The remote source ChallengeRepository2 works on: ChallengeRepository's calls, each returning a
 * Result instead of throwing.
 */
interface ChallengeApi {
    suspend fun loadChallenges(): Result<List<ChallengeSummary>>
    suspend fun fetchChallenge(challengeId: String): Result<ChallengeSummary>
    suspend fun fetchChallengeTeams(input: String?): Result<List<ChallengeSummary>>
    /**
     * Both detail calls return ChallengeDetails: this one is keyed by arena and challenge, the
     * next by user and challenge.
     */
    suspend fun fetchChallengeDetails(arenaId: Int, challengeId: String): Result<ChallengeDetails>
    suspend fun fetchUserDetails(userId: Int, challengeId: String): Result<ChallengeDetails>
    fun syncChallengeDetails(challengeId: String): Flow<Result<ChallengeDetails>>
    /**
     * Emits untyped values (Any?), so collectors must check or cast what they receive.
     */
    fun fetchArena(arenaId: String): Flow<Result<Any?>>
    suspend fun createChallenge(request: ChallengeCreateRequest): Result<ChallengeSummary>
    /**
     * Both team arguments are nullable, and the reply is a ChallengeSummary.
     */
    suspend fun joinChallenge(challengeId: String, teamId: String?, team: ChallengeTeamRequest?): Result<ChallengeSummary>
    suspend fun updateTeam(challengeId: String, userId: String, team: ChallengeTeamRequest): Result<ChallengeSummary>
    suspend fun updateChallengeFlag(challengeId: String, userId: String, value: Boolean): Result<ChallengeSummary>
    suspend fun fetchChallengeRewards(challengeId: String): Result<ChallengeTeamDetails>
    suspend fun updateChallengeTitle(title: String, challengeId: String): Result<Any?>
    /**
     * Yields a ChallengeLeaderboard, the same type that fetchChallengeLeaderboard returns.
     */
    suspend fun loadConversation(challengeId: String, maxMessages: Int, viewerId: String): Result<ChallengeLeaderboard>
    /**
     * Unlike the other per-challenge calls, the challenge id here may be null.
     */
    suspend fun fetchChallengeLeaderboard(challengeId: String?): Result<ChallengeLeaderboard>
    suspend fun fetchAccountInformation(challengeId: String): Result<AccountInformationResponse>
    suspend fun leaveChallenge(challengeId: String): Result<Any?>
    /**
     * This is the only call whose success value is a Boolean.
     */
    suspend fun saveDependencies(bucket: ChallengeDependencyBucket): Result<Boolean>
    suspend fun fetchChallengeSummary(id: String, key: String?): Result<ConversationMessageBucket>
    suspend fun fetchAllChallenges(): Result<ConversationResponse>
    suspend fun fetchArenaData(): Result<RecipientsResponse>
    suspend fun postConversationMessage(data: String, sender: Int, receiver: String): Result<MessagingResponse>
    suspend fun uploadActivitySummary(bucket: GoogleFitActivitySummaryBucket): Result<Any?>
    suspend fun submitInputPackage(caption: InputPackage): Result<Any?>
    suspend fun uploadChallengeImage(data: String, id: Bitmap): Result<Any?>
}
