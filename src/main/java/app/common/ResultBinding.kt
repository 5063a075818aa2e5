package app.common

import androidx.lifecycle.MutableLiveData

/** Hands a successful result's value to [liveData] (posted, so any thread may call it); a failure leaves it as it was. */
fun <T> Result<T>.bind(liveData: MutableLiveData<T>) {
    onSuccess { liveData.postValue(it) }
}
