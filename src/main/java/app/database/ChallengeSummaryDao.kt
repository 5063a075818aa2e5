package app.database

import app.callaRo.CachedChallengeSummary

/**
 * The cached challenge summaries (table cached_challenge_summary); app.callaRo.ChallengeDao
 * implements it as Room would. Kotlin, because its methods suspend.
 */
interface ChallengeSummaryDao {
    suspend fun fetchAll(): List<CachedChallengeSummary>

    suspend fun insert(summary: CachedChallengeSummary)

    suspend fun bulkInsert(summaries: List<CachedChallengeSummary>)

    suspend fun deleteById(id: String)

    /** Drops the summaries that overlap the days from startDay to endDay (both included). */
    suspend fun removeRanges(startDay: Int, endDay: Int)

    suspend fun clear()
}
