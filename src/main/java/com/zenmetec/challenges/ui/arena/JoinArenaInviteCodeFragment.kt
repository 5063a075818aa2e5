/*
 * Second join step: sends the arena id saved by the first step together with the typed invite code
 * through the shared JoinArenaViewModel. On success it logs a join event and moves to the success
 * screen. On failure it maps the error code twice, once to an analytics event and once to the
 * message shown on the input layout. The submit button is enabled only while the text is
 * non-blank, and this is re-checked after each edit.
 */
package com.zenmetec.challenges.ui.arena

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.zenmetec.challenges.R
import com.zenmetec.challenges.databinding.FragmentJoinArenaInviteCodeBinding
import app.analytics.UserAnalyticsTracker
import app.fragment.providers.InjectableFragment
import util.viewBinding
import javax.inject.Inject

class JoinArenaInviteCodeFragment : InjectableFragment(
  R.layout.fragment_join_arena_invite_code,
  12
) {

  @Inject
  lateinit var mobileAnalytics: UserAnalyticsTracker

  private val binding by viewBinding(FragmentJoinArenaInviteCodeBinding::bind)
  private val viewModel: JoinArenaViewModel by activityViewModels()

  /**
   * Null or blank text disables submit, so "   " cannot be sent.
   */
  private fun updateSubmitEnabled() {
    binding.submit.isEnabled = binding.input.text?.toString()?.isNotBlank() ?: false
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    mobileAnalytics.byAppEvent("Arena Enrollment Enter Invite Code")

    setupToolbar(R.drawable.ic_arrow_back)
    // Shows the details that the previous join result stored; null when that result failed or
    // nothing has been stored.
    binding.header.setArenaInviteDetails(viewModel.inviteDetails?.getOrNull())

    binding.input.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(s: Editable?) {
        updateSubmitEnabled()
      }
    })
    binding.input.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        if (binding.submit.isEnabled) submitInviteCode()
        true
      } else false
    }
    binding.submit.setOnClickListener { submitInviteCode() }
  }

  private fun submitInviteCode() {
    // Holds the arena id that joinArena stored in the first step; when it is null, nothing is sent
    // and the button stays as it was.
    val arenaId = viewModel.inviteCode ?: return
    val inviteCode = binding.input.text?.toString() ?: return
    // Not re-enabled on success because the screen navigates away.
    binding.submit.isEnabled = false

    viewModel.joinArena(arenaId, inviteCode).observe(viewLifecycleOwner) { result ->
      result.onSuccess {
        mobileAnalytics.join(mapOf(
          "challenge-type" to "Arena",
        ))
        findNavController().navigate(JoinArenaInviteCodeFragmentDirections.showJoinSuccess())
      }.onFailure {
        binding.submit.isEnabled = true
        val error = it as? Failure.ArenaError
        // The same codes are matched again below to pick the message, so a new code needs a branch
        // in both whens; codes not listed here log nothing.
        when (error?.code) {
          ArenaErrorCode.INVALID_SIGNUP_CODE, ArenaErrorCode.SIGNUP_CODE_INVALID -> {
            mobileAnalytics.byUserInteraction("Arena Enrollment Error T4S4")
          }
          ArenaErrorCode.ARENA_GviveLIMIT_REACHED -> {
            mobileAnalytics.byUserInteraction("Arena Enrollment Error T4S5")
          }
          ArenaErrorCode.NOT_ELIGIBLE_LOCATION -> {
            mobileAnalytics.byUserInteraction("Arena Enrollment Error T4S6")
          }
          ArenaErrorCode.ALREADY_JOINED, ArenaErrorCode.ALREADY_JOINED_BRAZE -> {
            mobileAnalytics.byUserInteraction("Arena Enrollment Error T4S7")
          }
          else ->  {}
        }
        binding.inputLayout.error = when (error?.code) {
          ArenaErrorCode.INVALID_SIGNUP_CODE, ArenaErrorCode.SIGNUP_CODE_INVALID -> {
            getString(R.string.invite_error_invalid_code)
          }
          ArenaErrorCode.ARENA_GviveLIMIT_REACHED ->  {
            getString(R.string.invite_error_single_team)
          }
          ArenaErrorCode.NOT_ELIGIBLE_LOCATION -> {
            getString(R.string.invite_error_bad_location)
          }
          ArenaErrorCode.ALREADY_JOINED, ArenaErrorCode.ALREADY_JOINED_BRAZE -> {
            getString(R.string.invite_error_joined)
          }
          else -> {
            // Falls back to the server's message, or to null when the throwable is not an
            // ArenaError, which leaves no error shown.
            error?.errorMessage
          }
        }
      }
    }
  }

}
