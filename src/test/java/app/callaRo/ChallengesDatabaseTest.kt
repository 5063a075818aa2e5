/*
 * Drives ChallengesDatabase under Robolectric on a real database file named challenges. One test
 * builds a version-1 file by hand and checks what the migrations turn it into. The others push the
 * DAOs behind MetricStore, ChallengeSummaryCache and the onboarding steps through insert, replace,
 * query and delete. Each test gets the database built lazily by db, and close runs after every
 * test.
 */
package app.callaRo

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import app.cache.CacheManager
import app.challenges.ChallengeSummaryCache
import app.challenges.store.MetricStore
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.data.model.ChallengeType
import com.zenmetec.challenges.data.model.MindfulMetric
import com.zenmetec.challenges.data.user_metric_input.CallaRo
import com.zenmetec.challenges.data.user_metric_input.Notes
import com.zenmetec.challenges.room.ChallengesDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.Instant

// The store alone is under test, not the app's start: the plain Application stands in for ChallengesApp.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChallengesDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so that the migration test can write its raw version-1 file before Room first opens
     * the same name.
     */
    private val db by lazy {
        Room.databaseBuilder(context, ChallengesDatabase::class.java, "challenges")
            .addMigrations(*ChallengesDatabase.MIGRATIONS).build()
    }

    @After
    fun close() = db.close()

    @Test
    fun aVersionOneFileMigratesToTheSchemaWithAllFourTables() {
        // Version 1 held only the onboarding steps, without instructions_seen and end_date.
        val file = context.getDatabasePath("challenges").apply { parentFile!!.mkdirs() }
        // Plain SQLite builds the old file. Setting version to 1 stores it as the file's user
        // version, which is what makes Room run every migration from 1 on the next open.
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE challenge_onboarding_steps_seen (challenge_id TEXT NOT NULL, explain_activity_points INTEGER NOT NULL, explain_fruit_and_vegetable_points INTEGER NOT NULL, verify_google_fit_in_lose_it INTEGER NOT NULL, PRIMARY KEY(challenge_id))")
            it.execSQL("INSERT INTO challenge_onboarding_steps_seen VALUES ('c1', 1, 0, 1)")
            it.version = 1
        }
        // Room checks the migrated tables against the schema of a new database on opening.
        val sqlite = db.openHelper.writableDatabase
        // Version 7 is where the migrations must end.
        assertEquals(7, sqlite.version)
        // SQLite's own tables and Room's and Android's bookkeeping tables are filtered out, so
        // only the app's tables are compared.
        val tables = sqlite.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite%' AND name NOT IN ('room_master_table', 'android_metadata') ORDER BY name").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        assertEquals(listOf("cached_challenge_summary", "challenge_onboarding_steps_seen", "last_uploaded_user_metric_input_value", "user_metric_input_entity_values"), tables)
        // The old row's flags 1, 0, 1 must come back as true, false, true. The columns the
        // migration adds read back as 0 and false.
        val seen = runBlocking { db.achievementLevelDao().find("c1") }
        assertEquals(ChallengeOnboardingStepsSeen("c1", 0, true, false, true, false), seen)
    }

    @Test
    fun checkInInputsAreStoredAndReadByDay() = runBlocking {
        val store = MetricStore(db.callaRoDao())
        val input = CallaRo(MindfulMetric.FruitServing, 3, Instant.ofEpochMilli(1_700_000_000_000), -5f, Notes(listOf("apple, pear", "kiwi")))
        // The input's day comes from its instant and its -5 offset; every lookup below uses that
        // day.
        val day = input.toDateWithOffset()
        store.insertInput(input)
        // A second metric on the same day, with null notes, so the day holds two inputs.
        store.insertInput(input.copy(type = MindfulMetric.VegServing, value = 2, notes = null))
        assertEquals(input, store.findInput(MindfulMetric.FruitServing, day))
        // The day's inputs come back in this order: FruitServing, then VegServing.
        assertEquals(listOf(MindfulMetric.FruitServing, MindfulMetric.VegServing), store.findInputsForDay(day).map { it.type })
        // findInputs filters by the metrics asked for. SenseValue has no input, so only
        // VegServing's value of 2 comes back.
        assertEquals(listOf(2), store.findInputs(day, listOf(MindfulMetric.VegServing, MindfulMetric.SenseValue)).map { it.value })
        // One input per metric and day: a new value replaces the old one.
        store.insertInput(input.copy(value = 4))
        assertEquals(4, store.findInput(MindfulMetric.FruitServing, day)!!.value)
        // The next day number holds nothing, which shows that the lookup is by day and not by
        // range.
        assertEquals(emptyList<CallaRo>(), store.findInputsForDay(app.challenges3.ChallengeDay(day.dayNumber + 1)))
        // Deleting all inputs through the DAO must leave nothing for the store to find.
        store.callaRoDao.deleteAllInputs()
        assertNull(store.findInput(MindfulMetric.FruitServing, day))
    }

    @Test
    fun theLastUploadedValueIsKeptPerMetricAndDay() = runBlocking {
        val store = MetricStore(db.callaRoDao())
        val day = app.challenges3.ChallengeDay(8700)
        // A metric and day with no upload reads as null, not 0.
        assertNull(store.lastUploadedValue(MindfulMetric.SavorValue, day))
        store.callaRoDao.insertLastUploadedValue(LastUploadedCallaRoValue(MindfulMetric.SavorValue, 8700, 1))
        // The same metric and day again, so this insert replaces the first and the value 3 wins
        // over 1.
        store.callaRoDao.insertLastUploadedValue(LastUploadedCallaRoValue(MindfulMetric.SavorValue, 8700, 3))
        assertEquals(3, store.lastUploadedValue(MindfulMetric.SavorValue, day))
        // The day before has no value: uploads are kept per day.
        assertNull(store.lastUploadedValue(MindfulMetric.SavorValue, app.challenges3.ChallengeDay(8699)))
        store.callaRoDao.deleteAllLastUploadedValues()
        assertNull(store.lastUploadedValue(MindfulMetric.SavorValue, day))
    }

    @Test
    fun cachedSummariesAreReplacedRemovedAndCleared() = runBlocking {
        val cacheManager = CacheManager()
        val dao = db.challengeDao()
        val cache = ChallengeSummaryCache(cacheManager, app.challenges.ChallengeCacheCleaner(), dao)
        // Today's day number is worked out as ChallengeUtils does it, so that the test's days line
        // up with the cache's idea of today.
        val today = app.challenges3.ChallengeDay(java.util.Date(), util.TimeZoneUtils.timeZoneOffset(java.util.TimeZone.getDefault(), 3600000)).dayNumber
        cache.cacheSummary(Result.success(summary("old", today - 30, today - 10)))
        cache.cacheSummary(Result.success(summary("gone", today - 5, today + 5)))
        cache.cacheSummary(Result.success(summary("a", today - 5, today + 5)))
        // A failed result carries no summary. It must neither throw nor add a row.
        cache.cacheSummary(Result.failure(IllegalStateException()))
        // A refresh drops the cached summaries that overlap the last days and stores the new list;
        // ones that ended earlier stay.
        cache.refreshSummaries(listOf(summary("a", today - 5, today + 9), summary("b", today, today + 20)))
        // gone overlapped the last days and is missing from the new list, so it is dropped. a
        // takes its new end of today + 9, b is added, and old stays because it ended ten days
        // back.
        assertEquals(mapOf("a" to today + 9, "b" to today + 20, "old" to today - 10), dao.fetchAll().associate { it.id to it.endDate })
        dao.deleteById("b")
        assertEquals(setOf("a", "old"), dao.fetchAll().map { it.id }.toSet())
        // Clearing the manager passed to ChallengeSummaryCache must empty the table as well.
        cacheManager.clearCache()
        assertEquals(emptyList<CachedChallengeSummary>(), dao.fetchAll())
    }

    @Test
    fun seenOnboardingStepsAreStoredPerChallenge() = runBlocking {
        val dao = db.achievementLevelDao()
        dao.insert(ChallengeOnboardingStepsSeen("c1", 9000, true, false, false, true))
        // The same challenge id again: the second insert replaces the row instead of adding one.
        dao.insert(ChallengeOnboardingStepsSeen("c1", 9000, true, true, false, true))
        assertEquals(ChallengeOnboardingStepsSeen("c1", 9000, true, true, false, true), dao.find("c1"))
        assertNull(dao.find("c2"))
        dao.deleteAll()
        assertNull(dao.find("c1"))
    }

    /**
     * A Move summary with the given id and start and end day numbers; the other fields stay fixed
     * or empty.
     */
    private fun summary(id: String, start: Int, end: Int) = ChallengeSummary(
        id, "arena", "Challenge $id", null, null, ChallengeType.Move, false, start, end, null, null, null, null,
        emptyList(), 1, null, null, null,
    )
}
