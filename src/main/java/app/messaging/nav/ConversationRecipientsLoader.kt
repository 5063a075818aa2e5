package app.messaging.nav

import androidx.lifecycle.LiveDataScope
import com.zenmetec.challenges.ui.messaging.ConversationRecipientsViewModel

/**
 * Only one value is emitted here, and nothing retries or maps the result.
 */
suspend fun LiveDataScope<Result<Any>>.loadConversationRecipients(
    viewModel: ConversationRecipientsViewModel
) {
    // The repository already returns a Result; it is emitted as is, failures included.
    val data = viewModel.challengeRepository.fetchArenaData()
    emit(data)
}
