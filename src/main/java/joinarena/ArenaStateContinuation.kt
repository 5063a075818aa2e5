/*
 * Emits the remote arena state flag, taking only its first value and emitting false when the flow
 * produces none.
 */
package joinarena

import androidx.lifecycle.LiveDataScope

import com.zenmetec.challenges.ui.arena.ArenaViewModel

import kotlinx.coroutines.flow.firstOrNull

import com.zenmetec.challenges.ui.arena.ArenaViewModel.Companion as FeatureFlags

private suspend inline fun LiveDataScope<Boolean>.arenaStateContinuation(viewModel: ArenaViewModel) {
    emit(
        viewModel.remoteConfigRepository.getFlag(FeatureFlags.arenaStateKey, false).firstOrNull() ?: false
    )
}
