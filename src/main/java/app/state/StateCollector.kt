package app.state

import app.constraints.StateLog
import app.work.LogSink
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * A collector on a [StateOwner] that adds a [StateSubscriber] to the owner's
 * tracker, hands it the tracker's current state, and removes the
 * [StateSubscriber] when the scope closes.
 */
class StateCollector(private val owner: StateOwner) {

    /**
     * Collects the state of the [owner].
     *
     * @param scope          The [ProducerScope] the subscriber sends to.
     */
    suspend operator fun invoke(
        scope: ProducerScope<*>
    ) {
        val subscriber = StateSubscriber(owner, scope)
        val tracker = owner.tracker
        // The add, the first-subscriber setup and the first delivery all run under tracker.lock,
        // so no other subscriber can see the tracker before its state is read.
        synchronized(tracker.lock) {
            if (tracker.subscribers.add(subscriber)) {
                // The first subscriber reads the initial state and starts tracking.
                if (tracker.subscribers.size == 1) {
                    tracker.state = tracker.readState()
                    LogSink.get().debug(StateLog.TAG, "${tracker.javaClass.simpleName}: initial state = ${tracker.state}")
                    tracker.startTracking()
                }
                // Only a newly added subscriber gets the current state; when add returns false
                // nothing is sent.
                subscriber.onState(tracker.state)
            }
        }
        // Suspends until the scope closes; only then is the subscriber removed.
        scope.awaitClose {
            owner.tracker.removeSubscriber(subscriber)
        }
    }
}
