/*
 * Shows the privacy settings screen in Compose, fed by a view model whose LiveData holds one
 * shared-usage-data flag. When the view is created, an IO coroutine reads one snapshot of the
 * DataStore preferences and posts the stored flag, or true when the key is absent. The Compose
 * content observes that LiveData. It passes each state to the options composable inside a
 * full-size themed surface, together with a back action and the current destination's label as the
 * title.
 */
package com.zenmetec.challenges.ui.user_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.zenmetec.challenges.ui.user_profile.PrivacySettingsActions
import com.zenmetec.challenges.ui.user_profile.PrivacySettingsOptions
import app.settings.lambdas.PrivacyDataModel as PrivacySettingsUiModel
import app.challenges3.dataStore

@AndroidEntryPoint
class PrivacySettingsFragment : Fragment() {
    /**
     * The view model is owned by this fragment but built through the activity's default factory.
     */
    private val viewModel: PrivacySettingsViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // Load the stored shared usage data flag into the view model
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // first() takes a single snapshot, so later DataStore changes are not pushed to the
            // screen by this block.
            val preferences = context.dataStore.data.first()
            viewModel.privacySettings.postValue(
                PrivacySettingsUiModel(
                    preferences[PrivacySettingsViewModel.sharedUsageDataKey] ?: true
                )
            )
        }

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which ties
            // it to the fragment's view rather than to the fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            val navController: NavController = findNavController()

            // The title is empty when there is no current destination or the destination has no
            // label.
            val label = navController.currentDestination?.label?.toString() ?: ""
            setContent {
                // The true passed here is shown only until the LiveData delivers its current
                // value.
                val state by viewModel.privacySettings.observeAsState(PrivacySettingsUiModel(true))
                PrivacySettingsContent(
                    state = state,
                    actions = PrivacySettingsActions(title = label, onBack = { navController.navigateUp() })
                )
            }
        }
    }

    @Composable
    fun PrivacySettingsContent(
        state: PrivacySettingsUiModel,
        actions: PrivacySettingsActions,
        modifier: Modifier = Modifier
    ) {
        Surface(
            modifier = modifier.fillMaxSize(),
            color = MaterialTheme.colors.background,
            contentColor = MaterialTheme.colors.onBackground
        ) {
            PrivacySettingsOptions(state, actions, modifier)
        }
    }
}
