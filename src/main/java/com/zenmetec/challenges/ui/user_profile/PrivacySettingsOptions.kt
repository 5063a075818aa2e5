/*
 * Composes the privacy screen: a top bar built from PrivacySettingsActions, a usage-sharing
 * switch, and two rows that navigate to the consent screens. The switch reads local state seeded
 * from shareUsageData. A toggle sets that state at once and then writes the new value with
 * PrivacyFlagWriter on the IO dispatcher, so the switch moves before the write runs. The two row
 * helpers at the end also draw the single switch on the ad consent and sale-of-information
 * screens.
 */
package com.zenmetec.challenges.ui.user_profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.Navigation
import app.settings.lambdas.PrivacyDataModel
import app.settings.lambdas.PrivacyFlagWriter
import com.zenmetec.challenges.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The privacy screen's top bar: the destination's label and the way back. */
class PrivacySettingsActions(val title: String, val onBack: () -> Unit)

/**
 * The usage-sharing switch (stored in the app DataStore under sharedUsageData) and the rows that
 * open the ad consent and sale-of-personal-info screens.
 */
@Composable
fun PrivacySettingsOptions(state: PrivacyDataModel, actions: PrivacySettingsActions, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    /**
     * The NavController is looked up from this view, so the composable must sit in a view tree
     * under a navigation host; Navigation.findNavController throws otherwise.
     */
    val view = LocalView.current
    /**
     * Writes launch in this scope, which is cancelled when the composable leaves the composition.
     */
    val scope = rememberCoroutineScope()
    // Keyed on the state, so a newly loaded value replaces what is shown.
    var shared by remember(state) { mutableStateOf(state.shareUsageData) }
    Column(modifier) {
        TopAppBar(
            title = { Text(actions.title) },
            navigationIcon = {
                IconButton(onClick = actions.onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
            }
        )
        SettingsSwitchRow(stringResource(R.string.privacy_share_usage_data), shared) { enabled ->
            shared = enabled
            // The context and the toggled value are captured at the tap, and the write runs off
            // the main thread.
            scope.launch(Dispatchers.IO) { PrivacyFlagWriter(context, enabled).run() }
        }
        SettingsLinkRow(stringResource(R.string.privacy_manage_ad_consent)) {
            Navigation.findNavController(view).navigate(R.id.myPrivacyConsentFragment)
        }
        SettingsLinkRow(stringResource(R.string.privacy_manage_sale_of_personal_info)) {
            Navigation.findNavController(view).navigate(R.id.myMobileConsentFragment)
        }
    }
}

@Composable
internal fun SettingsSwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    // weight(1f) gives the label all the width the switch does not take, which pushes the switch
    // to the end.
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        // The switch is controlled: it changes only when the caller passes a new checked value.
        Switch(checked = checked, onCheckedChange = onChange)
    }
}

@Composable
internal fun SettingsLinkRow(label: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row takes the tap, not just the text.
    Text(label, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
}
