/*
 * Wraps one suspend call that asks the view model's callaRoRepository for log lines over the
 * challenge summary's start date, end date and type.
 */
package app.challenges.navigation

import com.zenmetec.challenges.data.ChallengeDetails
import com.zenmetec.challenges.ui.challenge_detail.ChallengeDetailsViewModel

class ChallengeDetailsLoadCoroutine(
    private val model: ChallengeDetailsViewModel,
    private val details: ChallengeDetails
) {
    suspend fun invoke(): Any? = model.callaRoRepository.collectLogLines(
        details.summary.startDate,
        details.summary.endDate,
        details.summary.type
    )
}
