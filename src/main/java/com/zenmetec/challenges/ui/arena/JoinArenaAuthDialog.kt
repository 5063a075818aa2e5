/*
 * A confirmation dialog built with AlertDialog that has a join and a cancel button. The owner
 * registers a callback through setClickListener, and each button passes that callback JOIN_CLICKED
 * or CANCEL_CLICKED.
 */
package com.zenmetec.challenges.ui.arena

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zenmetec.challenges.R

/** Asks before a private arena's invite-code step; the listener gets which button was tapped. */
class JoinArenaAuthDialog : DialogFragment() {

    /**
     * Null until setClickListener runs; the buttons call it through a safe call, so a tap with no
     * listener only dismisses the dialog.
     */
    private var clickListener: ((Int) -> Unit)? = null

    fun setClickListener(listener: (Int) -> Unit) {
        clickListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.join_arena_auth_title)
            .setMessage(R.string.join_arena_auth_message)
            .setPositiveButton(R.string.join_arena_auth_join) { _, _ -> clickListener?.invoke(JOIN_CLICKED) }
            .setNegativeButton(R.string.join_arena_auth_cancel) { _, _ -> clickListener?.invoke(CANCEL_CLICKED) }
            .create()

    companion object {
        const val JOIN_CLICKED = 1
        const val CANCEL_CLICKED = 0
    }
}
