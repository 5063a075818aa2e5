/*
 * Converts MessagingResponse to and from JSON by hand, passing the status list to a list adapter
 * obtained from Moshi. fromJson walks the object's keys, keeps only message_statuses and skips any
 * other key, then builds the result. toJson writes that single key back.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MessagingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessagingResponse>() {
  public override fun toString(): String = "GeneratedJsonAdapter(MessagingResponse)"

  /**
   * In selectName results, index 0 stands for message_statuses and -1 for any name not listed
   * here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message_statuses")

  private val messageStatusesAdapter: JsonAdapter<List<ConversationMessageStatus>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ConversationMessageStatus::class.java), emptySet(), "messageStatuses")

  public override fun fromJson(reader: JsonReader): MessagingResponse {
    var messageStatuses: List<ConversationMessageStatus>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For an unknown name, skipName must come before skipValue so that the reader ends up at the
      // next key.
      when (reader.selectName(options)) {
        // A key that is present but null fails here with unexpectedNull. If the key appears twice,
        // the later list replaces the earlier one.
        0 -> messageStatuses = messageStatusesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("messageStatuses", "message_statuses", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, missingProperty is thrown, so an object without message_statuses
    // never produces an instance.
    return MessagingResponse(
        messageStatuses = messageStatuses ?: throw Util.missingProperty("messageStatuses",
            "message_statuses", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: MessagingResponse?) {
    // Null values are rejected here; a caller that needs null output must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message_statuses")
    messageStatusesAdapter.toJson(writer, value.messageStatuses)
    writer.endObject()
  }
}
