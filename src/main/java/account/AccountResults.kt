package account

// The sign-up and credential screens name the account call outcomes this way.
typealias Success = app.account.OnboardingStep.Success
typealias ErrorResult = app.account.OnboardingStep.Failure
typealias ApiError = app.account.ErrorPayload
