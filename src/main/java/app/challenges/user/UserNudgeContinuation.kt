package app.challenges.user

import com.zenmetec.challenges.ui.user_detail.UserDetailViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The nudge send that UserNudgeClickListener launches on the view model's scope: the picked
 * text goes to the one user as a message of the challenge.
 */
class UserNudgeContinuation(
    private val viewModel: UserDetailViewModel,
    private val body: String,
    private val userId: Int,
    private val challengeName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { viewModel.sendNudge(body, userId, challengeName) }.startCoroutineUninterceptedOrReturn(completion)
}
