/*
 * Animates the shared Animatable toward 1 over windowSize milliseconds with LinearOutSlowIn
 * easing, calling onComplete only when the animation ends as Finished.
 */
package app.checkin2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class ChallengeStateCollector(
    private val stateFlow: Animatable<Float, AnimationVector1D>,
    private val windowSize: Int,
    private val onComplete: () -> Unit,
) {
    suspend fun collect() {
        val spec = tween<Float>(
            durationMillis = windowSize,
            easing = androidx.compose.animation.core.LinearOutSlowInEasing
        )

        val result: AnimationResult<Float, AnimationVector1D> = stateFlow.animateTo(1f, spec)

        // animateTo suspends until the animation ends, and a run stopped by a bound set on the
        // Animatable ends as BoundReached, so onComplete is skipped in that case.
        if (result.endReason == AnimationEndReason.Finished) {
            onComplete()
        }
    }
}
