package app.challenges.usecase

import app.callaRo.CachedChallengeSummary
import app.challenges.ChallengeRepository2
import app.challenges3.DateHelper
import com.zenmetec.challenges.data.model.ChallengeType
import java.util.Date

/**
 * The user's challenges as the summary cache holds them (fetched from the server when the cache is
 * empty or a refresh is forced).
 */
class FetchCachedChallengesUseCase(private val challengeRepository: ChallengeRepository2) {

    suspend fun execute(force: Boolean): List<CachedChallengeSummary> =
        challengeRepository.getCachedChallenges(force)

    /** Types of the challenges running today (start and end days included), each once. */
    suspend fun fetchActiveChallengeTypes(force: Boolean): Set<ChallengeType> {
        val today = DateHelper.dayNumberFromDate(Date())
        return execute(force).filter { today >= it.startDate && today <= it.endDate }.map { it.type }.toSet()
    }
}
