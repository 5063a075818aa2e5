/*
 * Joins an arena with a code while loading is true, keeping the id in inviteCode and the outcome
 * in inviteDetails; a null or failed outcome triggers onJoinFailed before it is emitted.
 */
package joinarena

import androidx.lifecycle.LiveDataScope

import com.zenmetec.challenges.ui.arena.JoinArenaViewModel

import failure.onJoinFailed

private suspend inline fun LiveDataScope<Any?>.joinArenaContinuation(
    viewModel: JoinArenaViewModel,
    arenaId: String,
    joinCode: String
) {
    viewModel.inviteCode = arenaId
    viewModel.loading.value = true
    viewModel.inviteDetails = viewModel.repository.join(arenaId, joinCode)
    if (viewModel.inviteDetails?.isFailure != false) {
        onJoinFailed()
    }
    emit(viewModel.inviteDetails)
    viewModel.loading.value = false
}
