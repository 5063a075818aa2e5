package app.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenmetec.challenges.R
import timber.log.Timber

/**
 * The screens' error alert: the caller sets the title and message resources and, optionally, what
 * OK does. The error itself is logged, not shown.
 */
class ErrorDialog(private val context: Context, private val error: Throwable?) {
    @JvmField var titleRes: Int = R.string.unknown_error
    @JvmField var messageRes: Int = R.string.error_unknown
    @JvmField var onPositiveClick: (() -> Unit)? = null

    fun show(): AlertDialog {
        Timber.e(error)
        return MaterialAlertDialogBuilder(context)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok) { _, _ -> onPositiveClick?.invoke() }
            .show()
    }
}
