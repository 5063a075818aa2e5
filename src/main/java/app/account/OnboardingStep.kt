package app.account

/**
 * Outcome of an account (token) call: LoginResponseHandler turns every response into one of
 * these, and a token refresh counts only when it yields Success.
 */
sealed class OnboardingStep {
    class Success : OnboardingStep()

    class Failure(val error: ErrorPayload?) : OnboardingStep()
}

// The interceptor's name for a refresh that succeeded.
typealias TokenRefreshSuccess = OnboardingStep.Success
