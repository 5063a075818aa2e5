package com.zenmetec.challenges.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import achievements.ChallengeAchievementCache
import app.analytics.UserAnalyticsTracker
import app.challenges.ChallengeRepository2

class SelectGoalViewModel constructor(
        val challengeAchievementCache: ChallengeAchievementCache,
        val challengeRepository: ChallengeRepository2,
        val mobileAnalytics: UserAnalyticsTracker) : ViewModel() {
    /**
     * Stays empty until SelectGoalFragment sets the repository summary.
     */
    val goals = MutableLiveData<GoalsSummary>()
    val selectedGoal = MutableLiveData<Achievement>()

    /**
     * The same object as selectedGoal, exposed read-only. Writes to selectedGoal reach its
     * observers.
     */
    val currentGoal: LiveData<Achievement> = selectedGoal
}
