/*
 * Converts ChallengeLeaderboard to and from JSON and maps the two totals to snake_case keys. The
 * three participant lists share one list adapter, and the two counts share one Int adapter.
 * fromJson rejects an explicit null for every property and clears one mask0 bit per key it sees.
 * It uses the primary constructor only when all six keys arrived; otherwise the cached synthetic
 * constructor fills in empty lists, an empty cursor or zero.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ChallengeLeaderboardJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeLeaderboard>() {
  private val options: Options = Options.of("overall", "nearby", "favorites",
      "cursor", "total_participants", "total_teams")

  /**
   * This adapter is reused for overall, nearby and favorites, since all three have the same
   * element type.
   */
  private val overallAdapter: JsonAdapter<List<ChallengeParticipant>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeParticipant::class.java),
      emptySet(), "overall")

  private val cursorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cursor")

  /**
   * totalParticipants and totalTeams share this adapter because they have the same type.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java,
      emptySet(), "totalParticipants")

  @Volatile
  private var constructorRef: Constructor<ChallengeLeaderboard>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ChallengeLeaderboard").append(')') }

  override fun fromJson(reader: JsonReader): ChallengeLeaderboard {
    var totalParticipants: Int = 0
    reader.beginObject()
    var mask0 = -1
    // Both counts start at 0, which is also the value passed to the constructor when their keys
    // are missing.
    var totalTeams: Int = totalParticipants
    var overall: List<ChallengeParticipant>? = null
    var nearby: List<ChallengeParticipant>? = null
    var favorites: List<ChallengeParticipant>? = null
    var cursor: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a null value throws, unlike an absent key, which gets the
          // default.
          overall = overallAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overall", "overall",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          nearby = overallAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nearby", "nearby",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          favorites = overallAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorites",
              "favorites", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          cursor = cursorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cursor", "cursor",
              reader)
          // Bits 0 to 5 follow the option order: overall, nearby, favorites, cursor,
          // total_participants, total_teams.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          totalParticipants = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "totalParticipants", "total_participants", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          totalTeams = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalTeams",
              "total_teams", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has the low six bits cleared, meaning every key was read. Each cast then holds,
    // because a cleared bit means its variable was given a non-null value.
    if (mask0 == 0xffffffc0.toInt()) {
      return ChallengeLeaderboard(
          overall = overall as List<ChallengeParticipant>,
          nearby = nearby as List<ChallengeParticipant>,
          favorites = favorites as List<ChallengeParticipant>,
          cursor = cursor as String,
          totalParticipants = totalParticipants,
          totalTeams = totalTeams
      )
    }
    // Missing properties: let the synthetic constructor fill in the defaults.
    val localConstructor: Constructor<ChallengeLeaderboard> = this.constructorRef ?: ChallengeLeaderboard::class.java.getDeclaredConstructor(List::class.java, List::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // With only cursor and total_teams present, mask0 is 0xffffffd7. Bits 0, 1, 2 and 4 stay set,
    // so the lists become empty and totalParticipants becomes 0.
    return localConstructor.newInstance(
        overall,
        nearby,
        favorites,
        cursor,
        totalParticipants,
        totalTeams,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ChallengeLeaderboard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("overall")
    overallAdapter.toJson(writer, value.overall)
    writer.name("nearby")
    overallAdapter.toJson(writer, value.nearby)
    writer.name("favorites")
    overallAdapter.toJson(writer, value.favorites)
    writer.name("cursor")
    cursorAdapter.toJson(writer, value.cursor)
    writer.name("total_participants")
    // Every value here is non-null, so all six keys always appear in the output.
    intAdapter.toJson(writer, value.totalParticipants)
    writer.name("total_teams")
    intAdapter.toJson(writer, value.totalTeams)
    writer.endObject()
  }
}
