/*
 * Keeps the account info flag as mutable state, and exposes the same object read-only as
 * accountInfo for the screen to observe.
 */
package com.zenmetec.challenges.ui.user_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth2.SessionManager as AuthenticationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountInformationViewModel @Inject constructor(
    val authenticationRepository: AuthenticationRepository
) : ViewModel() {

    val accountInfoState = MutableLiveData<Boolean>()

    val accountInfo: LiveData<Boolean> = accountInfoState
}
