/*
 * Holds the LogChallengeEventUseCase it is given; the constructor rejects a null argument through
 * Intrinsics before storing it.
 */
package app.challenge.ui;

import kotlin.jvm.internal.Intrinsics;

import app.challenges.navigation.LogChallengeEventUseCase;

public final class ChallengeEventLogger {
    public final LogChallengeEventUseCase logEventUseCase;

    public ChallengeEventLogger(LogChallengeEventUseCase logChallengeEventUseCase) {
        Intrinsics.checkNotNullParameter(logChallengeEventUseCase, "logChallengeEventUseCase");
        this.logEventUseCase = logChallengeEventUseCase;
    }
}
