/*
 * Tests ChallengeAchievementCache under Robolectric. A Move summary running from day 100 to day
 * 106 is added twice, and its achievements are compared with the Move levels. The test then checks
 * the JSON file the cache writes in filesDir, and shows that CacheManager.clearCache empties both
 * the cache and that file.
 */
package achievements

import android.app.Application
import app.cache.CacheManager
import com.zenmetec.challenges.data.ChallengeSummary
import com.zenmetec.challenges.data.model.ChallengeType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

// The store alone is under test, not the app's start: the plain Application stands in for ChallengesApp.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChallengeAchievementCacheTest {
    @Test
    fun achievementsAreBuiltOncePerChallengeSavedAndClearedWithTheCaches() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val cacheManager = CacheManager()
        val cache = ChallengeAchievementCache(cacheManager, context)
        val summary = ChallengeSummary("c1", "arena", "Walk", null, null, ChallengeType.Move, false, 100, 106, null, null,
            null, null, emptyList(), 1, null, null, null)
        cache.addChallenge(summary)
        // The second add of the same summary must not add a second set: the size check below would
        // fail if it did.
        cache.addChallenge(summary)
        val achievements = cache.getAchievementsFor("c1")
        val levels = AchievementLevelRegistry.levelsFor(ChallengeType.Move).levels
        assertEquals(levels.size, achievements.size)
        // The goal is the daily points over every day of the challenge, both ends included.
        assertEquals(levels.map { it.individualDailyPointsRequired * 7 }, achievements.map { it.goalValue })
        // Achievements are saved to this file in the app's files directory. A non-empty file shows
        // that addChallenge wrote to disk and not only to memory.
        val file = File(context.filesDir, "ChallengeAchievement1.5.json")
        assertTrue(file.length() > 0)
        // The CacheManager given to the cache's constructor must reach it when cleared, so that
        // both the achievements read back and the file are gone.
        cacheManager.clearCache()
        assertEquals(0, cache.getAchievementsFor("c1").size)
        assertFalse(file.exists())
    }
}
