/*
 * Holds the privacy settings for the sale-of-personal-information screen. Both opt-outs start at
 * false and are then replaced by whatever the repository loads on an IO coroutine.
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
class ManageSaleOfPersonalInfoViewModel @Inject constructor(
    val privacySettingsRepository: PrivacySettingsRepository
) : ViewModel() {
    val privacySettings: MutableLiveData<PrivacySettings> = MutableLiveData()

    init {
        privacySettings.value = PrivacySettings(false, false)
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs off the main thread, so the loaded value
            // arrives after the false/false default is already visible.
            privacySettings.postValue(privacySettingsRepository.load())
        }
    }

}
