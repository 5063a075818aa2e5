/*
 * Serves per-challenge user settings from an in-memory cache and fetches from the remote only on a
 * miss. updateSettings goes through loadSettings, so each retry reuses the cached copy until a 409
 * evicts it and forces a fresh fetch.
 */
package app.challenges.settings

import app.util.Retries
import timber.log.Timber
import com.zenmetec.challenges.data.ChallengeUserSettings
import retrofit2.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.LinkedHashMap

class ChallengeSettingsRepository (
    private val cache:ChallengeSettingsCache,
    private val remote:ChallengeSettingsRemote
) {

    suspend fun loadSettings(challengeId:String):Result<ChallengeUserSettings>{
        var result: Result<ChallengeUserSettings>? = null
        // A cached entry is returned as it is, with no network call.
        val settings = cache.entries[challengeId]
        if(settings == null) {
            withContext(Dispatchers.IO){
                result = remote.fetchSettings(challengeId)
                    .recover { e ->
                        // A 404 means the user has no settings yet: fall back to empty ones
                        if (e !is HttpException || e.code() != 404) {
                            Timber.e(e, "Error getting challenge user settings for $challengeId")
                            throw e
                        }
                        // These empty settings reach onSuccess below and are cached, so later
                        // loads skip the fetch.
                        ChallengeUserSettings(mutableMapOf(), Date().toInstant())
                    }
                    .onSuccess { cache.entries[challengeId] = it }
            }
        } else {
            result = Result.success(settings)
        }
        return result ?: Result.failure(Error("Error getting challenge user settings."))
    }

    suspend fun updateSettings(challengeId: String, setting: LinkedHashMap<String, Any>): Result<ChallengeUserSettings> {
        return withContext(Dispatchers.IO) {
            // The predicate is true only for an HTTP 409, and it evicts the cache entry in that
            // case.
            return@withContext Retries.retry(3, 500L, { e ->
                // A conflict (409) drops the cached settings, so the next try loads them afresh
                (e is HttpException && e.code() == 409).also { conflict ->
                    if (conflict) cache.entries.remove(challengeId)
                } }) {
                loadSettings(challengeId).mapCatching { save ->
                    val previous = save.settings
                    val settings = save.settings.toMutableMap()
                    // Incoming keys overwrite existing ones: {a:1, b:2} plus {b:3} gives {a:1,
                    // b:3}.
                    settings += setting
                    save.settings = settings
                    remote.saveSettings(challengeId, save)
                        .onSuccess { cache.entries[challengeId] = it }
                        .onFailure { save.settings = previous }
                        .getOrThrow()
                }
            }
        }
    }

}
