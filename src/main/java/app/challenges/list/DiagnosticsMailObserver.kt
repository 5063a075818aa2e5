package app.challenges.list

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.FileProvider
import app.challenges.databinding.ActionBinding
import com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsFragment
import java.io.File

/**
 * SwitchingCallback's kind 17 (the result of the details' diagnostics row): SwitchingCallback is a
 * shared dispatch class that can't compile, so the row gets this branch on its own. It mails the
 * Fit permission state, the given log lines and up to three of the app's .txt log files.
 */
class DiagnosticsMailObserver(
    private val binding: ActionBinding,
    private val fragment: ChallengeDetailsFragment,
    private val logLines: List<*>
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // The loading indicator is hidden first, before any step below can throw.
        binding.actionLoading.visibility = View.GONE
        val context = fragment.requireContext()
        val body = (if (fragment.applicationUI.googleFitManager.hasRequiredScopes()) "Has Fit permissions\n\n"
            else "Does not have Fit permissions\n\n") + logLines.joinToString("\n")
        // A missing log directory leaves only the text body. listFiles gives no order, so these
        // are the first three .txt files it returns, not necessarily the newest.
        val logFiles = File(context.filesDir.absolutePath + "/logs").listFiles()
            ?.filter { it.isFile && it.name.substringAfterLast('.', "") == "txt" } ?: emptyList()
        val uris = ArrayList(logFiles.take(3).map { FileProvider.getUriForFile(context, "com.zenmetec.challenges.provider", it) })
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            .putExtra(Intent.EXTRA_EMAIL, arrayOf("support@helpdesk.example"))
            .putExtra(Intent.EXTRA_SUBJECT, "Challenges Diagnostic Logs")
            .putExtra(Intent.EXTRA_TEXT, body)
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            .setType("text/plain")
        val chooser = Intent.createChooser(intent, null)
        // The chosen app is not known until after startActivity, so every candidate gets read and
        // write access to every attachment first.
        for (info in context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            for (uri in uris) {
                context.grantUriPermission(info.activityInfo.packageName, uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        }
        context.startActivity(chooser)
    }
}
