/*
 * Joins an arena as a named team using a join code, with loading true only during the repository
 * call, then emits its Result.
 */
package joinarena

import androidx.lifecycle.LiveDataScope

import com.zenmetec.challenges.ui.arena.JoinArenaViewModel

private suspend inline fun LiveDataScope<Result<Unit>>.joinArenaRequestContinuation(
    viewModel: JoinArenaViewModel,
    arenaId: String,
    teamName: String,
    joinCode: String
) {
    viewModel.loading.value = true
    val result = viewModel.repository.joinWithTeam(arenaId, teamName, joinCode)
    viewModel.loading.value = false
    emit(result)
}
