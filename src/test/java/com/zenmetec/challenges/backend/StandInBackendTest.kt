/*
 * Exercises the in-process backend end to end over real HTTP. Two users register and log in, one
 * creates a challenge that the other joins, both post daily meal inputs, and the paged leaderboard
 * must rank them by their summed in-range scores. Then all tokens are expired, and a token from
 * the refresh grant on oauth/token must be accepted again. Each test instance starts its own
 * backend, which is stopped after the test.
 */
package com.zenmetec.challenges.backend

import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Drives the stand-in over HTTP as the app's clients do: JSON on the challenges paths, forms on oauth/token. */
class StandInBackendTest {
    private val backend = StandInBackend.start()
    private val http = OkHttpClient()

    @After
    fun stop() = backend.stop()

    /**
     * The body is sent as JSON through the shared untyped Moshi adapter. A non-GET call without a
     * body still gets an empty body, because OkHttp rejects POST with a null body. Returns the
     * status code together with the parsed reply, which may be a map or a list.
     */
    private fun call(method: String, path: String, token: String?, body: Any? = null): Pair<Int, Any?> {
        val json = body?.let { MOSHI_ANY.toJson(it).toRequestBody("application/json".toMediaType()) }
        val req = Request.Builder().url(backend.baseUrl + path).method(method, json ?: if (method == "GET") null else ByteArray(0).toRequestBody())
        token?.let { req.header("Authorization", "Bearer $it") }
        http.newCall(req.build()).execute().use { r -> return r.code to MOSHI_ANY.fromJson(r.body!!.string()) }
    }

    /**
     * The path serves as the failure message when the status is not 200. A list reply is wrapped
     * under the key list, so callers can always index a map.
     */
    private fun ok(method: String, path: String, token: String?, body: Any? = null): Map<*, *> =
        call(method, path, token, body).also { assertEquals(path, 200, it.first) }.second.let { it as? Map<*, *> ?: mapOf("list" to it) }

    private fun signUpAndLogIn(name: String): String {
        ok("POST", "auth/register", null, mapOf("username" to name, "password" to "pw-$name", "deviceid" to "DROID-UID-1"))
        // A wrong password still answers 200, with an error object inside. Moshi reads its
        // error_code as a Double, so it is converted to Int before it is compared with 401.
        assertEquals(401, (ok("POST", "auth/login", null, mapOf("username" to name, "password" to "wrong"))["error"] as Map<*, *>)["error_code"].let { (it as Double).toInt() })
        return ok("POST", "auth/login", null, mapOf("username" to name, "password" to "pw-$name", "deviceid" to "DROID-UID-1"))["access_token"] as String
    }

    private fun inputs(day: Int, meals: Int) = mapOf("inputs" to mapOf("meal_points" to listOf(mapOf("day" to day, "value" to meals, "raw_value" to meals))))

    @Test
    fun signUpJoinPostInputsAndReadRankedLeaderboard() {
        val ann = signUpAndLogIn("ann@example.com")
        val bob = signUpAndLogIn("bob@example.com")
        val today = Days.today()
        val challenge = ok("POST", "challenges", ann, mapOf("challenge_type" to 27, "is_team_based" to false, "challenge_name" to "Eat well",
            "challenge_description" to "", "challenge_start_date" to today - 1, "challenge_end_date" to today + 6, "arena_id" to "public"))
        val id = challenge["id"] as String
        val joined = ok("POST", "challenges/join", bob, mapOf("requests" to listOf(mapOf("challenge_id" to id))))["list"] as List<*>
        assertEquals(id, (joined.single() as Map<*, *>)["id"])

        // Only days inside the challenge count, so the second user scores 4 + 4 = 8 and the first
        // scores 3 + 2 = 5.
        ok("POST", "inputs", ann, inputs(today - 1, 3)); ok("POST", "inputs", ann, inputs(today, 2))
        ok("POST", "inputs", bob, inputs(today - 1, 4)); ok("POST", "inputs", bob, inputs(today, 4))
        ok("POST", "inputs", bob, inputs(today + 30, 50)) // outside the challenge: not scored

        // The first page holds only the leader. Its cursor fetches the next entry, and an empty
        // cursor on the second page marks the end.
        val page1 = ok("GET", "challenges/$id/leaderboard/1", ann)
        val first = (page1["overall"] as List<*>).single() as Map<*, *>
        assertEquals(listOf("bob@example.com", 8.0, 1.0), (first["score"] as Map<*, *>).let { listOf(first["name"], it["score"], it["rank"]) })
        val page2 = ok("GET", "challenges/$id/leaderboard/1?cursor=${page1["cursor"]}", ann)
        assertEquals(listOf(5.0, 2.0), (page2["overall"] as List<*>).map { ((it as Map<*, *>)["score"] as Map<*, *>).let { s -> listOf(s["score"], s["rank"]) } }.single())
        assertEquals("", page2["cursor"])

        // An expired token gets 401; the refresh grant (user id + old token) issues a new one.
        backend.state.expireTokens()
        assertEquals(401, call("GET", "challenges", ann).first)
        // The refresh form carries the expired token as client_secret. The access_token it returns
        // must list the challenge the first user created.
        val form = FormBody.Builder().add("client_id", "1001").add("client_secret", ann).add("grant_type", "refresh_token").build()
        val fresh = http.newCall(Request.Builder().url(backend.baseUrl + "oauth/token").post(form).build()).execute().use { MOSHI_ANY.fromJson(it.body!!.string()) as Map<*, *> }
        assertEquals(listOf(id), (ok("GET", "challenges", fresh["access_token"] as String)["list"] as List<*>).map { (it as Map<*, *>)["id"] })
    }
}
