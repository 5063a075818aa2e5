package loading

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** A blocking spinner a screen can show while a request runs; it can't be dismissed by the user. */
class LoadingDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext()).setView(ProgressBar(requireContext())).create()
    }
}
