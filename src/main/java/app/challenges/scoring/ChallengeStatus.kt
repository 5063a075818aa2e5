package app.challenges.scoring

import com.zenmetec.challenges.data.model.MindfulMetric

/**
 * Today's metrics that the challenge's score doesn't show yet: those still waiting to upload, and
 * those whose stored input scores above the server's computed value.
 */
data class ChallengeStatus(
    val pendingUploads: Set<MindfulMetric> = emptySet(),
    val updateable: Set<MindfulMetric> = emptySet(),
) {
    fun includesAny(metrics: List<MindfulMetric>): Boolean =
        metrics.any { it in pendingUploads || it in updateable }
}
