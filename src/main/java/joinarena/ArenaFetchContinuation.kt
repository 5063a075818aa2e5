/*
 * Makes sure the given arena is the selected one, emitting true if it already was or once a
 * fetched arena is selected, and false after logging when the fetch returns no arena.
 */
package joinarena

import androidx.lifecycle.LiveDataScope

import com.zenmetec.challenges.ui.arena.ArenaViewModel

import timber.log.Timber

private suspend inline fun LiveDataScope<Boolean>.arenaFetchContinuation(
    viewModel: ArenaViewModel,
    arenaId: String
) {
    if (viewModel.selectedArenaId == arenaId) {
        emit(true)
        return
    }
    val result = viewModel.arenaRepository.fetchArena(arenaId)
    val arena = result.getOrNull()
    if (arena == null) {
        Timber.e("Arena with id $arenaId failed to be returned by the server. Exception: ${result.exceptionOrNull()}")
        emit(false)
        return
    } else {
        viewModel.selectArena(arena)
    }

    emit(true)
}
