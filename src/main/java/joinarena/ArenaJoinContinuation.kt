/*
 * Selects the given arena on the view model, nothing more.
 */
package joinarena

import com.zenmetec.challenges.ui.arena.ArenaViewModel
import com.zenmetec.challenges.ui.arena.model.Arena

private suspend inline fun ArenaViewModel.arenaJoinContinuation(arena: Arena) {
    selectArena(arena)
}
