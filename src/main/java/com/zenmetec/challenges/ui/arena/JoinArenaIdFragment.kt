/*
 * Collects an arena id, either typed or passed as a navigation argument, and asks the
 * activity-scoped JoinArenaViewModel to join that arena. A successful result goes one of two ways:
 * an authorization dialog opens whose join choice leads to the invite-code step, or the app
 * navigates straight to the invite-code step with a shared-element animation. Failures become an
 * analytics event and an error on the input layout, and any edit clears that error. The submit
 * button is disabled while a request is pending and re-enabled on every outcome, and the Done key
 * respects that state.
 */
package com.zenmetec.challenges.ui.arena

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentJoinArenaIdBinding
import com.zenmetec.challenges.ui.arena.model.ArenaInviteDetails
import app.analytics.UserAnalyticsTracker
import app.fragment.providers.InjectableFragment
import joinarena.JoinArenaIdArgs
import util.viewBinding
import javax.inject.Inject

class JoinArenaIdFragment : InjectableFragment(
  R.layout.fragment_join_arena_id,
  11
) {

  /**
   * Must be injected before onViewCreated, which logs an event with it right away.
   */
  @Inject
  lateinit var mobileAnalytics: UserAnalyticsTracker

  private val binding by viewBinding(FragmentJoinArenaIdBinding::bind)
  /**
   * Activity-scoped, so the id and result that joinArena stores here are still there for the
   * invite-code and success steps.
   */
  private val viewModel: JoinArenaViewModel by activityViewModels()
  private val arenaViewModel: ArenaViewModel by activityViewModels()
  private val args by navArgs<JoinArenaIdArgs>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    mobileAnalytics.byAppEvent("Arena Enrollment Enter ID")
    setupToolbar(R.drawable.ic_arrow_back)

    binding.input.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(s: Editable?) {
        // Clears a message left by an earlier failed submit as soon as the user edits the id.
        binding.inputLayout.error = null
      }
    })
    binding.input.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        // Done only submits while the button is enabled, so the keyboard cannot start a second
        // join during a pending one; the action is consumed either way.
        if (binding.submit.isEnabled) submitCode()
        true
      } else false
    }
    binding.submit.setOnClickListener { submitCode() }

    viewModel.loading.observe(viewLifecycleOwner) {
      binding.loadingIndicator.isVisible = it
    }

    // When an id arrives as an argument, the field is filled and submitted without user input,
    // each time the view is created.
    args.arenaId?.let {
      binding.input.setText(it)
      submitCode()
    }
  }

  private fun submitCode() {
    // Null text ends here before the button is disabled; an empty string is not filtered and is
    // sent as an empty id.
    val arenaId = binding.input.text?.toString() ?: return
    binding.submit.isEnabled = false
    // This arena id is rejected locally without contacting the server
    if (arenaId == "4215f7b5335711ec9022bfd2ccf15d7d") {
      binding.submit.isEnabled = true
      binding.inputLayout.error = getString(R.string.join_arena_expired)
      return
    }
    // Each submit observes a fresh LiveData that runs the join once and emits one Result;
    // viewLifecycleOwner keeps the callback from touching a destroyed view's binding.
    viewModel.joinArena(arenaId).observe(viewLifecycleOwner) { result ->
      result.onSuccess {
        binding.submit.isEnabled = true
        navigateOnSuccess(it, arenaId)
      }.onFailure {
        binding.submit.isEnabled = true
        handleFailure(it)
      }
    }
  }

  private fun navigateOnSuccess(details: ArenaInviteDetails, arenaId: String) {
    // The details are kept on the activity-scoped ArenaViewModel so they outlive this fragment;
    // only a JOIN_CLICKED result navigates, and any other click leaves the user on this screen.
    if (details.requiresAuthorization) {
      arenaViewModel.inviteDetails = details
      val dialogFragment = JoinArenaAuthDialog()
      dialogFragment.setClickListener {
        if (it == JoinArenaAuthDialog.JOIN_CLICKED) {
          findNavController().navigate(JoinArenaIdFragmentDirections.showInputInviteCode())
        }
      }
      dialogFragment.show(parentFragmentManager, JoinArenaAuthDialog::class.java.simpleName)
    } else {
      val action = JoinArenaIdFragmentDirections.actionJoinInviteCode(arenaId)
      // The submit button is the shared element, and the destination must use the same
      // "animateBtn" transition name for the animation to run.
      val extras = FragmentNavigatorExtras(binding.submit to "animateBtn")
      findNavController().navigate(action, extras)
    }
  }

  private fun handleFailure(error: Throwable) {
    // A throwable that is not an ArenaError gives a null code and lands in else; for example
    // NOT_ELIGIBLE_USER logs the T2S4 event and shows join_arena_other, the same text as the last
    // two branches, which differ only in their event.
    val errorCode = (error as? Failure.ArenaError)?.code
    binding.inputLayout.error = when (errorCode) {
      ArenaErrorCode.NOT_ELIGIBLE_LOCATION -> {
        mobileAnalytics.byUserInteraction("Arena Enrollment Error T2S3")
        getString(R.string.join_arena_location)
      }
      ArenaErrorCode.NOT_ELIGIBLE_USER, ArenaErrorCode.SIGNUP_CODE_INVALID -> {
        mobileAnalytics.byUserInteraction("Arena Enrollment Error T2S4")
        getString(R.string.join_arena_other)
      }
      ArenaErrorCode.DATA_ERROR, ArenaErrorCode.JOIN_CAPACITY_REACHED -> {
        mobileAnalytics.byUserInteraction("Arena Enrollment Error T2S5")
        getString(R.string.join_arena_other)
      }
      else ->  {
        mobileAnalytics.byUserInteraction("Arena Enrollment Error T2S6")
        getString(R.string.join_arena_other)
      }
    }
  }

}
