package app.challenges

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import achievements.ChallengeAchievementCache
import com.zenmetec.challenges.ui.achievements.ChallengeAchievement
import app.health.ChallengeDataException
import app.analytics.UserAnalyticsTracker
import app.challenges.repository.ArenaRepository
import app.cache.CacheListener
import app.cache.CacheManager
import com.zenmetec.challenges.data.AccountInformationResponse
import com.zenmetec.challenges.data.ChallengeCreateRequest
import com.zenmetec.challenges.data.ChallengeDependencyBucket
import com.zenmetec.challenges.data.ChallengeDetails
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.data.ChallengeTeamDetails
import com.zenmetec.challenges.data.ChallengeTeamRequest
import com.zenmetec.challenges.data.GoogleFitActivitySummary
import com.zenmetec.challenges.data.GoogleFitActivitySummaryBucket
import com.zenmetec.challenges.data.Input
import com.zenmetec.challenges.data.InputBucket
import com.zenmetec.challenges.data.InputPackage
import com.zenmetec.challenges.data.MessagingResponse
import app.challenges3.ChallengeDay
import app.challenges3.DateHelper
import app.callaRo.CachedChallengeSummary
import app.callaRo.ChallengeStepsDao
import app.challenges.navigation.LogChallengeEventUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.challenges.metrics.CallaRoRepository
import util.TimeZoneUtils
import util.ChallengeUtils
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min
import app.auth.SessionManager
import app.challenges.di.Pagination
import com.zenmetec.challenges.data.ChallengeLeaderboard
import com.zenmetec.challenges.data.model.ChallengeType
import java.time.LocalDate
import repository.RepositoryWrapper

/**
 * Central hub for challenge operations.
 *
 * Wraps the remote challenge API and keeps the in-memory and database caches of
 * challenge summaries, details and team details up to date.
 */
