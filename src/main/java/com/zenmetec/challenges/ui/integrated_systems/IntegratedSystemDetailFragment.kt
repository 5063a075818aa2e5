/*
 * Shows one provider's detail screen with a button that either connects or manages the provider.
 * loadIntegrations observes the view model's refreshResult, picks this provider's ProviderStatus
 * into toolbarController, and sets the button label and menu items from it. Tapping the button
 * disconnects when that status is enabled, and otherwise starts authorization. The authorization's
 * Result comes back through errorMessage and either opens the connect screen with the returned URL
 * or shows an error dialog. viewModels() scopes IntegratedSystemsViewModel to this fragment.
 */
package com.zenmetec.challenges.ui.integrated_systems

import app.analytics.UserAnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.integrations.IntegratedSystemDataProvider
import com.zenmetec.challenges.databinding.FragmentIntegratedSystemDetailBinding
import util.viewBinding
import extensions.setupToolbar
import extensions.toolbar
import app.fragment.providers.InjectableFragment
import app.integrations.IntegratedSystemDetailFragmentArgs
import app.integrations.IntegratedSystemDetailObserver
import javax.inject.Inject
import listeners.IntegratedSystemDetailListener
import provider.state.ProviderStatus

class IntegratedSystemDetailFragment : InjectableFragment(R.layout.fragment_integrated_system_detail, 26),
    IntegratedSystemDetailListener {
    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker

    /**
     * This provider's ProviderStatus from the last load; it is null before the first result and
     * when no providerLabel matches dataProvider.name.
     */
    @JvmField var toolbarController: ProviderStatus? = null
    val binding: FragmentIntegratedSystemDetailBinding by viewBinding(FragmentIntegratedSystemDetailBinding::bind)
    val integratedSystemsViewModel: IntegratedSystemsViewModel by viewModels()
    val args: IntegratedSystemDetailFragmentArgs by navArgs()
    val dataProvider: IntegratedSystemDataProvider by lazy { args.provider }
    /**
     * True once any non-null refreshResult has arrived; it is reapplied when the view is
     * recreated, because the toolbar menu is rebuilt then.
     */
    @JvmField var menuVisible: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            menu = R.menu.menu_integrated_system_detail,
            title = dataProvider.title ?: getString(R.string.connect_to),
            addToBackStack = false,
            onBack = { findNavController().popBackStack() },
        )
        toolbar?.menu?.findItem(R.id.action_view_connected_apps)?.isVisible = menuVisible
        // Every menu click goes to IntegratedSystemDetailObserver(this, 3), and returning true
        // marks it handled.
        toolbar?.setOnMenuItemClickListener { IntegratedSystemDetailObserver(this, 3).invoke(it); true }

        // A connected provider's button disconnects it (the result reloads the statuses, or shows the error); otherwise it authorizes.
        binding.button.setOnClickListener {
            // A status that exists but is disabled counts as not connected, so the button
            // authorizes.
            val connected = toolbarController?.takeIf { it.isEnabled }
            if (connected != null) {
                UserAnalyticsTracker.trackEventWithAttributes("Integrated System Disconnect Tapped", mapOf("provider" to connected.toString()))
                integratedSystemsViewModel.viewModelScope.launch { app.integrations.DisconnectIntegrationAction(integratedSystemsViewModel, connected.providerId).invoke() }
                // Clearing first keeps repeated taps from stacking observers on googleFitStatus.
                integratedSystemsViewModel.googleFitStatus.removeObservers(viewLifecycleOwner)
                integratedSystemsViewModel.googleFitStatus.observe(viewLifecycleOwner, app.integrations.CallbackWrapper(0, IntegratedSystemDetailObserver(this, 1)))
            } else integratedSystemsViewModel.viewModelScope.launch { app.integrations.AuthorizeIntegrationAction(integratedSystemsViewModel, dataProvider.name!!).invoke() }
        }
        // The authorization's result: its page opens in the connect screen, or the error shows; once, not again on return.
        (integratedSystemsViewModel.errorMessage as androidx.lifecycle.MutableLiveData<Any?>).observe(viewLifecycleOwner) { result -> (result as Result<*>? ?: return@observe).also { integratedSystemsViewModel.errorMessage.value = null }
            .onSuccess { findNavController().navigate(IntegratedSystemDetailFragmentDirections.actionDetailToConnect(dataProvider, it as String)) }
            .onFailure { e -> android.app.AlertDialog.Builder(requireContext()).setTitle(R.string.error_generic_title).setMessage(e.message ?: getString(R.string.error_default_message)).setPositiveButton(R.string.ok, null).show() } }
        // Runs after the observers above are attached.
        loadIntegrations()
        UserAnalyticsTracker.trackEvent("Integrated Systems Detail")
    }

    companion object { @JvmField val bindingProperties = arrayOf<kotlin.reflect.KProperty<*>>() }

    /**
     * Passes true as refreshCache. Each emission updates the menu and button: a success whose list
     * holds an enabled status labelled dataProvider.name shows integrations_manage and force sync.
     * A failure makes getOrNull null, so the button shows challenges_connect and force sync is
     * hidden, yet menuVisible is still true.
     */
    fun loadIntegrations() {
        integratedSystemsViewModel.loadIntegratedSystems(true).observe(viewLifecycleOwner) { refreshResult ->
            menuVisible = refreshResult != null
            toolbar?.menu?.findItem(R.id.action_view_connected_apps)?.isVisible = menuVisible
            // The provider's status (the observer's status-list branch): connected shows Manage and force sync.
            toolbarController = ((refreshResult as? Result<*>)?.getOrNull() as? List<*>)?.filterIsInstance<ProviderStatus>()?.firstOrNull { it.providerLabel == dataProvider.name }
            binding.button.setText(if (toolbarController?.isEnabled == true) R.string.integrations_manage else R.string.challenges_connect)
            toolbar?.menu?.findItem(R.id.menu_item_force_sync)?.isVisible = toolbarController?.isEnabled == true
            // The spinner hides on every emission, whether the result succeeded or failed.
            binding.toolbar.spinner.visibility = View.GONE
        }
    }
}
