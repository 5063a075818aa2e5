/*
 * Drives sign-in and sign-up for a screen and reports each outcome through one LiveData of
 * Result<Boolean>. authenticate and authenticateRemote run the same steps: a SessionManager
 * authentication followed by SaveAuthResultUseCase.save, whose outcome becomes the posted Result.
 * signUp calls AccountSession and, when the account already exists (code 409), falls through to
 * validateCredentials. All work runs in viewModelScope on Dispatchers.IO, so results are posted
 * rather than set, and every caller observes the same stream.
 */
package com.zenmetec.challenges.ui.authentication

import app.account.AccountSession
import account.ApiError
import account.ErrorResult
import account.Success
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import challenges.SaveAuthResultUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.auth2.SessionManager

class AuthenticationViewModel(
    private val authenticationRepository: SessionManager,
    private val saveAuthResultUseCase: SaveAuthResultUseCase,
    private val userAuthenticationClient: AccountSession
) : ViewModel() {

    /**
     * Shared by all four operations, so an observer cannot tell which call a posted value answers;
     * the Boolean is only ever true, and failures carry the exception.
     */
    private val mutableResult = MutableLiveData<Result<Boolean>>()
    val result: LiveData<Result<Boolean>> = mutableResult

    fun authenticate(
        username: String,
        password: String
    ) {
        // postValue is needed because this coroutine runs off the main thread; if two results are
        // posted before the main thread handles them, observers see only the last.
        viewModelScope.launch(Dispatchers.IO) {
            val authResult = authenticationRepository.authenticateWithStoredToken(
                username = username,
                password = password
            )
            val result = saveAuthResultUseCase.save(authResult = authResult, username = username)
            // Only the error of save decides the outcome; its success value is dropped and
            // reported as true.
            val exception = result.exceptionOrNull()
            if (exception == null) {
                mutableResult.postValue(Result.success(true))
            } else {
                mutableResult.postValue(Result.failure(exception))
            }
        }
    }

    fun authenticateRemote(
        username: String,
        password: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val authResult = authenticationRepository.authenticateWithStoredToken(
                username = username,
                password = password
            )
            val result = saveAuthResultUseCase.save(authResult = authResult, username = username)
            val exception = result.exceptionOrNull()
            if (exception == null) {
                mutableResult.postValue(Result.success(true))
            } else {
                mutableResult.postValue(Result.failure(exception))
            }
        }
    }

    fun signUp(
        username: String,
        password: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = userAuthenticationClient.signUp(
                username = username,
                password = password
            )
            if (result is ErrorResult) {
                // 409: the account already exists, so check the credentials instead
                if (result.error?.code == 409) {
                    this@AuthenticationViewModel.validateCredentials(
                        username = username,
                        password = password
                    )
                } else {
                    // A missing error body still reports a failure, using a default ApiError.
                    mutableResult.postValue(Result.failure(result.error ?: ApiError()))
                }
            } else {
                // Any result that is not an ErrorResult counts as success.
                mutableResult.postValue(Result.success(true))
            }
        }
    }

    /**
     * Posts nothing when the result is an ErrorResult with a null error, or is neither Success nor
     * ErrorResult, so observers then get no update; being suspend, it runs on the caller's
     * dispatcher, which is IO when reached from signUp.
     */
    suspend fun validateCredentials(
        username: String,
        password: String
    ) {
        val result = userAuthenticationClient.validateCredentials(username, password)
        if (result is Success) {
            mutableResult.postValue(Result.success(true))
        } else if (result is ErrorResult) {
            result.error?.let{
                mutableResult.postValue(Result.failure(it))
            }
        }
    }
}
