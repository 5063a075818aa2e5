/*
 * Holds the home screen's state as LiveData that HomeFragment both fills and observes; the view
 * model loads nothing itself. The repository and the points use case are public, so the fragment
 * can post the notification count, active challenges and points here. The values survive view
 * recreation.
 */
package com.zenmetec.challenges.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import achievements.ChallengeAchievementCache
import com.zenmetec.challenges.ui.achievements.ChallengeAchievement as AchievementV2
import com.zenmetec.challenges.model.ActiveChallengesList
import app.challenges.PointsDetailsData
import app.challenges.ChallengeRepository2 as ChallengeRepository
import home.HomeRepository as CalculatePointsDetailsDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

@HiltViewModel
class HomeViewModel @Inject constructor(
    val calculatePointsDetailsDataUseCase: CalculatePointsDetailsDataUseCase,
    val challengeRepository: ChallengeRepository,
    val challengeAchievementCache: ChallengeAchievementCache,
) : ViewModel() {

    /**
     * Starts at 0, so the header shows no notifications until the first sync posts a count.
     */
    val notificationCount = MutableLiveData(0)

    val pointsDetails = MutableLiveData<PointsDetailsData?>()

    val achievements = MutableLiveData<List<AchievementV2>>()

    val refreshEvents = MutableSharedFlow<Unit>()

    val activeChallengesList = MutableLiveData<ActiveChallengesList?>()
}
