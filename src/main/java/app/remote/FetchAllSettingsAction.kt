package app.remote

import app.challenges.settings.ChallengeSettingsRemote
import com.zenmetec.challenges.data.ChallengeUserSettings
import retrofit2.HttpException

/**
 * The settings of every challenge the user is in, by challenge id. A challenge without settings
 * yet (404) is left out; any other failure fails the whole call.
 */
class FetchAllSettingsAction(
    private val remote: ChallengeSettingsRemote,
) : suspend () -> Map<String, ChallengeUserSettings> {
    override suspend fun invoke(): Map<String, ChallengeUserSettings> {
        val service = remote.challengesService
        val all = LinkedHashMap<String, ChallengeUserSettings>()
        for (summary in service.fetchChallenges()) {
            try {
                all[summary.id] = service.getSettings(summary.id)
            } catch (e: HttpException) {
                if (e.code() != 404) throw e
            }
        }
        return all
    }
}