class ChallengeRepository2(
    cacheManager: CacheManager,
    private val memoryCache: ChallengeSummaryCache,
    private val remoteSource: ChallengeApi,
    private val challengeAchievementCache: ChallengeAchievementCache,
    private val logChallengeEventUseCase: LogChallengeEventUseCase,
    private val mobileAnalytics: UserAnalyticsTracker,
    internal val arenaRepository: ArenaRepository,
    private val callaRoRepository: CallaRoRepository,
    internal val challengeOnboardingStepsSeenDao: ChallengeStepsDao,
    internal val applicationIOScope: CoroutineScope
) : CacheListener {

    internal var syncJob: Job? = null
    internal val pendingCount: AtomicInteger = AtomicInteger(0)
    private val activeJobs = mutableMapOf<String, Job>()

    // The details store's two maps (both emptied with the caches): the latest details by
    // challenge id, and the flow that observeChallenge hands out for each id.
    @Suppress("UNCHECKED_CAST")
    private val ChallengeCacheCleaner.details get() = hashCache as MutableMap<String, ChallengeDetails>

    @Suppress("UNCHECKED_CAST")
    private val ChallengeCacheCleaner.detailsFlows
        get() = linkedCache as MutableMap<String, MutableSharedFlow<Result<ChallengeDetails>>>

    // A synced result reaches the observers of its id; a success is also kept as the latest details.
    private suspend fun ChallengeCacheCleaner.store(challengeId: String, result: Result<ChallengeDetails>) {
        result.getOrNull()?.let { synced ->
            synchronized(details) { details[challengeId] = synced }
            // The achievement cache follows the new individual score, on the application scope.
            applicationIOScope.launch {
                val summary = synced.summary
                val score = summary.getIndividualScoreValue()
                challengeAchievementCache.addChallenge(summary)
                ChallengeAchievementCache.updateProgress(score, challengeAchievementCache.getAchievementsFor(summary.id))
            }
        }
        synchronized(detailsFlows) { detailsFlows.getOrPut(challengeId) { MutableSharedFlow(replay = 1) } }.emit(result)
    }

    /**
     * Registering as a listener lets cacheManager call clearCache on this repository.
     */
    init { cacheManager.addListener(this) }

    /** Cancels running jobs, resets state and clears the challenge caches. */
    override suspend fun clearCache() {
        // Running jobs are cancelled before the caches are cleared, so a sync still in flight
        // cannot refill the cleared caches.
        syncJob?.cancel()
        syncJob = null
        activeJobs.values.forEach { it.cancel() }
        activeJobs.clear()
        pendingCount.set(0)
        memoryCache.clearCache()
        leaderboards.clear()
    }

    /** Creates a new challenge from the provided request and caches the result. */
    suspend fun createChallenge(bucket: ChallengeCreateRequest): Result<ChallengeSummary> {
        val result = remoteSource.createChallenge(bucket)
        memoryCache.cacheSummary(result)
        return result
    }

    /** Retrieves a challenge summary by ID within the specified arena. */
    suspend fun fetchChallengeSummary(challengeId: String, arenaId: String) =
        remoteSource.fetchChallengeSummary(challengeId, arenaId)

    /** Fetches the user's own challenges (home's active list). */
    suspend fun loadChallenges() = remoteSource.loadChallenges()

    /** Fetches all available challenges. */
    suspend fun fetchAllChallenges() = remoteSource.fetchAllChallenges()

    /** Fetches arena data from the remote source. */
    suspend fun fetchArenaData() = remoteSource.fetchArenaData()

    /** Fetches overview data for a competition */
    suspend fun fetchChallengeOverview(challengeId: String, arenaId: String) =
        remoteSource.updateChallengeFlag(challengeId, arenaId, true)

    /**
     * Observes details for a challenge, optionally force-refreshing data from the server.
     */
    fun observeChallenge(challengeId: String, forceRefresh: Boolean): MutableSharedFlow<Result<ChallengeDetails>> {
        if (forceRefresh) {
            // A forced refresh empties the replay slot first, so collectors that join during the
            // new sync do not receive the old details.
            memoryCache.challengeDetailsStore.detailsFlows[challengeId]?.resetReplayCache()
        }

        // A sync starts only when forced or when nothing is cached for this id. At most one job
        // per challenge id stays active, and a job that is still running is reused rather than
        // restarted.
        val details = memoryCache.challengeDetailsStore.details
        if (forceRefresh || synchronized(details) { details[challengeId] } == null) {
            val existingJob = activeJobs[challengeId]
            if (existingJob == null || !existingJob.isActive) {
                existingJob?.cancel()
                // The job runs in its own scope on the IO dispatcher, so it outlives the caller.
                // While it is running, only clearCache cancels it.
                activeJobs[challengeId] = CoroutineScope(Dispatchers.IO).launch {
                    syncChallengeDetails(challengeId)
                }
            }
        }
        // Every observer of the same id gets the same flow instance. With a replay of 1, a late
        // collector receives the latest result at once.
        val flows = memoryCache.challengeDetailsStore.detailsFlows
        return synchronized(flows) {
            flows.getOrPut(challengeId) {
                MutableSharedFlow(replay = 1)
            }
        }
    }

    /** Returns a cached challenge summary, or fetches it remotely and caches the result. */
    suspend fun getChallengeSummary(bucketId: String): Result<ChallengeSummary> {
        val cached = memoryCache.synchronizedInMemoryCachedChallenges[bucketId]
        // A cache hit returns without any network call.
        if (cached != null) return Result.success(cached)
        val result = remoteSource.fetchChallenge(bucketId)
        memoryCache.cacheSummary(result)
        return result
    }

    /** Gets cached challenge summaries from the database, refreshing them when forced or empty. */
    suspend fun getCachedChallenges(forceRefresh: Boolean): List<CachedChallengeSummary> {
        if (forceRefresh) {
            // A forced refresh skips the database. Any refresh error is swallowed and yields an
            // empty list.
            return refreshChallengeSummaries().getOrNull() ?: emptyList()
        }
        val cached = memoryCache.cachedChallengeSummaryDao.fetchAll()
        // An empty table is treated as a cache miss and triggers a remote refresh.
        if (cached.isNotEmpty()) return cached
        return refreshChallengeSummaries().getOrNull() ?: emptyList()
    }

    /** Fetches progress details for a specific challenge user. */
    suspend fun fetchChallengeProgress(bucketId: String, type: Int, arenaId: String) =
        remoteSource.loadConversation(bucketId, type, arenaId)

    // The goal choices of a challenge are its cached achievements.
    suspend fun getGoalsSummary(challengeId: String) = runCatching { challengeAchievementCache.getAchievementsFor(challengeId) as List<ChallengeAchievement> }

    /** Fetches leaderboard data for a challenge. */
    suspend fun fetchChallengeLeaders(bucketId: String) =
        remoteSource.fetchChallengeLeaderboard(bucketId)

    /** Fetches the challenges of the current arena, falling back to the cached ones on failure. */
    suspend fun refreshChallenges(): Result<List<ChallengeSummary>> {
        val arenaId = arenaRepository.store.getArenaId()
        val result = remoteSource.fetchChallengeTeams(arenaId)
        if (result.isSuccess) {
            result.getOrNull()?.let { summaries ->
                memoryCache.arenaChallenges.putAll(summaries.map { it.id to it })
            }
            return result
        }
        val cached = memoryCache.arenaChallenges
        // This returns failure only when nothing was ever cached. putAll never removes entries, so
        // the fallback returns every arena challenge stored from earlier fetches.
        return if (cached.values.size == 0) Result.failure(ChallengeDataException(null))
        else Result.success(cached.values.toList())
    }

    /** Gets detailed team information for a specific team ID, falling back to the cache on failure. */
    suspend fun getTeamDetails(teamId: String): Result<ChallengeTeamDetails> {
        val result = remoteSource.fetchChallengeRewards(teamId)
        if (result.isSuccess) {
            result.getOrNull()?.let { memoryCache.teamDetails[it.id] = it }
            return result
        }
        val cached = memoryCache.teamDetails[teamId]
        // A failed fetch for a team that was never cached becomes a ChallengeDataException rather
        // than the original error.
        return if (cached != null) Result.success(cached) else Result.failure(ChallengeDataException(null))
    }

    /** Retrieves challenge details, falling back to the cached details on failure. */
    suspend fun getChallengeDetails(arenaId: Int, challengeId: String): Result<ChallengeDetails> {
        val result = remoteSource.fetchChallengeDetails(arenaId, challengeId)
        if (result.isSuccess) {
            result.getOrNull()?.let { memoryCache.detailsById[it.summary.id] = it }
            return result
        }
        val cached = memoryCache.detailsById[challengeId]
        return if (cached != null) Result.success(cached) else Result.failure(ChallengeDataException(null))
    }

    /** Another participant's details in a challenge (the user detail screen). */
    /** Leaves the challenge; the answer says whether the server let the user go. */
    suspend fun leaveChallenge(challengeId: String) = remoteSource.leaveChallenge(challengeId)

    suspend fun userChallengeDetails(userId: Int, challengeId: String) = remoteSource.fetchUserDetails(userId, challengeId)

    /** Joins a challenge for an individual or team and logs the result. */
    suspend fun joinChallenge(bucketId: String, challengeId: String?, request: ChallengeTeamRequest?): Result<ChallengeSummary> {
        val result = remoteSource.joinChallenge(bucketId, challengeId, request)
        val challenge = result.getOrNull()
        // With no summary available, the failure event can only carry the bucket id. The success
        // event carries the full summary fields.
        if (challenge == null) {
            UserAnalyticsTracker.trackEventWithAttributes(
                "Join Challenge Result",
                mapOf("challenge-id" to bucketId, "result" to "failure"))
        } else {
            logChallengeEventUseCase.log(
                "Join Challenge Result",
                challenge.id,
                challenge.name,
                null,
                challenge.type,
                challenge.isTeamBased,
                challenge.startDate,
                challenge.endDate,
                mapOf("result" to "success", "challenge-has-banner" to (challenge.imageUrl != null))
            )
        }
        memoryCache.cacheSummary(result)
        return result
    }

    /** Refreshes the user's account information from the remote source and updates the stored challenge. */
    suspend fun refreshAccountInformation(arenaId: String): Result<AccountInformationResponse> {
        val result = remoteSource.fetchAccountInformation(arenaId)
        val info = result.getOrNull()
        // The stored summary is deleted only when the call succeeds and the response reports
        // success. A failed request, or a response with success false, leaves the store untouched.
        if (info != null && info.success) {
            memoryCache.cachedChallengeSummaryDao.deleteById(arenaId)
        }
        return result
    }

    /** Retrieves messaging status for a specific arena and challenge. */
    suspend fun fetchMessagingStatus(arenaId: String, bucketId: String) =
        remoteSource.updateChallengeTitle(arenaId, bucketId)

    /** Refreshes details for all active (ongoing) challenges. */
    suspend fun refreshActiveChallenges() {
        val cachedChallenges = memoryCache.synchronizedInMemoryCachedChallenges
        // The values are snapshotted while holding the map's lock, because iterating a
        // synchronized map needs manual locking. The suspending syncs then run outside the lock.
        val activeChallenges = synchronized(cachedChallenges) {
            cachedChallenges.values.filter { it.isOngoing }
        }
        // Syncs run one after another. An exception from one stops the remaining ones and
        // propagates to the caller.
        activeChallenges.forEach { summary -> syncChallengeDetails(summary.id) }
    }

    /** Synchronizes challenge details from the remote source. */
    suspend fun syncChallengeDetails(bucketId: String) {
        // collect() with no action drains the flow, so this suspends until the remote sync flow
        // completes.
        remoteSource.syncChallengeDetails(bucketId).collect { memoryCache.challengeDetailsStore.store(bucketId, it) }
    }

    /** Fetches challenge summaries from the remote source, stores them and returns the stored summaries. */
    suspend fun refreshChallengeSummaries(): Result<List<CachedChallengeSummary>> {
        val result = remoteSource.loadChallenges()
        val error = result.exceptionOrNull()
        if (error != null) {
            Timber.e(error)
            return Result.failure(error)
        }
        memoryCache.refreshSummaries(result.getOrThrow())
        // The stored summaries are returned, not the raw response, so the result reflects whatever
        // cacheSummaries kept.
        return Result.success(memoryCache.cachedChallengeSummaryDao.fetchAll())
    }

    // The cache worker's leaderboards, by challenge and type; emptied with the caches.
    val leaderboards = java.util.concurrent.ConcurrentHashMap<Pair<String, ChallengeType>, ChallengeLeaderboard>()

    /** Syncs the details of the ongoing challenges before the cache worker's pre-fetch. */
    suspend fun registerActiveChallenges() = refreshActiveChallenges()

    /** The stored summaries of [arenaId] (all when null), refreshed from the server when forced. */
    suspend fun getSummaries(arenaId: String?, forceRefresh: Boolean): RepositoryWrapper {
        fun date(day: Int?) = day?.let { LocalDate.of(2001, 1, 1).plusDays(it - 1L) }
        val stored = if (forceRefresh) refreshChallengeSummaries() else Result.success(memoryCache.cachedChallengeSummaryDao.fetchAll())
        return stored.fold({ list -> RepositoryWrapper.Success(list.filter { arenaId == null || it.arenaId == arenaId }
            .map { RepositoryWrapper.Summary(it.id, listOf(it.type), date(it.endDate), date(it.lastJoinOrLeaveDate)) }) },
            { RepositoryWrapper.Error(it) })
    }

    /** The first page of a challenge's leaderboard, fetched into the cache when forced or missing; throws on error. */
    suspend fun getLeaderboard(challengeId: String, type: ChallengeType, period: String?, forceRefresh: Boolean): ChallengeLeaderboard {
        if (!forceRefresh) leaderboards[challengeId to type]?.let { return it }
        return remoteSource.loadConversation(challengeId, Pagination().pageSize, period.orEmpty()).getOrThrow()
            .also { leaderboards[challengeId to type] = it }
    }

    fun unregisterChallenge(challengeId: String, type: ChallengeType) = leaderboards.remove(challengeId to type)

    suspend fun isUserLoggedIn() = SessionManager.isLoggedIn()

    /** Submits challenge dependency data to the remote source. */
    suspend fun submitDependencies(bucket: ChallengeDependencyBucket) =
        remoteSource.saveDependencies(bucket)

    /** Creates a team for a challenge. */
    suspend fun createChallengeTeam(arenaId: String, bucketId: String, request: ChallengeTeamRequest) =
        remoteSource.updateTeam(arenaId, bucketId, request)

    /** Sends a message within a challenge context. */
    suspend fun sendMessage(arenaId: String, competitionId: Int, message: String): Result<MessagingResponse> {
        val result = remoteSource.postConversationMessage(arenaId, competitionId, message)
        val error = result.exceptionOrNull()
        if (error == null) return result
        Timber.e(error)
        return Result.failure(error)
    }

    /** Submits Google Fit step counts, then refreshes the active challenges. */
    suspend fun submitGoogleFitActivity(contents: Map<String, MutableList<Input>>): Result<Boolean> {
        // An empty map fails at once. A map without a "steps" key still uploads an empty bucket.
        if (contents.isEmpty()) return Result.failure(ChallengeDataException())
        val bucket = GoogleFitActivitySummaryBucket()
        if (contents.containsKey("steps")) {
            val entries = contents.getValue("steps")
            // A "steps" key present with no entries is rejected before anything is sent.
            if (entries.isEmpty()) return Result.failure(ChallengeDataException())
            for (input in entries) {
                val steps = input.value.toInt()
                val date = DateHelper.dateFromDayNumber(input.day)
                bucket.metrics.add(GoogleFitActivitySummary(null, null, steps, null, null, date))
            }
        }

        val error = remoteSource.uploadActivitySummary(bucket).exceptionOrNull()
        if (error != null) return Result.failure(error)
        // Active challenges are refreshed only after a successful upload. Errors from the refresh
        // propagate as exceptions, not as a Result.
        refreshActiveChallenges()
        return Result.success(true)
    }

    /** Submits user metric input data for one or more challenges. */
    suspend fun submitInputs(contents: Map<String, MutableList<Input>>): Result<Boolean> {
        if (contents.isEmpty()) return Result.failure(ChallengeDataException())
        val inputBucket = InputBucket()
        // Only these keys are copied into the bucket. Any other key in the map is silently
        // ignored.
        if (contents.containsKey("apple_move_calories")) inputBucket.appleMoveCalories = contents.getValue("apple_move_calories")
        if (contents.containsKey("apple_exercise_minutes")) inputBucket.appleExerciseMinutes = contents.getValue("apple_exercise_minutes")
        if (contents.containsKey("apple_stand_hours")) inputBucket.appleStandHours = contents.getValue("apple_stand_hours")
        if (contents.containsKey("meal_points")) inputBucket.mealPoints = contents.getValue("meal_points")
        if (contents.containsKey("fruit_and_veggie_points")) inputBucket.fruitAndVeggiePoints = contents.getValue("fruit_and_veggie_points")
        if (contents.containsKey("exercise_points")) inputBucket.exercisePoints = contents.getValue("exercise_points")
        if (contents.containsKey("movement_points")) inputBucket.movementPoints = contents.getValue("movement_points")
        val inputPackage = InputPackage()
        inputPackage.inputs = inputBucket
        val error = remoteSource.submitInputPackage(inputPackage).exceptionOrNull()
        if (error != null) return Result.failure(error)
        // Refresh runs only after the package was accepted, so challenge details reflect the
        // submitted inputs.
        refreshActiveChallenges()
        return Result.success(true)
    }

    /** Uploads a challenge-related image to the remote source. */
    suspend fun uploadImage(competitionId: String, image: Bitmap) =
        remoteSource.uploadChallengeImage(competitionId, image)

    /** Collects the challenges of the current arena. */
    suspend fun observeArenaDetails(state: LiveData<*>) {
        val arenaId = arenaRepository.store.getArenaId()
        remoteSource.fetchArena(arenaId)
            .onStart { }
            .catch { }
            .collect()
    }

    /** Backfills metric inputs for each day of an ongoing challenge up to today. */
    suspend fun backfillInputs(details: ChallengeDetails) {
        val summary = details.summary

        // 1. Perform all guards early and return.
        if (!ChallengeUtils.isValid(summary) || !summary.isOngoing) return
        if (!ChallengeCatalog.includesStepsSubscore(listOf(summary.type))) return

        val rules = ChallengeCatalog.rulesFor(summary.type) ?: return
        val offset = TimeZoneUtils.timeZoneOffset(Calendar.getInstance().timeZone, 3600000)
        val today = ChallengeDay(Date(), offset).dayNumber

        // The end is capped at today so future days are never fetched. For example, start 100, end
        // 130 and today 110 gives days 100 through 110, which is 11 fetches.
        val endDay = min(summary.endDate, today)
        var greenScoreDay = summary.startDate
        // This guard is needed because the loop exits only on equality. If the start were past
        // endDay, the loop would never reach break.
        if (greenScoreDay > endDay) return

        // 2. Loop through the entire range of days.
        while (true) {
            callaRoRepository.fetchInputsForDate(ChallengeDay(greenScoreDay).date)
            // The check comes after the fetch, so endDay itself is included.
            if (greenScoreDay == endDay) break
            greenScoreDay += 1
        }
    }
}
