/*
 * Carries no state, only the injected challenge repository, exposed publicly to code handed this
 * view model, such as the conversations loader.
 */
package com.zenmetec.challenges.ui.messaging

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.challenges.ChallengeRepository2 as ChallengeRepository
import javax.inject.Inject

@HiltViewModel
class ConversationsViewModel @Inject constructor(
    val challengeRepository: ChallengeRepository
) : ViewModel()
