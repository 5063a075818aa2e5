/*
 * Clears user state in a fixed order: stops the fit manager's work, cancels the check-in reminder
 * worker and all notifications, waits on the fit account, restores and then logs out the session,
 * clears the cache, and only then posts success to loadingLiveData.
 */
package app.settings.lambdas

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import app.auth.SessionManager
import timber.log.Timber
import com.zenmetec.challenges.ui.user_profile.UserProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearUserDataJob(
    private val viewModel: UserProfileViewModel,
    private val context: Context
) {
    suspend fun run() {
        viewModel.googleFitManager.stopAllWork()
        val reminderWorkManager = viewModel.checkInReminderWorkManager
        Timber.d("Cancelling check-in reminder worker")
        WorkManager.getInstance(reminderWorkManager.context).cancelUniqueWork("checkInReminderWorkerName")
        NotificationManagerCompat.from(context).cancelAll()
        viewModel.googleFitManager.awaitFitAccount()
        viewModel.authenticationRepository.restoreSession()
        SessionManager.logout()
        // Only clearing the cache switches to the main dispatcher; every other step runs on the
        // caller's context.
        withContext(Dispatchers.Main) {
            viewModel.cacheManager.clearCache()
        }
        viewModel.loadingLiveData.postValue(Result.success(true))
    }
}
