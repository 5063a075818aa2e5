package app.challenges

import androidx.lifecycle.N_2

class PublishPendingCount(
    private val store: ChallengeRepository2,
    private val pendingLiveData: N_2?,
) {
    // Runs on completion: decrements the shared counter and publishes the new value.
    suspend operator fun invoke() {
        // Without live data the shared counter is not decremented at all.
        if (pendingLiveData != null) {
            pendingLiveData.i(store.pendingCount.decrementAndGet())
        }
    }
}
