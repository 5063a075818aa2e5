package app.messaging.nav

import androidx.lifecycle.LiveDataScope
import com.zenmetec.challenges.ui.messaging.ConversationsViewModel

/**
 * Only one value is emitted, typed as Any, so observers must cast it.
 */
suspend fun LiveDataScope<Result<Any>>.loadConversations(
    viewModel: ConversationsViewModel
) {
    // The repository already returns a Result; it is emitted as is, failures included.
    val data = viewModel.challengeRepository.fetchAllChallenges()
    emit(data)
}
