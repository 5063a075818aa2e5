/*
 * Displays a URL and a title, both passed as navigation arguments, in a web view under a toolbar
 * with a back arrow.
 */
package com.zenmetec.challenges.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import util.viewBinding
import app.challenges.di.BackNavigationCallback
import app.challenges.goal.EmbeddedWebViewArgs
import app.challenges.goal.OnboardingFragment
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentEmbeddedWebViewBinding

class EmbeddedWebViewFragment : OnboardingFragment(R.layout.fragment_embedded_web_view) {
    private val viewModel by navArgs<EmbeddedWebViewArgs>()
    private val binding by viewBinding(FragmentEmbeddedWebViewBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is registered against viewLifecycleOwner, so it is removed when the view is
        // destroyed and is not stacked again when the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackNavigationCallback(this, 1))

        setupToolbar(
            toolbarTitle = viewModel.title,
            navigationIconResId = R.drawable.ic_back_arrow_green
        )

        // No auth header is passed with this load, unlike the challenge pages.
        binding.webView.loadUrl(viewModel.url)
    }
}
