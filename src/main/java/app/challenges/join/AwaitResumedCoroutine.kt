package app.challenges.join

import com.zenmetec.challenges.R
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.lifecycle.whenResumed
import com.zenmetec.challenges.ui.join_challenge.CreateTeamFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class AwaitResumedCoroutine(
    private val fragment: CreateTeamFragment,
) {
    /** Starts [run] in the fragment's lifecycle scope without waiting for it (the choice button's click). */
    fun start() = fragment.lifecycleScope.launch { run() }

    suspend fun run() {
        // whenResumed runs this block once, while the fragment is at least RESUMED, and pauses
        // it when it drops below, so the dialog is shown once per call.
        fragment.lifecycle.whenResumed {
            // Show the choice dialog and keep the answer until one of its options is clicked
            fragment.teamViewModel.avatarLoaded = suspendCoroutine { continuation ->
                val view = fragment.requireActivity().layoutInflater.inflate(R.layout.dialog_team_open_choice, null, false)
                val alertDialogBuilder = MaterialAlertDialogBuilder(fragment.requireContext())
                alertDialogBuilder.setTitle(R.string.team_open_choice_title)
                alertDialogBuilder.setView(view)
                val alertDialog = alertDialogBuilder.create()
                // Back or a tap outside keeps the earlier answer.
                alertDialog.setOnCancelListener { continuation.resume(fragment.teamViewModel.avatarLoaded) }
                view.findViewById<TextView>(R.id.team_open_option).setOnClickListener {
                    continuation.resume(true)
                    alertDialog.dismiss()
                }
                view.findViewById<TextView>(R.id.team_closed_option).setOnClickListener {
                    continuation.resume(false)
                    alertDialog.dismiss()
                }
                alertDialog.show()
            }
            // The label is set only after the dialog resumes the continuation.
            if (fragment.teamViewModel.avatarLoaded) {
                fragment.binding.choiceText.setText(R.string.team_open)
            } else {
                fragment.binding.choiceText.setText(R.string.team_closed)
            }
        }
    }
}
