package app.userdetail

import com.zenmetec.challenges.ui.user_detail.UserDetailViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Tells the user detail screen whether the participant shown is the signed-in user (the view
 * model's isLoading flag, which UserDetailObserver's kind 0 reads). Launched in the view model's
 * scope once the participant's details have loaded.
 */
internal class LoadUserDetailsContinuation(
    private val model: UserDetailViewModel,
    private val userId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val me = model.userRepository.getUserProfile(false).getOrNull() ?: return
        model.isLoading.value = me.id == userId
    }
}
