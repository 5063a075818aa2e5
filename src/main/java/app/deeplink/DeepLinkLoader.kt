/*
 * Refreshes two view model flags, then emits the stored session state to the LiveData.
 */
package app.deeplink

import androidx.lifecycle.LiveDataScope
import app.auth.SessionManager
import com.zenmetec.challenges.ui.deeplink.DeepLinkViewModel

class DeepLinkLoader(private val viewModel: DeepLinkViewModel) {
    suspend fun LiveDataScope<Boolean>.load() {
        viewModel.refreshFlagFresh()
        viewModel.refreshFlagDisabled()
        // The state is read only after both flag refreshes return.
        val state = SessionManager.readStoredState()
        emit(state)
    }
}
