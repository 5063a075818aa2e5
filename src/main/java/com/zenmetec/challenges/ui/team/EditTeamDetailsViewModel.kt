package com.zenmetec.challenges.ui.team

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenmetec.challenges.data.ChallengeTeamDetails as ChallengeTeam
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import app.challenges.ChallengeRepository2 as ChallengeRepository
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.zenmetec.challenges.data.ChallengeTeamRequest
import kotlinx.coroutines.launch

@HiltViewModel
class EditTeamDetailsViewModel @Inject constructor(
    val challengeRepository: ChallengeRepository
): ViewModel() {

    /**
     * Each *Input is the writable side; the paired read-only LiveData is the same object, exposed
     * for observing.
     */
    val nameInput = MutableLiveData<String>()
    val name: LiveData<String> = nameInput

    val descriptionInput = MutableLiveData<String>()
    val description: LiveData<String> = descriptionInput

    val imageInput = MutableLiveData<Bitmap?>()
    val image: LiveData<Bitmap?> = imageInput
    var teamImage: Bitmap? = null

    val visibilityInput = MutableLiveData<TeamVisibility>()
    val visibility: LiveData<TeamVisibility> = visibilityInput

    /**
     * The LiveData carries a Flow, which a consumer must collect to get team data.
     */
    val membersInput = MutableLiveData<Flow<ChallengeTeam>>()
    val members: LiveData<Flow<ChallengeTeam>> = membersInput

    /** The last save's outcome; the screen shows it (a success closes the screen) and clears it. */
    val status = MutableLiveData<EditTeamStatus?>()

    /**
     * Saves the team: the name, then the motto, must be 3 to 50 characters long (only the first
     * failing one is reported); then the chosen picture, if any, is uploaded and the details are
     * sent.
     */
    fun save(teamId: String, challengeId: String) {
        val teamName = name.value
        val motto = description.value
        when {
            teamName == null || teamName.length !in 3..50 -> status.value = EditTeamStatus.InvalidName
            motto == null || motto.length !in 3..50 -> status.value = EditTeamStatus.InvalidMotto
            else -> viewModelScope.launch {
                val request = ChallengeTeamRequest(teamName = teamName, teamDescription = motto, teamId = teamId, isOpen = visibility.value == TeamVisibility.Open)
                val upload = teamImage?.let { challengeRepository.uploadImage(teamId, it) }
                val saved = challengeRepository.createChallengeTeam(challengeId, teamId, request)
                status.value = if (saved.isSuccess && upload?.isFailure != true) EditTeamStatus.Success else EditTeamStatus.Error
            }
        }
    }
}
