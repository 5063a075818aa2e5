/*
 * Runs one WorkManager upload attempt for a single stored metric input. It reads the metric id and
 * day number from the worker's input data, then loads the matching input through the repository
 * and uploads it. Bad input data or a missing input ends the work as a failure. Upload errors are
 * retried until the third attempt.
 */
package app.challenges.metrics

import androidx.work.ListenableWorker
import timber.log.Timber
import util.TimeZoneUtils
import com.zenmetec.challenges.data.model.MindfulMetric
import app.challenges3.ChallengeDay
import app.callaRo.LastUploadedCallaRoValue
import com.zenmetec.challenges.repositories.user_metric_input.CallaRoUploadWorker
import java.util.Calendar

/**
 * Attempts to upload from WorkManager
 */
internal suspend fun CallaRoUploadWorker.uploadNextInput(): ListenableWorker.Result {
	val intMetric = inputData.keyValueMap["CallaRo-Type"] as? Int ?: -1
	val metric = MindfulMetric.values().firstOrNull { entry -> entry.id == intMetric }
	// An unknown id ends as a failure rather than a retry, because a retry would read the same
	// input data.
	if (metric == null) {
		Timber.d("Invalid metric type passed to the User Metric input uploader!")
		return ListenableWorker.Result.failure()
	}

	// A missing day value falls back to 0, which is still used as a day number.
	val intDayOffset = inputData.keyValueMap["CallaRo-DayDate"] as? Int ?: 0
	val localTimeZoneOffset = TimeZoneUtils.timeZoneOffset(Calendar.getInstance().timeZone, 3600000)
	val dayOffset = ChallengeDay(intDayOffset, localTimeZoneOffset)
	// fetchInput returns a failure when nothing is stored, and getOrNull turns that into null.
	val input = callaRoRepository.fetchInput(metric, dayOffset).getOrNull()

	if (input == null) {
		Timber.d("Could not find user metric input in the uploader!")
		return ListenableWorker.Result.failure()
	}

	// Upload the inputs
	val result = callaRoRepository.uploadInputs(input)
	val error = result.exceptionOrNull()
	// runAttemptCount counts from 0, so attempts 0 and 1 retry and attempt 2 fails.
	if (error != null) {
		// Max retry of 3 then we will fail
		if (runAttemptCount >= 2) {
			Timber.e(error, "Failed to upload user metric input 3 times! ${input.type.name} - ${input.value}")
			return ListenableWorker.Result.failure()
		} else {
			Timber.e(error, "Failed to upload user metric input! ${input.type.name} - ${input.value}")
			return ListenableWorker.Result.retry()
		}
	}

	Timber.v("User Metric input uploaded successfully! ${input.type.name} - ${input.value}")
	// Remember the uploaded value so unchanged inputs are not sent again
	val lastValue = LastUploadedCallaRoValue(input.type, input.toDateWithOffset().dayNumber, input.value)
	callaRoRepository.metricStore.callaRoDao.insertLastUploadedValue(lastValue)
	return ListenableWorker.Result.success()
}
