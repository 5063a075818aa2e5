/*
 * Block that hands a LiveData to ChallengeRepository2.observeArenaDetails; the CoroutineScope
 * argument is not used, and nothing is returned.
 */
package app.challenges

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope

class RegisterObserver(
    val viewModel: ChallengeRepository2,
    val owner: LiveData<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.observeArenaDetails(owner)
    }
}
