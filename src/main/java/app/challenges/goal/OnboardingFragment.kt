package app.challenges.goal

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.challenge.onboarding.OnboardingFlow
import app.challenge.onboarding.OnboardingStep
import app.challenges.di.ApplicationModule
import com.zenmetec.challenges.R
import dagger.hilt.EntryPoints
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the app's screen fragments. InjectableFragment (which extends it through
 * ViewBindingFragment) sets onboardingManager; onboarding screens move the flow on with
 * onContinueClicked, and back (the key or the toolbar's icon) steps a running flow back from its steps.
 */
abstract class OnboardingFragment @JvmOverloads constructor(@LayoutRes contentLayoutId: Int = 0) :
    Fragment(contentLayoutId) {

    lateinit var onboardingManager: OnboardingFlow

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Screens with no injector of their own (the splash and activity-points steps) take the
        // app's one flow; the injected screens get the same one from their component.
        if (this !is GeneratedComponentManagerHolder && !::onboardingManager.isInitialized) {
            onboardingManager = EntryPoints.get(context.applicationContext, ApplicationModule::class.java).onboardingFlowProvider.get()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Screens opened from a step (a team's page, team creation) go back to that step.
            if (::onboardingManager.isInitialized && onboardingManager.isActive &&
                OnboardingStep.entries.any { it.iconRes == onboardingManager.getNavController().currentDestination?.id }) {
                onboardingManager.previous()
            } else {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    fun onContinueClicked() {
        onboardingManager.next()
    }

    /** Shows the screen's toolbar (the included R.id.toolbar) with a back icon that acts as back. */
    fun setupToolbar(@DrawableRes navigationIconRes: Int) {
        val toolbar = view?.findViewById<Toolbar>(R.id.toolbar) ?: return
        toolbar.setNavigationIcon(navigationIconRes)
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    /** The same toolbar, with a title (the web pages show theirs). */
    fun setupToolbar(toolbarTitle: String?, @DrawableRes navigationIconResId: Int) {
        view?.findViewById<Toolbar>(R.id.toolbar)?.title = toolbarTitle
        setupToolbar(navigationIconResId)
    }
}
