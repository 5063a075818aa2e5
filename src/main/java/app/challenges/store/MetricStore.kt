package app.challenges.store

import app.callaRo.CallaRoDao
import app.callaRo.CallaRoEntity
import app.challenges3.ChallengeDay
import com.zenmetec.challenges.data.model.MindfulMetric
import com.zenmetec.challenges.data.user_metric_input.CallaRo

/**
 * The device's copy of the user metric inputs (check-ins), one per metric and day, and the value
 * last uploaded for each. An input's day is its logged time in its own time zone.
 */
class MetricStore(val callaRoDao: CallaRoDao) {
    suspend fun findInputs(day: ChallengeDay, metrics: List<MindfulMetric>): List<CallaRo> =
        callaRoDao.findInputs(day.dayNumber, metrics).map { it.toCallaRo() }

    suspend fun findInput(type: MindfulMetric, day: ChallengeDay): CallaRo? =
        callaRoDao.findInput(type, day.dayNumber)?.toCallaRo()

    suspend fun findInputsForDay(day: ChallengeDay): List<CallaRo> =
        callaRoDao.findInputsForDay(day.dayNumber).map { it.toCallaRo() }

    suspend fun insertInput(input: CallaRo): Long = callaRoDao.insert(input.toEntity())

    suspend fun lastUploadedValue(type: MindfulMetric, day: ChallengeDay): Int? =
        callaRoDao.findLastUploadedValue(type, day.dayNumber)?.value

    suspend fun saveAll(inputs: List<CallaRo>) = callaRoDao.insertAll(inputs.map { it.toEntity() })

    private fun CallaRo.toEntity() =
        CallaRoEntity(type, value, toDateWithOffset().dayNumber, loggedTimestamp, loggedTimezoneOffset, notes)

    private fun CallaRoEntity.toCallaRo() = CallaRo(type, value, loggedTimeStamp, loggedTimezoneOffset, notes)
}
