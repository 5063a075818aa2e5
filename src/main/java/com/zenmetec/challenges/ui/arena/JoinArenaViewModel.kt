package com.zenmetec.challenges.ui.arena

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.zenmetec.challenges.ui.arena.model.ArenaInviteDetails
import app.challenges.repository.ArenaRepository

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
    arenaId: String, signUpCode: String? = null
  ) = liveData {
    // The code step joins the same arena, and its header shows these details.
    inviteCode = arenaId
    _loading.value = true
    emit(arenaRepository.joinArena(arenaId, signUpCode).also { inviteDetails = it })
    _loading.value = false
  }

  /**
   * Clears the state kept across the join screens, because this view model outlives each fragment.
   */
  fun reset() {
    inviteCode = null
    _loading.value = false
    inviteDetails = null
  }
}
