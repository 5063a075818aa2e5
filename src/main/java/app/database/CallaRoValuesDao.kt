package app.database

import app.callaRo.CallaRoEntity
import app.callaRo.LastUploadedCallaRoValue
import com.zenmetec.challenges.data.model.MindfulMetric

/**
 * The user metric inputs and the last value uploaded for each; app.callaRo.CallaRoDao implements
 * it as Room would.
 */
interface CallaRoValuesDao {
    suspend fun insert(input: CallaRoEntity): Long

    suspend fun insertAll(inputs: List<CallaRoEntity>)

    suspend fun findInputs(dayDate: Int, types: List<MindfulMetric>): List<CallaRoEntity>

    suspend fun findInputsForDay(dayDate: Int): List<CallaRoEntity>

    suspend fun findInput(type: MindfulMetric, dayDate: Int): CallaRoEntity?

    suspend fun findLastUploadedValue(type: MindfulMetric, dayDate: Int): LastUploadedCallaRoValue?

    suspend fun insertLastUploadedValue(value: LastUploadedCallaRoValue)

    suspend fun deleteAllInputs()

    suspend fun deleteAllLastUploadedValues()
}
