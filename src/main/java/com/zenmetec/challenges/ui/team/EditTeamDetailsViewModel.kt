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
}
