package com.zenmetec.challenges.ui.user_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import authentication.AuthenticationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountInformationViewModel @Inject constructor(
    private val authenticationRepository: AuthenticationRepository
) : ViewModel() {

    private val _accountInfoState = MutableLiveData<Resource<String>>()

    /**
     * A read-only view of the private state, so only this view model can publish account info.
     */
    val accountInfo: LiveData<Resource<String>> = _accountInfoState
}
