/*
 * Holds one challenge's dates, goal, progress and earned state, with several fields mutable. Level
 * data is looked up by id on every read, and goalPoints picks that level's team or individual
 * threshold.
 */
package com.zenmetec.challenges.ui.achievements

import achievements.AchievementLevelRegistry
import achievements.AchievementLevelSet
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ChallengeAchievement(
    val challengeId: String,
    val achievementLevelDataId: String,
    val challengeName: String,
    val startDate: Date,
    val endDate: Date,
    val goalValue: Int,
    var actualValue: Int,
    var isEarned: Boolean,
    var isGoal: Boolean,
    var awardedDate: Date?,
    val isTeamBased: Boolean
) {
    val achievementLevelData: AchievementLevelData
        get() {
            val fetchedLevelData = AchievementLevelRegistry.levelsById[achievementLevelDataId]
            // An id missing from the registry falls back to the first level of
            // AchievementLevelSet(3) instead of failing.
            return fetchedLevelData ?: AchievementLevelSet(3).levels.first()
        }

    val goalPoints: Int
        get() {
            return if (isTeamBased) {
                achievementLevelData.teamDailyPointsRequired
            } else {
                achievementLevelData.individualDailyPointsRequired
            }
        }
}
