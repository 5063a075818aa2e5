/*
 * Refetches arenas while mutableJoinResult is true, republishing the result unless both lists
 * exist, have equal size and the fetched one contains every current arena, then picks a default
 * from the fetched list, possibly null.
 */
package joinarena

import com.zenmetec.challenges.ui.arena.ArenaViewModel

import livedata.updateLiveData

private suspend inline fun ArenaViewModel.arenaRefreshContinuation() {
    mutableJoinResult.value = true
    val result = arenaRepository.fetchArenas()
    val fetchedArenas = result.getOrNull()
    val current = arenas.value?.getOrNull()
    if (current == null || fetchedArenas == null || fetchedArenas.size != current.size || !fetchedArenas.containsAll(current)) {
        updateLiveData(result, mutableArenas)
    }
    selectDefaultArena(fetchedArenas)
    mutableJoinResult.value = false
}
