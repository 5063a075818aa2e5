package com.zenmetec.challenges.ui.user_profile

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.settings.lambdas.SaveSalePreferenceJob
import com.zenmetec.challenges.R
import kotlinx.coroutines.launch

/** Carries the sale-of-information switch to the view model: shows the change and saves it on the backend. */
class SaleOfPersonalInfoListener(private val viewModel: ManageSaleOfPersonalInfoViewModel) {
    val settings: LiveData<PrivacySettings> get() = viewModel.privacySettings

    fun onOptOutChanged(optOut: Boolean) {
        val current = viewModel.privacySettings.value ?: PrivacySettings(false, false)
        val updated = current.copy(optOutOfSaleOfInformation = optOut)
        viewModel.privacySettings.value = updated
        viewModel.viewModelScope.launch { SaveSalePreferenceJob(viewModel, updated).run() }
    }
}

@Composable
fun SaleOfPersonalInfoSettings(settings: PrivacySettings, listener: SaleOfPersonalInfoListener, modifier: Modifier = Modifier) {
    // Follows the view model, so the settings loaded after the first frame are shown.
    val current = listener.settings.observeAsState(settings).value ?: settings
    Column(modifier) {
        SettingsSwitchRow(stringResource(R.string.opt_out_of_sale_of_information), current.optOutOfSaleOfInformation, listener::onOptOutChanged)
    }
}
