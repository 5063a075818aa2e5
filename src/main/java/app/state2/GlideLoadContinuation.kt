/*
 * Passes a new OnboardingStep built from scope and binding to ctx.E. It then suspends until the
 * producer channel closes or is cancelled, and then runs a CollectFunction built from rm and that
 * step.
 */
package app.state2

import app.functions.CollectFunction
import app.size.CloseableKt
import com.bumptech.glide.f_2
import com.bumptech.glide.k
import com.bumptech.glide.m_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun loadGlide(scope: ProducerScope<*>, binding: CloseableKt, ctx: k, rm: m_2) {
    val target = OnboardingStep(scope, binding)
    ctx.E(target, target, ctx, f_2(0))
    scope.awaitClose(CollectFunction(16, rm, target))
}
