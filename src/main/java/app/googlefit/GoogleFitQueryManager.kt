/*
 * Runs Google Fit reads for nutrition and steps only when an active challenge needs them.
 * runQueries checks the session and the challenge list, then calls the food and step use cases,
 * while queryFoods and querySteps each handle one side for sensor events. Each entry point has its
 * own AtomicBoolean guard, claimed by compareAndSet and released in finally. A second concurrent
 * call to the same method therefore returns at once, though different methods can still overlap.
 */
package app.googlefit

import timber.log.Timber
import app.challenges.ChallengeCatalog
import app.auth.SessionManager
import app.challenges.usecase.FetchCachedChallengesUseCase
import com.zenmetec.challenges.data.model.ChallengeType
import kotlinx.coroutines.CoroutineScope
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class GoogleFitQueryManager(
    private val fetchCachedChallengesUseCase: FetchCachedChallengesUseCase,
    private val moveMetricsUseCase: StepsMetricsUseCase,
    private val nutritionMetricsUseCase: GoogleFitNutritionSync,
    private val googleFitManager: GoogleFitManager
) {
    /**
     * Set once a run passes the session check, even if it then finds no active challenges.
     */
    var lastQueryTime: ZonedDateTime? = null
    private val queryInProgress = AtomicBoolean(false)
    private val stepsInProgress = AtomicBoolean(false)
    private val foodsInProgress = AtomicBoolean(false)

    // Read from the flags on each access.
    val areQueriesInProgress: Boolean get() = queryInProgress.get()
    val areStepsInProgress: Boolean get() = stepsInProgress.get()

    /**
     * Returns true when it skips, whether because a run is already in progress, the user is signed
     * out or no challenges are active. It returns false only if a needed read returned false.
     */
    suspend fun runQueries(applicationScope: CoroutineScope): Boolean {
        val logger = Timber
        logger.d("<GoogleFit>: querying Fit from GoogleFitQueryManager")
        val timeZone = Calendar.getInstance().timeZone
        // The raw offset is in milliseconds, so integer division gives whole hours: -18000000
        // becomes -5, and 19800000 becomes 5, which drops the half hour.
        logger.d("Current time zone is %s with raw offset %d. Is in daylight time? %b",
            timeZone.displayName, timeZone.rawOffset / 3600000, timeZone.inDaylightTime(Date()))
        if (!queryInProgress.compareAndSet(false, true)) {
            logger.d("<GoogleFit>: already a query in progress. Returning...")
            return true
        }
        try {
            val sessionState = SessionManager.readStoredState()
            if (!sessionState) {
                logger.d("<GoogleFit>: User is not authenticated. Stopping Google Fit updates")
                googleFitManager.stopAllWork()
                return true
            }
            logger.d("<GoogleFit>: user is authenticated.")
            lastQueryTime = ZonedDateTime.now()
            val challengeTypes = fetchCachedChallengesUseCase.fetchActiveChallengeTypes(false)
            if (challengeTypes.isEmpty()) {
                logger.d("<GoogleFit>: No active challenges. Stopping Google Fit updates")
                googleFitManager.stopAllWork()
                return true
            }
            logger.d("<GoogleFit>: active challenge types: $challengeTypes")
            // Food history is read only for TotalWellness; otherwise that half counts as success.
            val nutritionResult = if (!challengeTypes.contains(ChallengeType.TotalWellness)) {
                logger.d("<GoogleFit>: no need to query foods")
                true
            } else {
                logger.d("<GoogleFit>: querying foods")
                nutritionMetricsUseCase.readFoodHistory(applicationScope)
            }
            // Both results are computed before the && below, so steps are read even when the food
            // read returned false.
            val stepsResult = if (!ChallengeCatalog.includesStepsSubscore(challengeTypes)) {
                logger.d("<GoogleFit>: no need to query steps")
                true
            } else {
                logger.d("<GoogleFit>: querying steps")
                moveMetricsUseCase.readSteps(applicationScope)
            }
            logger.d("<GoogleFit>: query complete")
            return nutritionResult && stepsResult
        } finally {
            // Runs on every exit, including early returns and exceptions, so the guard never stays
            // claimed.
            queryInProgress.set(false)
        }
    }

    suspend fun queryFoods(applicationScope: CoroutineScope) {
        val logger = Timber
        // Skipped calls are dropped, not queued, so sensor data that arrives during a read is not
        // reread afterward by this method.
        if (!foodsInProgress.compareAndSet(false, true)) {
            logger.d("<GoogleFit>: querying foods already in progress. Returning.")
            return
        }
        try {
            val challengeTypes = fetchCachedChallengesUseCase.fetchActiveChallengeTypes(false)
            if (challengeTypes.contains(ChallengeType.TotalWellness)) {
                logger.d("<GoogleFit>: querying foods")
                nutritionMetricsUseCase.readFoodHistory(applicationScope)
            } else {
                logger.d("<GoogleFit>: no need to query foods. challengeTypes: $challengeTypes")
            }
            logger.d("<GoogleFit>: food query complete")
        } finally {
            foodsInProgress.set(false)
        }
    }

    suspend fun querySteps(applicationScope: CoroutineScope) {
        val logger = Timber
        if (!stepsInProgress.compareAndSet(false, true)) {
            logger.d("<GoogleFit>: querying steps already in progress. Returning.")
            return
        }
        try {
            // Uses the same steps-subscore test as runQueries, so both paths agree on when steps
            // matter.
            val challengeTypes = fetchCachedChallengesUseCase.fetchActiveChallengeTypes(false)
            if (ChallengeCatalog.includesStepsSubscore(challengeTypes)) {
                logger.d("<GoogleFit>: querying steps")
                moveMetricsUseCase.readSteps(applicationScope)
            } else {
                logger.d("<GoogleFit>: no need to query steps. challengeTypes: $challengeTypes")
            }
            logger.d("<GoogleFit>: step query complete")
        } finally {
            stepsInProgress.set(false)
        }
    }
}
