package app.result

import androidx.lifecycle.MutableLiveData

/**
 * Posts the whole Result, value or failure, for the observer to unpack: the integration screens'
 * observers read a Result from these LiveData whatever type they are declared with.
 */
@Suppress("UNCHECKED_CAST")
fun <T> postResult(result: Result<T>, liveData: MutableLiveData<*>) {
    (liveData as MutableLiveData<Any?>).postValue(result)
}
