/*
 * Holds the privacy screen's UI model in LiveData. It is seeded with true so observers have a
 * value before the fragment posts the stored flag.
 */
package com.zenmetec.challenges.ui.user_profile

import app.analytics.UserAnalyticsTracker
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.settings.lambdas.PrivacyDataModel as PrivacySettingsUiModel

@HiltViewModel
class PrivacySettingsViewModel @Inject constructor(
    private val mobileAnalytics: UserAnalyticsTracker
) : ViewModel() {
    val privacySettings: MutableLiveData<PrivacySettingsUiModel> = MutableLiveData()

    init {
        privacySettings.value = PrivacySettingsUiModel(true)
    }

    companion object {
        /**
         * The DataStore key for the shared-usage flag. The fragment reads it with a fallback of
         * true when the key is absent.
         */
        val sharedUsageDataKey: Preferences.Key<Boolean> = booleanPreferencesKey("sharedUsageData")
    }
}
