package com.zenmetec.challenges.ui.arena

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.zenmetec.challenges.ui.arena.model.ArenaInviteDetails
import app.challenges.repository.ArenaRepository
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.challenges3.dataStore
import arenadata.ArenaKeys
import com.zenmetec.challenges.ui.arena.model.Arena
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class JoinArenaViewModel(val arenaRepository: ArenaRepository): ViewModel() {

  var inviteCode: String? = null
  var inviteDetails: Result<ArenaInviteDetails?>? = null
  private val _loading = MutableLiveData<Boolean>()
  val loading: LiveData<Boolean> = _loading

  /**
   * Each call returns a new LiveData. It runs one repository request once it is observed and emits
   * the Result, so callers never share one request.
   */
  fun joinArena(
    arenaId: String, signUpCode: String? = null, invitedEmail: String? = null
  ) = liveData {
    // The code step joins the same arena, and its header shows these details.
    inviteCode = arenaId
    _loading.value = true
    emit(arenaRepository.joinArena(arenaId, signUpCode, invitedEmail).also { inviteDetails = it })
    _loading.value = false
  }

  /** An invite link's arena, which the e-mail step shows and checks the address against (kept as the details). */
  fun lookUpInvite(inviteCode: String) = liveData {
    emit(arenaRepository.fetchArenaInvite(inviteCode).also { inviteDetails = it })
  }

  /**
   * Clears the state kept across the join screens, because this view model outlives each fragment.
   */
  fun reset() {
    inviteCode = null
    _loading.value = false
    inviteDetails = null
  }

  /** The selected arena's id as stored; MainActivity reads the first value for the join analytics. */
  val arenaFlow get() = arenaRepository.store.context.dataStore.data.map { it[ArenaKeys.selectedArenaKey] }

  /**
   * The stored arena id beside the user's arena on the server: the stored one while the user is
   * still in it, else the user's first. Null when the user has no arenas or the fetch fails.
   */
  suspend fun mapArenaWithUserArena(): Pair<String, Arena>? {
    val arenas = arenaRepository.fetchArenas().getOrNull()?.takeIf { it.isNotEmpty() } ?: return null
    val storedId = arenaRepository.store.getArenaId()
    return storedId to (arenas.firstOrNull { it.id == storedId } ?: arenas.first())
  }

  /** The user's arena replaces a stored one that the user is no longer in. */
  fun onArenaMismatch(userArena: Arena) {
    viewModelScope.launch {
      arenaRepository.store.context.dataStore.edit { it[ArenaKeys.selectedArenaKey] = userArena.id }
    }
  }
}
