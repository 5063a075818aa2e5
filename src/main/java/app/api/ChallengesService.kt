package app.api

import com.zenmetec.challenges.data.AccountInformationRequest
import com.zenmetec.challenges.data.AccountInformationResponse
import com.zenmetec.challenges.data.AuthenticationRequest
import com.zenmetec.challenges.data.AuthenticationResponse
import com.zenmetec.challenges.data.ChallengeCreateRequest
import com.zenmetec.challenges.data.ChallengeDependencyBucket
import com.zenmetec.challenges.data.ChallengeDetails
import com.zenmetec.challenges.data.ChallengeJoinBucket
import com.zenmetec.challenges.data.ChallengeLeaderboard
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.data.ChallengeTeamDetails
import com.zenmetec.challenges.data.ChallengeTeamRequest
import com.zenmetec.challenges.data.ChallengeUserSettings
import com.zenmetec.challenges.data.ConversationMessageBucket
import com.zenmetec.challenges.data.ConversationResponse
import com.zenmetec.challenges.data.GoogleFitActivitySummaryBucket
import com.zenmetec.challenges.data.InputPackage
import com.zenmetec.challenges.data.MessagingResponse
import com.zenmetec.challenges.data.OnboardingRequest
import com.zenmetec.challenges.data.OnboardingResponse
import com.zenmetec.challenges.data.RecipientsResponse
import com.zenmetec.challenges.data.UserProfile
import com.zenmetec.challenges.data.UserTransactionBucket
import com.zenmetec.challenges.data.model.NotificationToken
import com.zenmetec.challenges.data.user_metric_input.CallaRoBucket
import com.zenmetec.challenges.data.user_metric_input.UserMetricUploadBucket
import com.zenmetec.challenges.data.integrations.IntegratedSystem
import com.zenmetec.challenges.data.integrations.IntegratedSystems
import com.zenmetec.challenges.data.integrations.IntegrationsAuthorizationResponse
import com.zenmetec.challenges.ui.arena.model.Arena
import com.zenmetec.challenges.ui.arena.model.ArenasResponse
import com.zenmetec.challenges.ui.arena.model.JoinArenaBody
import com.zenmetec.challenges.ui.arena.model.LeaveArenaBody
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag

/**
 * The challenges backend (SyncUrls.challengesBaseUrl). Several callers reach one endpoint under
 * different method names; those share a path. Methods typed Any? have replies that no caller reads.
 */
interface ChallengesService {

    // Accounts. AuthOptions goes on as the request tag, so the interceptors can skip the token.
    @POST("auth/login")
    suspend fun authenticate(@Body request: AuthenticationRequest, @Tag options: AuthOptions): AuthenticationResponse

    @POST("auth/register")
    suspend fun register(@Body request: AuthenticationRequest, @Tag options: AuthOptions): AuthenticationResponse

    @GET("auth/lookup/{key}")
    suspend fun lookup(@Path("key") key: String): Any?

    @POST("account/information")
    suspend fun submitAccountInformation(@Body request: AccountInformationRequest): AccountInformationResponse

    // The current user's challenges.
    @GET("challenges")
    suspend fun retrieveChallenges(): List<ChallengeSummary>

    @GET("challenges")
    suspend fun fetchChallenges(): List<ChallengeSummary>

    @GET("challenges")
    suspend fun loadChallengeSummaries(): List<ChallengeSummary>

    @GET("user/challenges")
    suspend fun readUserChallenges(): List<ChallengeSummary>

    @GET("arenas/{arenaId}/challenges")
    suspend fun fetchSummaryByKey(@Path("arenaId") key: String): List<ChallengeSummary>

    @POST("challenges")
    suspend fun createChallenge(@Body request: ChallengeCreateRequest): ChallengeSummary

    @GET("challenges/{id}")
    suspend fun getChallenge(@Path("id") challengeId: String): ChallengeSummary

    @GET("challenges/{id}")
    suspend fun updateChallengeSummary(@Path("id") requestMessageId: String): ChallengeSummary

    // Sets the user's flag ("1"/"0") on a challenge and returns the updated summary.
    @POST("challenges/{id}/flag")
    suspend fun fetchChallengeSummary(
        @Path("id") challengeId: String,
        @Query("userid") requestMessageId: String,
        @Query("value") classId: String,
    ): ChallengeSummary

    @GET("challenges/{id}/details")
    suspend fun getChallengeDetails(@Path("id") challengeId: String): ChallengeDetails

