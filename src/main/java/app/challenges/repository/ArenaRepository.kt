package app.challenges.repository

import app.challenges.remote.ArenaPreferences
import com.zenmetec.challenges.ui.arena.model.Arena
import com.zenmetec.challenges.ui.arena.model.JoinArenaBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The user's arenas: the remote calls go through the challenges service, the selected arena is
 * kept in [store]. Like ChallengesRepository, every call returns a Result and never throws.
 */
class ArenaRepository(
    private val remote: ChallengesRepository,
    val store: ArenaPreferences,
) {
    suspend fun fetchArenas(): Result<List<Arena>> = withContext(Dispatchers.IO) {
        runCatching { remote.challengesService.fetchArenas().arenas }
    }

    suspend fun fetchArena(arenaId: String): Result<Arena?> = withContext(Dispatchers.IO) {
        runCatching { remote.challengesService.fetchArena(arenaId) }
    }

    suspend fun fetchArenaInvite(inviteCode: String): Result<com.zenmetec.challenges.ui.arena.model.ArenaInviteDetails> = withContext(Dispatchers.IO) {
        runCatching { remote.challengesService.fetchArenaInvite(inviteCode) }
    }

    // The arena screen's leave check: on success it drops the selection and reloads the arenas.
    suspend fun fetchArenaExists(arenaId: String): Result<Any?> = remote.leaveArena(arenaId)

    // The sign-up code is the arena invite; without one the arena must be public. An e-mail invite sends the typed address.
    suspend fun joinArena(arenaId: String, signUpCode: String?, invitedEmail: String? = null): Result<com.zenmetec.challenges.ui.arena.model.ArenaInviteDetails> = withContext(Dispatchers.IO) {
        runCatching { remote.challengesService.joinArena(JoinArenaBody(arenaId, signUpCode, invitedEmail)) }.recoverCatching {
            // The join screens pick their message by the error body's error_code.
            if (it !is retrofit2.HttpException) throw it
            val error = api.ApiHelper.parseError(it)
            throw com.zenmetec.challenges.ui.arena.Failure.ArenaError(com.zenmetec.challenges.ui.arena.ArenaErrorCode.fromCode(error.errorCode), error.error)
        }
    }
}
