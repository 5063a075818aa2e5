/*
 * A Compose screen for the sale-of-personal-info setting, built the same way as the ad consent
 * screen. A top bar shows the destination label and an up arrow. SaleOfPersonalInfoSettings draws
 * the view model's privacy settings, and a SaleOfPersonalInfoListener wrapping the view model
 * receives the user's input. The view model is created with the activity's default factory.
 */
package com.zenmetec.challenges.ui.user_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageSaleOfPersonalInfoFragment : Fragment() {
    private val viewModel by viewModels<ManageSaleOfPersonalInfoViewModel>(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val navController = findNavController()
        // Empty when there is no current destination or it has no label.
        val title = navController.currentDestination?.label?.toString() ?: ""
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Column {
                    TopAppBar(
                        title = { Text(title) },
                        navigationIcon = {
                            IconButton(onClick = { navController.navigateUp() }) {
                                Icon(Icons.Filled.ArrowBack, contentDescription = null)
                            }
                        }
                    )
                    // The settings come from the LiveData's current value, read once at
                    // composition; the !! throws if the view model holds no value yet.
                    SettingsContent(viewModel.privacySettings.value!!, SaleOfPersonalInfoListener(viewModel))
                }
            }
        }
    }


    /**
     * Fills the screen with the theme's background and content colours, and passes the modifier on
     * to SaleOfPersonalInfoSettings rather than applying it to the Surface.
     */
    @Composable
    fun SettingsContent(
        privacySettings: PrivacySettings,
        listener: SaleOfPersonalInfoListener,
        modifier: Modifier = Modifier
    ) {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background,
            contentColor = MaterialTheme.colors.onBackground
        ) {
            SaleOfPersonalInfoSettings(privacySettings, listener, modifier)
        }
    }
}