    @Multipart
    @POST("challenges/image")
    suspend fun uploadChallengeImage(@Part challengeId: MultipartBody.Part, @Part imgData: MultipartBody.Part): Any?

    @POST("challenges/dependencies")
    suspend fun saveDependencyBucket(@Body bucket: ChallengeDependencyBucket): Any?

    // Leave or delete a challenge, or set the user's status in it.
    @DELETE("challenges/{id}")
    suspend fun removeChallenge(@Path("id") challengeId: String): Any?

    @DELETE("challenges/{id}")
    suspend fun getProfile(@Path("id") challengeId: String): Any?

    @POST("challenges/{id}/leave")
    suspend fun getSummary(@Path("id") challengeId: String): AccountInformationResponse

    @PUT("challenges/{id}/status/{status}")
    suspend fun getTeamInfo(@Path("status") status: String, @Path("id") challengeId: String): Any?

    // Joining: one request per entry, alone, into a team (team_id) or with a new team.
    @POST("challenges/join")
    suspend fun submitBucket(@Body bucket: ChallengeJoinBucket): List<ChallengeSummary>

    // Edits the user's team in a challenge.
    @PUT("challenges/{id}/teams/{teamId}")
    suspend fun joinChallenge(
        @Path("id") requestMessageId: String,
        @Path("teamId") classId: String,
        @Body teamRequest: ChallengeTeamRequest,
    ): ChallengeSummary

    @GET("teams/{teamId}")
    suspend fun fetchFlag(@Path("teamId") key: String): ChallengeTeamDetails

    @Multipart
    @POST("teams/avatar")
    suspend fun sendChallengeParts(@Part teamId: MultipartBody.Part, @Part imgData: MultipartBody.Part): Any?

    // Leaderboard, ranked by score; a page of `limit` starts after cursor.
    @GET("challenges/{id}/leaderboard")
    suspend fun getLeaderboard(@Path("id") challengeId: String, @Query("period") period: String?): ChallengeLeaderboard

    @GET("challenges/{id}/leaderboard")
    suspend fun fetchText(@Path("id") key: String): ChallengeLeaderboard

    // The page size comes first in the callers' calls, and Retrofit takes no @Path after a @Query: so it is a path segment.
    @GET("challenges/{id}/leaderboard/{limit}")
    suspend fun getChallengeList(@Path("limit") index: String, @Path("id") settingsMap: String?, @Query("cursor") mode: String?): ChallengeLeaderboard

    // Participants and teams of a challenge whose name contains the query; all of them when it is null.
    @GET("challenges/{id}/search")
    suspend fun searchTeams(@Path("id") challengeId: String, @Query("query") query: String?): List<com.zenmetec.challenges.data.ChallengeParticipantSearchResult>

    // The open teams of a challenge with room left, narrowed to names holding the query when one is given.
    @GET("challenges/{id}/teams")
    suspend fun getAvailableTeams(@Path("id") challengeId: String, @Query("query") query: String?): List<com.zenmetec.challenges.data.ChallengeAvailableTeams>

    // Per-challenge user settings; 404 while none are stored.
    @GET("challenges/{id}/settings")
    suspend fun getSettings(@Path("id") challengeId: String): ChallengeUserSettings

    @PUT("challenges/{id}/settings")
    suspend fun putSettings(@Path("id") challengeId: String, @Body settings: ChallengeUserSettings): ChallengeUserSettings

    @POST("user/settings")
    suspend fun updateSettings(@Query("key") key: String, @Query("value") challengeId: String, @Query("enabled") flag: Boolean): Any?

    // Daily inputs, steps and check-in metrics.
    @POST("inputs")
    suspend fun submitInputPackage(@Body inputPackage: InputPackage): Any?

    @POST("googlefit/activity")
    suspend fun uploadFitBucket(@Body bucket: GoogleFitActivitySummaryBucket): Any?

    @POST("metrics/{group}")
    suspend fun uploadMetrics(@Path("group") group: String, @Body bucket: UserMetricUploadBucket): Any?

    @POST("metrics/{group}")
    suspend fun submitMetricBucket(@Path("group") key: String, @Body bucket: UserMetricUploadBucket): Any?

    @GET("metrics")
    suspend fun fetchMetric(@Query("date") date: String): CallaRoBucket

    // Profiles.
    @GET("user/profile")
    suspend fun fetchFeed(): UserProfile

