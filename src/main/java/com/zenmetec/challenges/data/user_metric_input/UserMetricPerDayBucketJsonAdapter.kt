/*
 * Converts UserMetricPerDayBucket to and from a JSON object with "date" and "user_logs". The date
 * goes through an adapter qualified by DateOnlyWithUTCTimeZoneAndUSLocale, and the logs go through
 * a CallaRo list adapter; both are fetched from Moshi at construction. Both fields are required on
 * read, and unknown names are skipped.
 */
package com.zenmetec.challenges.data.user_metric_input

import com.zenmetec.challenges.utility.moshiAdapters.DateOnlyWithUTCTimeZoneAndUSLocale
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

internal class UserMetricPerDayBucketJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserMetricPerDayBucket>() {
  /**
   * Index 0 is "date" and index 1 is "user_logs", matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "user_logs")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
      setOf(DateOnlyWithUTCTimeZoneAndUSLocale()), "date")

  private val userLogsAdapter: JsonAdapter<List<CallaRo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CallaRo::class.java),
      emptySet(), "userLogs")

  /**
   * Fields may arrive in any order; each is kept in a nullable local until the object closes.
   */
  override fun fromJson(reader: JsonReader): UserMetricPerDayBucket {
    var date: Date? = null
    var userLogs: List<CallaRo>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        1 -> userLogs = userLogsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userLogs",
            "user_logs", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing "date" is checked before missing "user_logs", so an empty object reports the date
    // first.
    return UserMetricPerDayBucket(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        userLogs = userLogs ?: throw Util.missingProperty("userLogs", "user_logs", reader)
    )
  }

  /**
   * Output order is date then user_logs. A null bucket throws rather than being written as JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: UserMetricPerDayBucket?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("user_logs")
    userLogsAdapter.toJson(writer, value_.userLogs)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UserMetricPerDayBucket").append(')') }
}
