package app.challenges.privacy

import com.zenmetec.challenges.ui.user_profile.PrivacySettings

/** The user's opt-outs (sale of information, interest-based ads), read and written on the backend. */
class PrivacySettingsRepository(private val remote: PrivacySettingsRemote) {

    suspend fun getPrivacySettings(): Result<PrivacySettings> =
        runCatching { remote.valueApi.getPrivacySettings() }

    /** The stored settings, or null when they can't be read. */
    suspend fun load(): PrivacySettings? = getPrivacySettings().getOrNull()

    suspend fun updatePrivacySettings(settings: PrivacySettings): Result<PrivacySettings> =
        runCatching { remote.valueApi.updatePrivacySettings(settings) }
}
