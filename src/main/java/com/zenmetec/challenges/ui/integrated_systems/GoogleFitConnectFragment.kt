/*
 * Lets the user connect Google Fit. The connect button runs requestGoogleFitSignIn, which gets
 * ACTIVITY_RECOGNITION first on API 29 and up. With the scopes granted it runs the ConnectAction
 * at once; without them it starts GoogleSignIn.requestPermissions, using the action's ordinal as
 * the request code. onActivityResult maps that code back to a ConnectAction, hands it to
 * googleFitManager.onAction and refreshes the view model's data, or else shows an error dialog.
 * googleFitManager.state carries the pending action across the permission prompt, and
 * updateConnectionUi redraws the buttons whenever authorized, stepsState or state2 emit.
 */
package com.zenmetec.challenges.ui.integrated_systems

import app.analytics.UserAnalyticsTracker
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.google_fit.GoogleFitViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.snackbar.Snackbar
import com.zenmetec.challenges.databinding.FragmentGoogleFitConnectBinding
import util.viewBinding
import app.fragment.providers.InjectableFragment
import app.googlefit.ChallengeLoadCoroutine
import app.googlefit.ConnectAction
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.googlefit.GoogleFitManager
import javax.inject.Inject
import timber.log.Timber

class GoogleFitConnectFragment : InjectableFragment(R.layout.fragment_google_fit_connect, 24) {
    @Inject
    lateinit var mobileAnalytics: UserAnalyticsTracker

    /**
     * activityViewModels returns the instance scoped to the host activity, so other fragments of
     * that activity that ask for GoogleFitViewModel share it.
     */
    val viewModel: GoogleFitViewModel by activityViewModels()
    /**
     * Registered as a property initializer, as the ActivityResult API requires before the fragment
     * starts. On a grant it resumes with the action saved in googleFitManager.state. A denial or a
     * null state does nothing more, and the button stays enabled.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) googleFitManager.state?.let { requestGoogleFitSignIn(it) }
        }
    val binding: FragmentGoogleFitConnectBinding by viewBinding(FragmentGoogleFitConnectBinding::bind)

    @Inject
    lateinit var googleFitManager: GoogleFitManager

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result can arrive after the view is gone, and binding would then fail, so it is
        // dropped.
        if (view == null) {
            return
        }

        // Undoes the disable done before the sign-in flow started.
        binding.connectGoogleFitButton.isEnabled = true

        // Any result other than RESULT_OK, including a cancel, shows the error dialog. getOrNull
        // turns an unknown request code into null, so nothing runs instead of an exception; a code
        // equal to ENABLE_GOOGLE_FIT.ordinal comes back as ENABLE_GOOGLE_FIT.
        if (resultCode == Activity.RESULT_OK) {
            // The request code carries the ordinal of the pending ConnectAction
            ConnectAction.values().getOrNull(
                requestCode
            )?.let { googleFitManager.onAction(it); viewModel.refreshGoogleFitData() }
        } else showErrorDialog()
    }

    /**
     * Has three outcomes: ask for the permission and stop, run the action directly, or start the
     * sign-in flow whose answer arrives in onActivityResult.
     */
    fun requestGoogleFitSignIn(action: ConnectAction) {

        if (!googleFitManager.hasActivityPermission()) {
            Timber.v("<GoogleFit>: Requesting runtime permissions (ACTIVITY_RECOGNITION)")

            // Below Q, ACTIVITY_RECOGNITION is not a runtime permission, so nothing is requested
            // and the method only re-enables the button and returns.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The rationale is true after an earlier denial; then the request waits until the
                // user taps OK on the indefinite snackbar.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.ACTIVITY_RECOGNITION
                    )
                ) {
                    Snackbar.make(binding.root, getString(R.string.google_fit_activity_recognition_rationale), Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.ok) { requestActivityRecognitionPermission(action) }
                        .show()
                } else {
                    requestActivityRecognitionPermission(action)
                }
            }
            // The permission answer comes through permissionLauncher, not onActivityResult, so
            // nothing else would re-enable the button on this path.
            binding.connectGoogleFitButton.isEnabled = true
            return
        }

        // With the scopes already granted, no activity result follows, so the button is re-enabled
        // here before the action runs.
        if (googleFitManager.hasRequiredScopes()) {
            Timber.v("<GoogleFit>: User is signed in to Google Fit.")
            binding.connectGoogleFitButton.isEnabled = true
            googleFitManager.onAction(action)
        } else {
            Timber.v("<GoogleFit>: User needs to sign in to Google Fit.")
            Timber.v("<GoogleFit>: Signing in to Google Fit.")
            binding.connectGoogleFitButton.isEnabled = false
            // Passing this fragment sends the answer to its onActivityResult. The ordinal lets
            // that method recover the action. optionsExtension.value must be a FitnessOptions, or
            // the cast throws ClassCastException.
            GoogleSignIn.requestPermissions(
                this,
                action.ordinal,
                googleFitManager.getSignedInAccount(),
                googleFitManager.optionsExtension.value as com.google.android.gms.fitness.FitnessOptions
            )
        }
    }

    /**
     * Its only button dismisses the dialog; no retry is offered.
     */
    fun showErrorDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.google_fit_connect_failed))
        builder.setTitle(getString(R.string.google_fit_connect_error))
        builder.setPositiveButton(getString(R.string.ok)) { _: DialogInterface, _: Int -> }
        builder.show()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // updateConnectionUi never touches a dead binding.
        googleFitManager.authorized.observe(viewLifecycleOwner) { updateConnectionUi() }
        viewModel.stepsState.observe(viewLifecycleOwner) { updateConnectionUi() }
        // Only a true value from state2 advances an active onboardingManager; every emission still
        // redraws.
        googleFitManager.state2.observe(viewLifecycleOwner) { updateConnectionUi(); if (it == true && onboardingManager.isActive) onboardingManager.next() }

        // Draws the initial state right away instead of waiting for the first emission.
        updateConnectionUi()
    }

    fun requestActivityRecognitionPermission(action: ConnectAction) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            UserAnalyticsTracker.trackEvent("Google Fit Request Activity Recognition Permissions")
            // Saved before the launch so the permissionLauncher callback knows which action to
            // resume.
            googleFitManager.state = action
            permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
        }
    }

    fun updateConnectionUi() {
        // Each branch clears the listener of the button it hides, so a hidden button keeps no
        // handler. Disconnect launches ChallengeLoadCoroutine in the view model's own scope, so it
        // outlives this view.
        if (googleFitManager.isFitReady()) {
            Timber.v("<GoogleFit>: Google Fit is already configured.")
            binding.subheader.text = getString(R.string.google_fit_connected)
            binding.connectGoogleFitButton.visibility = View.GONE
            binding.connectGoogleFitButton.setOnClickListener(null)
            binding.disconnectGoogleFitButton.visibility = View.VISIBLE
            binding.disconnectGoogleFitButton.setOnClickListener {
                viewModel.viewModelScope.launch(block = ChallengeLoadCoroutine(viewModel))
            }
        } else {
            binding.subheader.text = getString(R.string.google_fit_connect_subheader)
            binding.connectGoogleFitButton.visibility = View.VISIBLE
            binding.disconnectGoogleFitButton.visibility = View.GONE
            binding.disconnectGoogleFitButton.setOnClickListener(null)
            binding.connectGoogleFitButton.setOnClickListener {
                // Re-enabled at once when no sign-in flow starts, otherwise by onActivityResult.
                binding.connectGoogleFitButton.isEnabled = false
                requestGoogleFitSignIn(ConnectAction.ENABLE_GOOGLE_FIT)
            }
        }
    }
}
