/*
 * Holds one achievement level's image, description resources and color, plus the daily points
 * needed for team and individual goals, and is serialized by Moshi.
 */
package com.zenmetec.challenges.ui.achievements

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AchievementLevelData(
    val id: String,

    val imageToken: String?,
    val imageUrl: String?,

    val medalLongDescriptionResId: Int?,

    val medalShortDescriptionResId: Int?,

    val teamDailyPointsRequired: Int,
    val individualDailyPointsRequired: Int,
    val color: Int
)
