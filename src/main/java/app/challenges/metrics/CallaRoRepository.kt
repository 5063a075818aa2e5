package app.challenges.metrics

import app.cache.CacheListener
import app.cache.CacheManager
import app.challenges.ChallengeCatalog
import app.analytics.DataException
import util.TimeZoneUtils
import app.challenges.repository.ChallengesRepository
import app.challenges.scoring.ChallengeStatus
import com.zenmetec.challenges.data.model.MindfulMetric
import app.challenges.store.MetricStore
import app.challenges3.ChallengeDay
import timber.log.Timber
import com.zenmetec.challenges.data.ChallengeDetails
import com.zenmetec.challenges.data.model.ChallengeType
import com.zenmetec.challenges.data.user_metric_input.CallaRo
import com.zenmetec.challenges.data.user_metric_input.UserMetricPerDayBucket
import com.zenmetec.challenges.data.user_metric_input.UserMetricUploadBucket
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date

class CallaRoRepository(
	private val api: ChallengesRepository,
	val metricStore: MetricStore,
	private val callaRoWorkManager: CallaRoUploader,
	cacheManager: CacheManager
) : CacheListener {
	/**
	 * Read from metricStore on each access rather than captured once.
	 */
	private val dao get() = metricStore.callaRoDao

	init {
		// Registering here means a cache clear also wipes stored inputs and upload records.
		cacheManager.addListener(this)
	}

	/**
	 * For all of the given inputs, upload them to the server if they have changed
	 */
	suspend fun syncInputs(utcOffset: ChallengeDay, metrics: List<MindfulMetric>) {
		val inputs = metricStore.findInputs(utcOffset, metrics)

		inputs.forEach { input ->
			// If there is a pending upload for this metric, skip for now
			if (callaRoWorkManager.hasPendingUpload(input.type, utcOffset)) return@forEach

			// If our value is different than the last uploaded sync
			val lastUpload = metricStore.lastUploadedValue(input.type, input.toDateWithOffset())
			// A null last value means this metric and day were never recorded as uploaded, so the
			// input is always enqueued.
			if (lastUpload == null || input.value != lastUpload) {
				callaRoWorkManager.enqueueUpload(input)
			}
		}
	}

	/**
	 * Syncs today's inputs for every metric
	 */
	suspend fun syncUserMetricInputs() {
		val localTimeZoneOffset = TimeZoneUtils.timeZoneOffset(Calendar.getInstance().timeZone, 3600000)
		syncInputs(ChallengeDay(Date(), localTimeZoneOffset), MindfulMetric.values().toList())
	}

	/**
	 * Collects simple log lines for the data the user has in the device
	 */
	suspend fun collectLogLines(startDay: Int, endDay: Int, challengeType: ChallengeType): List<String> {
		// Unknown challenge types return an empty list, without even the header line.
		val rules = ChallengeCatalog.rulesFor(challengeType) ?: return listOf()
		val lines = mutableListOf("Logged User Metric Input")

		// Make sure we are within the bounds
		val localTimeZoneOffset = TimeZoneUtils.timeZoneOffset(Calendar.getInstance().timeZone, 3600000)
		// Days after today are dropped. With endDay 20 and today 15, only days up to 15 are
		// listed.
		val maxDay = minOf(endDay, ChallengeDay(Date(), localTimeZoneOffset).dayNumber)

		// When startDay is after that bound, the result holds only the header line.
		if (startDay <= maxDay) {
			(startDay..maxDay).forEach { day ->
				metricStore.findInputs(ChallengeDay(day), rules).forEach { metric ->
					lines.add("$day - ${metric.type.name}: ${metric.value}")
				}
			}
		}

		return lines
	}

	/**
	 * Returns the stored input for the metric on the given day, or a failure when there is none
	 */
	suspend fun fetchInput(type: MindfulMetric, utcOffset: ChallengeDay): Result<CallaRo> {
		// A missing row becomes a failure carrying DataException, not a null success.
		val input = metricStore.findInput(type, utcOffset) ?: return Result.failure(DataException(null as Throwable?))
		return Result.success(input)
	}

	/**
	 * Returns two sets of metrics:
	 * Pending Metrics - The metric still has an upload waiting
	 * Updateable Metrics - The metric has no subscore yet, or its current score is above the computed subscore value
	 */
	suspend fun getChallengeUpdates(challengeDetails: ChallengeDetails): ChallengeStatus {
		val rules = ChallengeCatalog.rulesFor(challengeDetails.summary.type) ?: return ChallengeStatus(emptySet(), emptySet())
		val localTimeZoneOffset = TimeZoneUtils.timeZoneOffset(Calendar.getInstance().timeZone, 3600000)
		val today = ChallengeDay(Date(), localTimeZoneOffset)

		// Grab the subscores for today
		val subscores = challengeDetails.individualSubscores.filter { it.day == today.dayNumber }

		// For every metric, get the PENDING uploads that are still waiting
		val pendingUploads = MutableList(rules.count()) { rules[it] }.filter { metric -> callaRoWorkManager.hasPendingUpload(metric, today) }.toMutableSet()
		val updateable = mutableSetOf<MindfulMetric>()

		// For every metric we have pending inputs, have they changed since sending it to the server?
		metricStore.findInputs(today, rules).forEach { input ->
			val rule = MindfulMetric.scoreRules[input.type] ?: return@forEach
			val ruleKey = rule.getKey()
			val calculatedValue = subscores.firstOrNull { ruleKey == it.ruleId }

			if (calculatedValue != null) {
				// Only a score above the computed value counts as a change
				val score = MindfulMetric.scoreRules[input.type]?.scaleScore(input.value.toDouble())
				// Scores within 0.00001 of the computed value count as unchanged, which absorbs
				// floating-point noise. For example, a scaled score of 3.0 against a computed
				// 2.999995 differs by 0.000005 and is not marked updateable.
				if (score != null && score - calculatedValue.computedValue > 0.00001) {
					updateable.add(input.type)
				}
			} else {
				// Missing values
				updateable.add(input.type)
			}
		}

		return ChallengeStatus(pendingUploads, updateable)
	}

	/**
	 * Returns the inputs for given date
	 */
	suspend fun fetchInputsForDate(date: Date): Result<List<CallaRo>> {
		val localTimeZoneOffset = TimeZoneUtils.timeZoneOffset(Calendar.getInstance().timeZone, 3600000)
		val callaRoDay = ChallengeDay(date, localTimeZoneOffset)
		return runCatching { metricStore.findInputsForDay(callaRoDay) }
	}

	/**
	 * Adds or updates an existing user metric input entry and enqueues an async upload to send to the server.
	 */
	suspend fun updateInput(input: CallaRo): Long {
		// The input is stored before the upload is queued because the worker reads it back from
		// the store by metric and day.
		return metricStore.insertInput(input).also {
			callaRoWorkManager.enqueueUpload(input)
		}
	}

	/**
	 * Downloads today's user metric inputs from the server and stores them
	 */
	suspend fun downloadUserMetricInputs() {
		val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
		// The date comes from the device's default time zone, formatted as year-month-day.
		val today = LocalDateTime.now().format(formatter)

		// A failed download is only logged, and previously stored inputs are left unchanged.
		api.fetchChallengeHistory(today).fold(onSuccess = {
			metricStore.saveAll(it.metrics)
		}, onFailure = {
			Timber.e(it, "Unable to get user metric input from server when trying to synchronize.")
		})
	}

	/**
	 * Uploads the input to the group its metric belongs to
	 */
	suspend fun uploadInputs(input: CallaRo): Result<Any?> {
		// Put in daily sub-buckets
		val dailyRecords = listOf(input)
			.groupBy { it.toDateWithOffset().dayNumber }
			.map { entry ->
				UserMetricPerDayBucket(ChallengeDay(entry.key).date, entry.value.toMutableList())
			}

		// Bucket and upload
		val bucket = UserMetricUploadBucket(dailyRecords)
		val group = when (input.type) {
			MindfulMetric.VegServing, MindfulMetric.FruitServing, MindfulMetric.SenseValue, MindfulMetric.SavorValue, MindfulMetric.SatisfyValue -> "mindful_eating"
			MindfulMetric.NoticingEmotionsMorningValue, MindfulMetric.NoticingEmotionsAfternoonValue, MindfulMetric.NoticingEmotionsEveningValue, MindfulMetric.GratitudeJournalingValue, MindfulMetric.GuidedImageryValue -> "mindfulness"
			else -> ""
		}
		return uploadBucket(group, bucket)
	}

	suspend fun uploadBucket(metricGroup: String, bucket: UserMetricUploadBucket): Result<Any?> {
		return api.uploadMetrics(metricGroup, bucket)
	}

	override suspend fun clearCache() {
		// Clearing last uploaded values makes any input saved afterwards look never uploaded, so
		// syncInputs will enqueue it.
		dao.deleteAllLastUploadedValues()
		dao.deleteAllInputs()
	}
}
