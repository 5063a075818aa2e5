/*
 * Wraps the ChallengesService settings calls so that each returns a Result through
 * ChallengeUtils.execute, for one challenge or for all of them.
 */
package app.challenges.settings

import app.remote.FetchAllSettingsAction
import app.api.ChallengesService
import app.util.ChallengeUtils
import com.zenmetec.challenges.data.ChallengeUserSettings

class ChallengeSettingsRemote (val challengesService:ChallengesService) {

    suspend fun fetchSettings(challengeId:String):Result<ChallengeUserSettings>{
        return ChallengeUtils.execute { challengesService.getSettings(challengeId) }
    }

    suspend fun fetchAllSettings(): Result<Map<String, ChallengeUserSettings>> {
        // Unlike the other two calls, this passes an action object built with this remote instead
        // of a lambda.
        return ChallengeUtils.execute(FetchAllSettingsAction(this))
    }

    suspend fun saveSettings(challengeId: String, settings: ChallengeUserSettings): Result<ChallengeUserSettings> {
        return ChallengeUtils.execute { challengesService.putSettings(challengeId, settings) }
    }
}
