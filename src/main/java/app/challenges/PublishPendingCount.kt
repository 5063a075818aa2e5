package app.challenges

import androidx.lifecycle.MutableLiveData

class PublishPendingCount(
    private val store: ChallengeRepository2,
    private val pendingLiveData: MutableLiveData<Int>?,
) {
    // Runs on completion: decrements the shared counter and publishes the new value.
    suspend operator fun invoke() {
        // Without live data the shared counter is not decremented at all.
        if (pendingLiveData != null) {
            pendingLiveData.postValue(store.pendingCount.decrementAndGet())
        }
    }
}
