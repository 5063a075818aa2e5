package app.challenges.googlefit

import app.challenges.usecase.FetchCachedChallengesUseCase
import app.challenges3.DateHelper
import java.util.Date

/**
 * Picks the days that Fit data is read for: from the earliest start day of the challenges running
 * today up to today.
 */
class GoogleFitChallengeFilter(private val fetchCachedChallengesUseCase: FetchCachedChallengesUseCase) {

    /** Null when no challenge is running today, so there is nothing to read. */
    suspend fun earliestActiveStartDay(): Int? {
        val today = DateHelper.dayNumberFromDate(Date())
        return fetchCachedChallengesUseCase.execute(false)
            .filter { today >= it.startDate && today <= it.endDate }
            .minOfOrNull { it.startDate }
    }
}
