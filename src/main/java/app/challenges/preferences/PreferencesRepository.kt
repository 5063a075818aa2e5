package app.challenges.preferences

import app.challenges.settings.ChallengeSettingsRemote

/** The user's preferences: kept on the device (local) and in the challenge settings on the server (remote). */
class PreferencesRepository(val local: PreferencesLocalSource, val remote: ChallengeSettingsRemote)
