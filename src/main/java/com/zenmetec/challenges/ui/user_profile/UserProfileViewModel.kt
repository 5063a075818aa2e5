/*
 * Holds the profile screens' shared state: LiveData for loaded profiles, saved profiles, photo or
 * save results and loading status, plus the current profile and the picked image.
 */
package com.zenmetec.challenges.ui.user_profile

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth2.SessionManager
import app.cache.CacheManager
import app.challenges.checkin.CheckInReminderStore as CheckInReminderWorkManager
import com.zenmetec.challenges.data.UserProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import app.googlefit.GoogleFitManager
import javax.inject.Inject
import app.onboarding.OnboardingRepository

@HiltViewModel
class UserProfileViewModel @Inject constructor(
    val userRepository: OnboardingRepository,
    val cacheManager: CacheManager,
    val authenticationRepository: SessionManager,
    val googleFitManager: GoogleFitManager,
    val checkInReminderWorkManager: CheckInReminderWorkManager
) : ViewModel() {
    val profileLiveData: MutableLiveData<UserProfile> = MutableLiveData()
    val pendingProfileLiveData: MutableLiveData<UserProfile> = MutableLiveData()
    /**
     * This is an alias of pendingProfileLiveData, not a copy, so posting to either name reaches
     * observers of both.
     */
    val profileMessages = pendingProfileLiveData
    val photoLiveData: MutableLiveData<Any?> = MutableLiveData()
    val loadingLiveData: MutableLiveData<Result<Boolean>> = MutableLiveData()
    /**
     * Same object as loadingLiveData; the profile screen observes it under this name.
     */
    val loadingStatusLiveData = loadingLiveData

    /**
     * Stays null until a profile loads. The profile screen edits this object in place before
     * saving.
     */
    var userProfile: UserProfile? = null
    var profileImage: Bitmap? = null
}
