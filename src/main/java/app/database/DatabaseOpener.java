package app.database;

import onboarding.LogOnboardingEventUseCase;

/**
 * Opens a Database from the given parameters; the caller owns the result and must close it.
 */
public interface DatabaseOpener {
    Database open(LogOnboardingEventUseCase databaseOpenParameters);
}
