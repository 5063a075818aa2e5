/*
 * Holds challenge data in in-memory maps backed by a Room DAO, and empties all of them when the
 * cache manager signals a clear. Single summaries go to both memory and the database, while
 * refreshSummaries writes only to the database after deleting a recent window of days.
 */
package app.challenges

import app.cache.CacheListener
import app.cache.CacheManager
import app.callaRo.CachedChallengeSummary
import app.database.ChallengeSummaryDao
import app.challenges3.ChallengeDay
import util.TimeZoneUtils
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.room.ChallengesDatabase
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.Calendar
import java.util.Collections
import java.util.Date

class ChallengeSummaryCache(
    cacheManager: CacheManager,
    val challengeDetailsStore: ChallengeCacheCleaner,
    val cachedChallengeSummaryDao: ChallengeSummaryDao,
) : CacheListener {

    /**
     * The only map wrapped for synchronized access; the three maps below are plain LinkedHashMaps.
     */
    val synchronizedInMemoryCachedChallenges =
        Collections.synchronizedMap(LinkedHashMap<String, ChallengeSummary>())
    /**
     * Replay of one keeps the latest value for new collectors until clearCache resets it.
     */
    private val challengeUpdates = MutableSharedFlow<Any>(replay = 1)
    val arenaChallenges = LinkedHashMap<String, ChallengeSummary>()
    val teamDetails = LinkedHashMap<String, com.zenmetec.challenges.data.ChallengeTeamDetails>()
    val detailsById = LinkedHashMap<String, com.zenmetec.challenges.data.ChallengeDetails>()

    init {
        // Registers this cache with the manager; cacheManager is not kept as a field.
        cacheManager.addListener(this)
    }

    override suspend fun clearCache() {
        synchronizedInMemoryCachedChallenges.clear()
        challengeUpdates.resetReplayCache()
        arenaChallenges.clear()
        teamDetails.clear()
        detailsById.clear()
        // The database is cleared after the in-memory state.
        cachedChallengeSummaryDao.clear()
    }

    suspend fun refreshSummaries(summaries: List<ChallengeSummary>) {
        // Offset of the local time zone, in hours
        val timeZoneOffset = TimeZoneUtils.timeZoneOffset(Calendar.getInstance().timeZone, 3600000)
        // Today's day number under the local offset.
        val challengeDay = ChallengeDay(Date(), timeZoneOffset)
        // For example, day 100 gives a window start of 97.
        val windowDayStart = challengeDay.dayNumber - 3
        // The removed window depends on today's date, not on the dates of the incoming summaries.
        cachedChallengeSummaryDao.removeRanges(windowDayStart, challengeDay.dayNumber)

        // Every summary passed in is inserted, including any outside the deleted window.
        cachedChallengeSummaryDao.bulkInsert(summaries.map { CachedChallengeSummary(it) })
    }

    suspend fun cacheSummary(result: Result<ChallengeSummary>) {
        // A failed Result is ignored, leaving memory and database unchanged.
        val challenge = result.getOrNull() ?: return
        // An entry with the same id is replaced.
        synchronizedInMemoryCachedChallenges[challenge.id] = challenge
        cachedChallengeSummaryDao.insert(CachedChallengeSummary(challenge))
    }
}
