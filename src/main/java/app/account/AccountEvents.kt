package app.account

import timber.log.Timber

/** What LoginResponseHandler reports besides the failed step itself: the failure's payload carries the rest. */
class AccountEvents {
    fun onAccountLocked() = Timber.w("<Authentication>: account locked")

    fun onPasswordResetRequired() = Timber.w("<Authentication>: password reset required")
}
