// Stand-in for the challenges backend that the app talks to: the challenges API (ChallengesService,
// ChallengeApi), the core host (ValueApi, the account/OAuth API) and the web host whose pages the
// WebViews load. The real servers can't be had here, so this small server does their work over
// in-memory state: the JDK's HttpServer on 127.0.0.1, a free port, JSON through Moshi.
package com.zenmetec.challenges.backend

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.TimeZone
import java.util.UUID

class StandInBackend private constructor(private var server: HttpServer) {
    val baseUrl = "http://127.0.0.1:${server.address.port}/"
    val state = BackendState { baseUrl }
    private val routes = Routes(state)

    init {
        server.createContext("/") { ex -> routes.handle(ex) }
    }

    fun stop() = server.stop(0)

    /** Serves again after [stop], on the same port and state: to the app the host was only unreachable a while. */
    fun restart() {
        server = HttpServer.create(server.address, 0).apply { createContext("/") { ex -> routes.handle(ex) }; start() }
    }

    /**
     * Points the app's host settings (read by SyncUrls/SyncEnvironment when they load) at this server:
     * call before the app's first use of SyncUrls.
     */
    fun pointAppHere(): StandInBackend = apply {
        for (host in listOf("challenges", "core", "web")) System.setProperty("$host.baseUrl", baseUrl)
    }

    companion object {
        /** Starts a fresh backend on a free port; [baseUrl] is where to point the host settings. */
        @JvmStatic
        fun start(): StandInBackend {
            val backend = StandInBackend(HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0))
            backend.server.start()
            return backend
        }

        /** The start command runs the backend on its own: prints the base URL and keeps serving. */
        @JvmStatic
        fun main(args: Array<String>) {
            println(start().baseUrl)
        }
    }
}

/** An answer other than 200 with a JSON body. */
class HttpError(val code: Int, val body: Any? = null) : Exception("HTTP $code")

/** A raw reply: HTML pages, images, redirects. */
class Raw(val code: Int, val type: String, val bytes: ByteArray, val headers: Map<String, String> = emptyMap())

/** One request as the handlers see it. */
class Call(val ex: HttpExchange, private val vars: Map<String, String>, val state: BackendState) {
    val method: String = ex.requestMethod
    val query: Map<String, String> = parseForm(ex.requestURI.rawQuery)
    val bytes: ByteArray = ex.requestBody.readBytes()
    private val contentType = ex.requestHeaders.getFirst("Content-Type") ?: ""

    /** The JSON body (object, list or value); null when the body is not JSON. */
    val json: Any? by lazy {
        if (bytes.isEmpty() || contentType.contains("form")) null
        else runCatching { wholeNumbers(MOSHI_ANY.fromJson(String(bytes))) }.getOrNull()
    }
    val obj: Map<String, Any?> get() = (json as? Map<*, *>)?.entries?.associate { it.key.toString() to it.value } ?: emptyMap()

    /** Multipart parts by name (value bytes), for the avatar and banner uploads. */
    val parts: Map<String, ByteArray> by lazy { parseMultipart(contentType, bytes) }

    /** Query, form and JSON fields merged, for calls whose parameters may come any of these ways. */
    val fields: Map<String, String> by lazy {
        val form = if (contentType.contains("x-www-form-urlencoded")) parseForm(String(bytes)) else emptyMap()
        query + form + obj.filterValues { it != null && it !is Map<*, *> && it !is List<*> }.mapValues { str(it.value) }
    }

    fun v(name: String): String = vars[name] ?: throw HttpError(404)
    fun field(name: String): String? = fields[name]?.takeIf { it.isNotEmpty() }
    fun partText(name: String): String? = parts[name]?.let { String(it).trim().trim('"') }

    /** The signed-in user: the token comes as a Bearer header or as the challenges-token header. */
    val user: User by lazy {
        val auth = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val token = auth ?: ex.requestHeaders.getFirst("x-Loseit-ChallengesToken")
        (state.userForToken(token) ?: throw HttpError(401, mapOf("error" to "invalid_token"))).also { userId = it.id }
    }
    var userId: Int? = null
}

val MOSHI_ANY = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

/** Moshi reads every number as a Double; whole ones go back to Long so that echoed ints stay ints ("3", not "3.0"). */
fun wholeNumbers(v: Any?): Any? = when (v) {
    is Double -> if (v == Math.floor(v) && !v.isInfinite() && Math.abs(v) < 1e15) v.toLong() else v
    is Map<*, *> -> v.entries.associate { it.key.toString() to wholeNumbers(it.value) }
    is List<*> -> v.map(::wholeNumbers)
    else -> v
}

fun str(v: Any?): String = when (v) {
    null -> ""
    is Double -> if (v == Math.floor(v) && !v.isInfinite()) v.toLong().toString() else v.toString()
    else -> v.toString()
}

fun num(v: Any?): Double? = when (v) {
    is Number -> v.toDouble()
    is String -> v.toDoubleOrNull()
    else -> null
}

fun bool(v: Any?): Boolean? = when (v) {
    is Boolean -> v
    is String -> if (v.isEmpty()) null else v.toBoolean()
    else -> null
}

@Suppress("UNCHECKED_CAST")
fun objs(v: Any?): List<Map<String, Any?>> = (v as? List<*>)?.filterIsInstance<Map<String, Any?>>() ?: emptyList()

fun parseForm(raw: String?): Map<String, String> =
    if (raw.isNullOrEmpty()) emptyMap()
    else raw.split('&').filter { it.isNotEmpty() }.associate {
        val k = it.substringBefore('=')
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

/** Splits a multipart/form-data body; bytes go through ISO-8859-1 so that images stay intact. */
fun parseMultipart(contentType: String, body: ByteArray): Map<String, ByteArray> {
    val boundary = contentType.substringAfter("boundary=", "").trim('"')
    if (boundary.isEmpty()) return emptyMap()
    val text = String(body, Charsets.ISO_8859_1)
    return text.split("--$boundary").mapNotNull { part ->
        val head = part.substringBefore("\r\n\r\n", "")
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }.toMap()
}

/** Day numbers as the app counts them (ChallengeDay): day 1 is 2001-01-01 in local time. */
object Days {
    private const val EPOCH_2001 = 978307200L

    fun of(millis: Long, tz: TimeZone = TimeZone.getDefault()): Int =
        ((millis / 1000 - EPOCH_2001 + tz.getOffset(millis) / 1000) / 86400 + 1).toInt()

    fun today(): Int = of(System.currentTimeMillis())

    /** A calendar date ("yyyy-MM-dd" or US "M/d/yyyy", maybe followed by a time) to its day number. */
    fun ofDate(date: String): Int? {
        val iso = Regex("^(\\d{4})-(\\d{1,2})-(\\d{1,2})").find(date.trim())
        val us = Regex("^(\\d{1,2})/(\\d{1,2})/(\\d{4})").find(date.trim())
        val (y, mo, d) = iso?.destructured?.let { (y, m, d) -> Triple(y, m, d) } ?: us?.destructured?.let { (m, d, y) -> Triple(y, m, d) } ?: return null
        val epochDay = java.time.LocalDate.of(y.toInt(), mo.toInt(), d.toInt()).toEpochDay()
        return (epochDay - EPOCH_2001 / 86400 + 1).toInt()
    }

    fun date(day: Int): String = java.time.LocalDate.ofEpochDay(day - 1 + EPOCH_2001 / 86400).toString()
}

fun newId(): String = UUID.randomUUID().toString().replace("-", "").substring(0, 12)
