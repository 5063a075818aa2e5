/*
 * Converts ChallengeJoinRequest to and from JSON using snake_case keys, with one delegate adapter
 * per property. fromJson reads keys in any order and skips unknown ones. For each optional key it
 * sees, it clears a bit in mask0, and the mask then selects either the primary constructor or the
 * cached default-argument constructor. challenge_id is required on both paths.
 */
package com.zenmetec.challenges.data

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ChallengeJoinRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeJoinRequest>() {
  private val options: Options = Options.of("challenge_id", "team_id",
      "create_team_request")

  private val challengeIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "challengeId")

  private val teamIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "teamId")

  private val createTeamRequestAdapter: JsonAdapter<ChallengeTeamRequest?> =
      moshi.adapter(ChallengeTeamRequest::class.java, emptySet(), "createTeamRequest")

  @Volatile
  private var constructorRef: Constructor<ChallengeJoinRequest>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ChallengeJoinRequest").append(')') }

  override fun fromJson(reader: JsonReader): ChallengeJoinRequest {
    var challengeId: String? = null
    var teamId: String? = null
    var createTeamRequest: ChallengeTeamRequest? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // challengeId has no default and therefore no mask bit, and a JSON null here fails at
          // once.
          challengeId = challengeIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "challengeId", "challenge_id", reader)
        }
        1 -> {
          teamId = teamIdAdapter.fromJson(reader)
          // Bit 1 marks team_id as present, and bit 2 below marks create_team_request.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          createTeamRequest = createTeamRequestAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 has every bit set except bits 1 and 2, so both optional keys were seen. With only
    // challenge_id and team_id, mask0 is 0xfffffffd, bit 2 stays set, and the synthetic
    // constructor defaults createTeamRequest to null.
    if (mask0 == 0xfffffff9.toInt()) {
      return ChallengeJoinRequest(
          challengeId =
              challengeId ?: throw Util.missingProperty("challengeId", "challenge_id", reader),
          teamId = teamId,
          createTeamRequest = createTeamRequest
      )
    }
    // Missing properties: let the synthetic constructor fill in the defaults.
    val localConstructor: Constructor<ChallengeJoinRequest> = this.constructorRef ?: ChallengeJoinRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, ChallengeTeamRequest::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        challengeId ?: throw Util.missingProperty("challengeId", "challenge_id", reader),
        teamId,
        createTeamRequest,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ChallengeJoinRequest?) {
    if (value == null) {
      // Names are written for all three properties, and whether null values appear depends on the
      // writer's null setting.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challenge_id")
    challengeIdAdapter.toJson(writer, value.challengeId)
    writer.name("team_id")
    teamIdAdapter.toJson(writer, value.teamId)
    writer.name("create_team_request")
    createTeamRequestAdapter.toJson(writer, value.createTeamRequest)
    writer.endObject()
  }
}
