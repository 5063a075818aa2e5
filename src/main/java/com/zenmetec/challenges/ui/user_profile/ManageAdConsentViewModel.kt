/*
 * Holds the privacy settings for the ad consent screen. It starts with both flags false, then
 * replaces them with the stored settings loaded on the IO dispatcher.
 */
package com.zenmetec.challenges.ui.user_profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.challenges.privacy.PrivacySettingsRepository

@HiltViewModel
class ManageAdConsentViewModel @Inject constructor(
    val privacySettingsRepository: PrivacySettingsRepository
) :
    ViewModel() {
    val privacySettings = MutableLiveData<PrivacySettings>()
    init {
        // Set synchronously, so the fragment's non-null read finds a value before the load
        // finishes.
        privacySettings.value = PrivacySettings(false, false)
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread.
            privacySettings.postValue(privacySettingsRepository.load())
        }
    }

}
