/*
 * Sets accountInfoState to true when a token request for the session's username succeeds, and to
 * false when it fails; the token itself is not kept.
 */
package app.settings.lambdas

import app.auth.SessionManager
import com.zenmetec.challenges.ui.user_profile.AccountInformationViewModel

class LoadAccountStatusJob(
    private val viewModel: AccountInformationViewModel
) {
    suspend fun run() {
        viewModel.accountInfoState.setValue(
            viewModel.authenticationRepository.requestToken(SessionManager.getUsername()).isSuccess
        )
    }
}
