/*
 * Lets the user choose where step counts come from. The fragment shows integrations in a
 * RecyclerView and asks IntegratedSystemsViewModel to load the integrated systems. It then reacts
 * to the model's connectedSystems and refreshResult updates. The list's item handling and both
 * reactions each go through their own ChooseStepsDataSourceHandler, built from this fragment and a
 * different integer.
 */
package com.zenmetec.challenges.ui.challenge_onboarding

import app.challenges.list.IntegrationListAdapter
import app.challenge.onboarding.ChooseStepsDataSourceHandler
import app.analytics.UserAnalyticsTracker as MobileAnalytics
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.fragment.providers.InjectableFragment
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel
import com.zenmetec.challenges.databinding.FragmentChooseStepsDatasourceBinding
import com.zenmetec.challenges.ui.integrated_systems.IntegratedSystemsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import util.viewBinding

@AndroidEntryPoint
class ChooseStepsDataSourceFragment : InjectableFragment(R.layout.fragment_choose_steps_datasource, 17) {
    @Inject
    lateinit var mobileAnalytics: MobileAnalytics
    val binding by viewBinding(FragmentChooseStepsDatasourceBinding::bind)
    /**
     * viewModels() scopes this model to the fragment, while activityViewModels() below shares the
     * Google Fit model across the activity's fragments.
     */
    private val integratedSystemsViewModel: IntegratedSystemsViewModel by viewModels()
    private val googleFitViewModel: GoogleFitViewModel by activityViewModels()
    @JvmField val adapter = IntegrationListAdapter(ChooseStepsDataSourceHandler(this, 0))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.continueButton.setOnClickListener { onContinueClicked() }

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // The label is required because inside with(recyclerView) a bare adapter names the
            // RecyclerView's own property.
            adapter = this@ChooseStepsDataSourceFragment.adapter
        }

        val viewModel = integratedSystemsViewModel
        // This runs on every onViewCreated, including when the view is recreated from the back
        // stack. The job lives in the view model's scope, so it is not cancelled with the view.
        viewModel.viewModelScope.launch {
            viewModel.loadIntegratedSystems(true)
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed and avoids
        // piling up observers when the view is recreated.
        viewModel.connectedSystems.observe(
            viewLifecycleOwner,
            ChooseStepsDataSourceHandler(this, 1)::invoke
        )

        viewModel.refreshResult.observe(
            viewLifecycleOwner,
            ChooseStepsDataSourceHandler(this, 2)::invoke
        )
    }
}
