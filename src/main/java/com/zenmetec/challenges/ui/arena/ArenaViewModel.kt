package com.zenmetec.challenges.ui.arena

import android.graphics.Bitmap
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.challenges.ChallengeRepository2
import app.challenges.repository.ArenaRepository
import app.challenges3.dataStore
import arenadata.ArenaKeys
import com.zenmetec.challenges.remote_config.RemoteConfigRepository
import com.zenmetec.challenges.ui.arena.model.Arena
import com.zenmetec.challenges.ui.arena.model.ArenaInviteDetails
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The user's arenas for the drawer and the screens that switch arena; activity scoped. The
 * selected arena's id is kept in the arena store, so it survives restarts.
 */
class ArenaViewModel(
    val arenaRepository: ArenaRepository,
    // Handed in by the factory with the other arena view models; the arena calls need none of it.
    private val challengeRepository: ChallengeRepository2,
    val remoteConfigRepository: RemoteConfigRepository,
) : ViewModel() {

    // True while an arena request runs; the drawer shows its progress bar from it.
    @JvmField val mutableJoinResult = MutableLiveData(false)
    @JvmField val uiState: LiveData<Boolean> = mutableJoinResult

    private val mutableArenas = MutableLiveData<Result<List<Arena>>>()
    @JvmField val arenaStatus: LiveData<Result<List<Arena>>> = mutableArenas

    @JvmField val mutableSelectedArena = MutableLiveData<Arena?>()
    @JvmField val selectedArena: LiveData<Arena?> = mutableSelectedArena

    // The selected arena's image, loaded by home's header (null when the load fails).
    @JvmField val mutableEnrollmentState = MutableLiveData<Bitmap?>()
    @JvmField val arenaBitmap: LiveData<Bitmap?> = mutableEnrollmentState

    // Kept across the join screens: the id step stores them before the invite-code step opens.
    var inviteDetails: ArenaInviteDetails? = null

    val selectedArenaId: String?
        get() = selectedArena.value?.id

    /**
     * Switches to the arena with this id (after joining one of its challenges, say) and emits
     * whether it is now selected. An already selected arena emits true without a fetch.
     */
    fun getArenaDetailsAsync(arenaId: String): LiveData<Boolean> = liveData {
        if (selectedArenaId == arenaId) {
            emit(true)
            return@liveData
        }
        val result = arenaRepository.fetchArena(arenaId)
        val arena = result.getOrNull()
        // A failed fetch keeps the current selection.
        if (arena == null) {
            Timber.e("Arena with id $arenaId failed to be returned by the server. Exception: ${result.exceptionOrNull()}")
            emit(false)
            return@liveData
        }
        selectArena(arena)
        emit(true)
    }

    suspend fun selectArena(arena: Arena) {
        arenaRepository.store.context.dataStore.edit { it[ArenaKeys.selectedArenaKey] = arena.id }
        mutableSelectedArena.value = arena
    }

    /** Keeps the stored arena when the list still holds it, else selects the first one. */
    suspend fun selectDefaultArena(arenas: List<Arena>?) {
        if (arenas.isNullOrEmpty()) return
        val storedId = arenaRepository.store.getArenaId()
        val arena = arenas.firstOrNull { it.id == storedId } ?: arenas.first()
        if (arena != selectedArena.value) {
            selectArena(arena)
        }
    }

    /** Fetches the arenas again; the list is republished only when it changed or failed. */
    fun loadArenas(): Job = viewModelScope.launch {
        mutableJoinResult.value = true
        val result = arenaRepository.fetchArenas()
        val fetchedArenas = result.getOrNull()
        val current = arenaStatus.value?.getOrNull()
        if (current == null || fetchedArenas == null || fetchedArenas.size != current.size || !fetchedArenas.containsAll(current)) {
            mutableArenas.value = result
        }
        selectDefaultArena(fetchedArenas)
        mutableJoinResult.value = false
    }

    /**
     * Leaves the arena (the row menu of the drawer). Only a success clears the selection, in
     * memory and in the store, then reloads the arenas; a failure emits false.
     */
    fun leaveArena(arenaId: String): LiveData<Boolean> = liveData {
        mutableJoinResult.value = true
        val left = arenaRepository.fetchArenaExists(arenaId).isSuccess
        if (left) {
            mutableSelectedArena.value = null
            arenaRepository.store.context.dataStore.edit { it.remove(ArenaKeys.selectedArenaKey) }
            loadArenas()
        }
        emit(left)
        mutableJoinResult.value = false
    }

    /**
     * Whether arenas are on for this app (a remote flag, false until set). MainActivity sets up
     * the arena drawer from it under this name.
     */
    suspend fun loadCheckInRequests(): Boolean =
        remoteConfigRepository.getFlag(arenaStateKey, false).firstOrNull() ?: false

    companion object {
        val arenaStateKey = booleanPreferencesKey("arenasEnabled")

        // Set once the welcome-to-arenas sheet has been shown.
        val welcomeToArenasShownKey = booleanPreferencesKey("welcomeToArenasShown")
    }
}