    @PUT("user/profile")
    suspend fun saveProfile(@Body profile: UserProfile): UserProfile

    @PUT("user/profile")
    suspend fun updateProfile(@Body profile: UserProfile): UserProfile

    @Multipart
    @POST("user/avatar")
    suspend fun uploadAvatar(@Part userId: MultipartBody.Part, @Part imgData: MultipartBody.Part): Any

    @GET("users/{id}")
    suspend fun getUserProfile(@Path("id") userId: String): UserProfile

    @GET("users/{id}/details")
    suspend fun getUserStats(@Path("id") userId: String, @Query("challengeid") period: String?): ChallengeDetails

    @POST("user/notificationtoken")
    suspend fun registerNotificationToken(@Body token: NotificationToken): Any?

    @POST("user/favorites")
    suspend fun saveTransactionBucket(@Body bucket: UserTransactionBucket, @Query("version") version: String): Any?

    // Eligibility and invite codes: the joined challenge comes first in the reply.
    @POST("onboarding")
    suspend fun submitOnboarding(@Body request: OnboardingRequest): OnboardingResponse

    @POST("onboarding")
    suspend fun sendOnboardingRequest(@Body request: OnboardingRequest): OnboardingResponse

    // An invite's challenge, shown before the user accepts it: nothing is joined.
    @GET("onboarding/{code}")
    suspend fun previewOnboarding(@Path("code") code: String): OnboardingResponse

    // Device-service integrations (Fitbit, Google Fit): the list, the OAuth URL, connect, disconnect and sync.
    @GET("integrations")
    suspend fun fetchIntegrations(): IntegratedSystems

    @POST("integrations/{provider}/authorize")
    suspend fun authorizeIntegration(@Path("provider") provider: String): IntegrationsAuthorizationResponse

    @POST("integrations/{provider}/connect")
    suspend fun connectIntegration(@Path("provider") provider: String, @Query("token") token: String): IntegratedSystem

    @DELETE("integrations/{provider}")
    suspend fun disconnectIntegration(@Path("provider") provider: String): IntegratedSystem

    @POST("integrations/{provider}/sync")
    suspend fun syncIntegration(@Path("provider") provider: String, @Query("id") integrationId: String): IntegratedSystem

    // Arenas.
    @GET("arenas")
    suspend fun fetchArenas(): ArenasResponse

    @GET("arenas/{id}")
    suspend fun fetchArena(@Path("id") arenaId: String): Arena

    // An invite's arena, shown before the join.
    @GET("arenas/invites/{code}")
    suspend fun fetchArenaInvite(@Path("code") inviteCode: String): com.zenmetec.challenges.ui.arena.model.ArenaInviteDetails

    @GET("arenas/{id}/status")
    suspend fun fetchArenaStatus(@Path("id") arenaId: String): Any?

    @POST("arenas/join")
    suspend fun joinArena(@Body body: JoinArenaBody): com.zenmetec.challenges.ui.arena.model.ArenaInviteDetails

    @POST("arenas/leave")
    suspend fun leaveArena(@Body body: LeaveArenaBody): Any?

    // Messaging.
    @GET("conversations")
    suspend fun fetchConversations(): ConversationResponse

    @GET("conversations/recipients")
    suspend fun fetchRecipients(): RecipientsResponse

    @GET("conversations/{id}")
    suspend fun fetchConversation(
        @Path("id") requestChallengeId: String,
        @Query("messageid") requestMessageId: String?,
    ): ConversationMessageBucket

    @POST("messages")
    suspend fun saveMessageBucket(@Body bucket: ConversationMessageBucket): MessagingResponse

    // Calls whose meaning the code does not show; the backend answers {}.
    @POST("sync")
    suspend fun submitSyncBucket(): Any?

    @POST("sync/data")
    suspend fun syncChallengeData(): Any?

    @GET("challenges/data")
    suspend fun loadChallengeData(): Any?

    @GET("inputs/pending")
    suspend fun loadPendingPackages(): Any?

    @GET("days")
    suspend fun getDays(): Any?

    @PUT("challenges/{id}/title")
    suspend fun fetchKeyValue(@Path("id") value: String, @Query("title") key: String): Any?

    @POST("progress")
    suspend fun submitProgress(@Query("metrics") metrics: String, @Query("challengeid") challengeId: String): Any?

    @GET("challenges/{id}/account")
    suspend fun fetchAccountInformation(@Path("id") arenaId: String): AccountInformationResponse
}
