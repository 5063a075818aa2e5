/*
 * Emits true after a successful arena existence check, having cleared the selected arena in memory
 * and in the data store and reloaded arenas; emits false when the check fails.
 */
package joinarena

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.LiveDataScope

import com.zenmetec.challenges.ui.arena.ArenaViewModel

import arenadata.ArenaKeys
import app.challenges3.dataStore

private suspend inline fun LiveDataScope<Boolean>.arenaCheckContinuation(
    viewModel: ArenaViewModel,
    arenaId: String
) {
    viewModel.mutableJoinResult.value = true
    val result = viewModel.arenaRepository.fetchArenaExists(arenaId).takeIf { !it.isFailure }
        ?.let {
            viewModel.mutableSelectedArena.value = null
            viewModel.arenaRepository.store.context.dataStore.edit {
                it.remove(ArenaKeys.selectedArenaKey)
            }
            viewModel.loadArenas()
            true
        } == true
    emit(result)
    viewModel.mutableJoinResult.value = false
}
