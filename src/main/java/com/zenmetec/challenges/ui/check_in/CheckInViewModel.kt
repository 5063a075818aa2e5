/*
 * Drives one check-in session: it loads the metric inputs for a check-in type and steps the user
 * through them with currentIndex and a 0–1 progress value. Edited inputs are collected in
 * pendingInputs and written through CallaRoRepository. launchCheckIn hands setup to checkInLoader.
 * recordCheckInLevel advances after a short pause and ends in finishCheckIn, which flushes pending
 * inputs and posts completed. submitCheckIn runs sendCheckIn instead. State is set with postValue,
 * so these methods can be called from coroutines off the main thread.
 */
package com.zenmetec.challenges.ui.check_in

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.checkin2.CheckInReminderScheduler as CheckInReminderManager
import app.checkin2.CheckInType
import app.checkin2.CheckInUIState
import app.checkin2.checkInLoader
import com.zenmetec.challenges.MainActivity
import com.zenmetec.challenges.data.user_metric_input.CallaRo
import app.checkin.MetricScore as CheckInLevel
import com.zenmetec.challenges.data.model.focusInputs
import com.zenmetec.challenges.data.model.MindfulMetric
import app.challenges.metrics.CallaRoRepository
import java.util.Date
import java.util.LinkedHashMap
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import java.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CheckInViewModel constructor(
    internal val callaRoRepository: CallaRoRepository,
    internal val checkInReminderManager: CheckInReminderManager
) : ViewModel() {

    private val completedState = MutableLiveData<Boolean>()
    val completed: LiveData<Boolean> = completedState

    internal val checkInStatusState = MutableLiveData<CheckInUIState?>()
    val checkInStatus: LiveData<CheckInUIState?> = checkInStatusState

    internal val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    @JvmField internal val dialogState = MutableLiveData<Boolean>()
    val dialog: LiveData<Boolean> = dialogState

    internal val submittingState = MutableLiveData<Boolean>()
    val submitting: LiveData<Boolean> = submittingState

    internal val progressState = MutableLiveData<Float>()
    val progressValue: LiveData<Float> = progressState

    internal val metricInputsState = MutableLiveData<List<CallaRo>>()
    val metricInputs: LiveData<List<CallaRo>> = metricInputsState

    internal val currentIndexState = MutableLiveData<Int>()
    val currentIndex: LiveData<Int> = currentIndexState

    private val selectionState = MutableLiveData<CallaRo>()
    val selection: LiveData<CallaRo> = selectionState

    /**
     * Keyed by metric, so a newer input for the same metric replaces the older one. It is drained
     * by flushPendingInputs.
     */
    internal val pendingInputs = LinkedHashMap<MindfulMetric, CallaRo>()
    /**
     * Lets only one flush coroutine run at a time.
     */
    internal val saveInProgress = AtomicBoolean(false)

    // Today's saved inputs for the metrics of the check-in type, with a default input for each metric not saved yet
    suspend fun loadInputs(
        source: CheckInType,
        focus: MindfulMetric
    ): List<CallaRo> {
        // Null on failure, in which case every metric below gets a default input.
        val savedInputs = callaRoRepository.fetchInputsForDate(Date()).getOrNull()
        val metrics = when (source.ordinal) {
            0 -> listOf(MindfulMetric.SenseValue, MindfulMetric.SavorValue, MindfulMetric.SatisfyValue)
            1 -> listOf(MindfulMetric.FruitServing, MindfulMetric.VegServing)
            2 -> listOf(
                MindfulMetric.NoticingEmotionsMorningValue,
                MindfulMetric.NoticingEmotionsAfternoonValue,
                MindfulMetric.NoticingEmotionsEveningValue
            )
            3, 4 -> TODO()
            else -> throw NoWhenBranchMatchedException()
        }
        val inputs = ArrayList<CallaRo>()
        for (metric in metrics) {
            val saved = savedInputs?.firstOrNull { it.type == metric }
            if (saved == null) {
                // The default is stamped now, with the zone's standard UTC offset in hours,
                // excluding daylight saving. For example, a rawOffset of -18000000 ms gives -18000
                // s, which gives -5.0.
                inputs.add(
                    CallaRo(
                        metric,
                        metric.defaultValue,
                        Instant.now(),
                        (TimeZone.getDefault().rawOffset / 1000).toFloat() / 3600
                    )
                )
                continue
            }
            inputs.add(saved)
        }
        // Only ordinals 0 and 2 are reordered by focusInputs around the focus metric; the rest
        // keep the metric order above.
        return when (source.ordinal) {
            0 -> MindfulMetric.focusInputs(inputs, focus, 3, 5)
            2 -> MindfulMetric.focusInputs(inputs, focus, 6, 8)
            else -> inputs
        }
    }

    fun launchCheckIn(
        activity: MainActivity,
        source: CheckInType,
        checkInStatus: CheckInUIState,
        scrollToMetric: MindfulMetric
    ) =
        liveData<Any?> {
            checkInLoader(this@CheckInViewModel, checkInStatus, activity, source, scrollToMetric)
        }

    fun setLoading(isLoading: Boolean) {
        loadingState.postValue(isLoading)
        if (isLoading) {
            progressState.postValue(0f)
        } else {
            // Progress is the index over the input count. Index 1 of 3 inputs gives about 0.33,
            // and a missing index or list falls back to 0 or a divisor of 1.
            val progress = (currentIndex.value?.toFloat() ?: 0f)
            progressState.postValue(progress / (metricInputsState.value?.size?.toFloat() ?: 1f))
        }
    }

    fun recordCheckInLevel(
        checkInLevel: CheckInLevel,
        type: MindfulMetric,
    ) {
        // Works on a copy, so the posted list is replaced rather than changed in place.
        val inputs = metricInputsState.value?.toMutableList() ?: mutableListOf()
        val index = inputs.indexOfFirst { it.type == type }
        val input = CallaRo(
            type,
            checkInLevel.value,
            Instant.now(),
            (TimeZone.getDefault().rawOffset / 1000).toFloat() / 3600
        )
        // Queued even when the type is not in the list; in that case the indexOf below returns -1
        // and the check-in finishes.
        pendingInputs[type] = input
        if (index != -1) {
            inputs[index] = input
        }
        metricInputsState.postValue(inputs)
        if (inputs.isEmpty()) {
            finishCheckIn()
            return
        }
        // With three inputs, recording the second gives nextIndex 2, progress 2/3 and a move to
        // index 2. Recording the third gives 3, which equals the size, so the check-in finishes.
        val nextIndex = inputs.indexOf(input).let {
            if (it == -1) {
                finishCheckIn()
                return
            } else {
                it + 1
            }
        }
        progressState.postValue(nextIndex.toFloat() / inputs.size)
        // The index advances, or the check-in finishes, only after a 200 ms pause.
        viewModelScope.launch {
            delay(200)
            if (nextIndex < inputs.size) {
                currentIndexState.postValue(nextIndex)
            } else {
                finishCheckIn()
            }
        }
    }

    fun submitCheckIn(context: Context, source: CheckInType) {
        // Stays true until sendCheckIn posts false after its saves.
        submittingState.postValue(true)
        viewModelScope.launch {
            sendCheckIn(context, source)
        }
    }

    fun updateInput(
        context: Context,
        input: CallaRo,
    ) {
        // Saved at once below and also queued, so the next flush writes it again.
        pendingInputs[input.type] = input
        val nextInputs = metricInputsState.value?.toMutableList() ?: mutableListOf()
        val inputIndex = nextInputs.indexOfFirst { it.type == input.type }
        if (inputIndex != -1) {
            nextInputs[inputIndex] = input
        }
        metricInputsState.postValue(nextInputs)
        viewModelScope.launch {
            callaRoRepository.updateInput(input)
            app.checkin2.checkInAchievementRecorder(this@CheckInViewModel, input, context)
        }
    }

    fun moveToNext(selection: MindfulMetric) {
        val inputs = metricInputsState.value ?: return
        val currentIndex = inputs.indexOfFirst { it.type == selection }
        // Wraps from the last input back to 0. An unknown selection gives -1, which becomes 0;
        // with an empty list, -1 >= -1 also posts 0.
        if (currentIndex >= inputs.lastIndex) {
            currentIndexState.postValue(0)
        } else {
            currentIndexState.postValue(currentIndex + 1)
        }
    }

    fun moveToPrevious(selection: MindfulMetric) {
        val inputs = metricInputsState.value ?: return
        val currentIndex = inputs.indexOfFirst { it.type == selection }
        // Wraps from the first input to the last. An unknown selection gives -1, which also
        // selects the last index.
        if (currentIndex <= 0) {
            currentIndexState.postValue(inputs.lastIndex)
        } else {
            currentIndexState.postValue(currentIndex - 1)
        }
    }

    fun finishCheckIn() {
        // Pending inputs are flushed before completion is posted, so edits made during the session
        // are queued for saving first.
        flushPendingInputs()
        completedState.postValue(true)
    }

    fun flushPendingInputs() {
        // compareAndSet admits one drainer. A call made while a save runs returns at once, and its
        // inputs wait for the recheck after the save.
        if (pendingInputs.isNotEmpty() && saveInProgress.compareAndSet(false, true)) {
            viewModelScope.launch {
                // Snapshot then clear, so inputs added while the saves below run stay in the map
                // for the recursive flush.
                val inputsToSave = pendingInputs.values.toList()
                pendingInputs.clear()
                inputsToSave.forEach { callaRoRepository.updateInput(it) }
                saveInProgress.set(false)
                // saveInProgress is reset first so that this recursive call can pass the
                // compareAndSet.
                if (pendingInputs.isNotEmpty()) {
                    flushPendingInputs()
                }
            }
        }
    }

    // Submitting saves what is pending (upload queued per input), marks the type's first-time flag
    // and moves today's MindfulEatWell reminder on once the check-in is stored.
    private suspend fun sendCheckIn(context: Context, source: CheckInType) {
        app.checkin2.checkInMetricSaver(this)
        app.checkin2.updateCheckInFlag(context, source)
        app.checkin2.cancelMindfulEatWellNotification(this, com.zenmetec.challenges.data.model.ChallengeType.MindfulEatWell, context)
        // Posted only after the save, flag update and reminder change have returned.
        submittingState.postValue(false)
        completedState.postValue(true)
    }
}
