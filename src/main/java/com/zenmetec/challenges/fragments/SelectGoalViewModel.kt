/*
 * Holds the state for the goal selection screen: the fetched goal list, kept as a Result so that
 * failures reach observers, and whether a goal is selected.
 */
package com.zenmetec.challenges.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import achievements.ChallengeAchievementCache
import app.analytics.UserAnalyticsTracker
import app.challenges.ChallengeRepository2
import com.zenmetec.challenges.ui.achievements.ChallengeAchievement

class SelectGoalViewModel constructor(
        val challengeAchievementCache: ChallengeAchievementCache,
        val challengeRepository: ChallengeRepository2,
        val mobileAnalytics: UserAnalyticsTracker) : ViewModel() {
    val goals = MutableLiveData<Result<List<ChallengeAchievement>>>()
    val selectedGoal = MutableLiveData<Boolean>()

    /**
     * A read-only view of selectedGoal for observers.
     */
    val currentGoal: LiveData<Boolean> = selectedGoal
}
