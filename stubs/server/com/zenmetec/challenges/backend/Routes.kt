// Stand-in for the challenges backend's HTTP surface (see StandInBackend): the paths of the
// Retrofit interfaces (ChallengesService, ValueApi, AccountApi), the web pages the WebViews load,
// the OAuth pages of a connected data provider, and the images behind every image_url.
package com.zenmetec.challenges.backend

import com.sun.net.httpserver.HttpExchange
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class Routes(private val s: BackendState) {
    private class Route(val method: String, val segments: List<String>, val handler: (Call) -> Any?)

    private val table = mutableListOf<Route>()

    private fun route(method: String, template: String, handler: (Call) -> Any?) {
        table += Route(method, template.split('/').filter { it.isNotEmpty() }, handler)
    }

    private fun match(r: Route, method: String, segs: List<String>): Map<String, String>? {
        if (r.method != method || r.segments.size != segs.size) return null
        val vars = mutableMapOf<String, String>()
        for ((t, v) in r.segments.zip(segs)) {
            if (t.startsWith("{")) vars[t.trim('{', '}')] = v else if (t != v) return null
        }
        return vars
    }

    fun handle(ex: HttpExchange) {
        // The challenges host may be set up with an "api/" base path; the other hosts have none.
        val segs = ex.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map { java.net.URLDecoder.decode(it, "UTF-8") }
            .let { if (it.firstOrNull() == "api") it.drop(1) else it }
        var call: Call? = null
        val reply: Any? = try {
            // A literal segment wins over a {variable} one (conversations/recipients over conversations/{id}).
            val found = table.mapNotNull { r -> match(r, ex.requestMethod, segs)?.let { it to r.handler } }.minByOrNull { it.first.size }
                ?: throw HttpError(404, mapOf("error" to "no such path: ${ex.requestMethod} ${ex.requestURI.path}"))
            synchronized(s) { Call(ex, found.first, s).also { call = it }.let(found.second) }
        } catch (e: HttpError) {
            Raw(e.code, JSON, MOSHI_ANY.toJson(e.body ?: mapOf("error" to e.message)).toByteArray())
        } catch (e: Exception) {
            Raw(500, JSON, MOSHI_ANY.toJson(mapOf("error" to e.toString())).toByteArray())
        }
        val raw = reply as? Raw ?: Raw(200, JSON, MOSHI_ANY.toJson(reply ?: emptyMap<String, Any>()).toByteArray())
        call?.userId?.let { ex.responseHeaders.add("x-LoseIt-UserId", it.toString()) }
        raw.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.responseHeaders.add("Content-Type", raw.type)
        ex.sendResponseHeaders(raw.code, if (raw.bytes.isEmpty()) -1 else raw.bytes.size.toLong())
        ex.responseBody.use { it.write(raw.bytes) }
    }

    init {
        accounts()
        challenges()
        inputs()
        people()
        arenas()
        messaging()
        integrations()
        pages()
    }

    // --- accounts, tokens, values (challenges host, core host and the account API) ---

    private fun accounts() {
        fun authReply(u: User) = mapOf("access_token" to s.issue(u).token, "error" to null, "user_profile" to s.profile(u))
        // A refused log-in or sign-up is a 200 whose error says why, as AuthenticationResponse carries it.
        fun authError(code: Int, msg: String) = mapOf("access_token" to null, "error" to mapOf("error_code" to code, "error_message" to msg), "user_profile" to null)
        route("POST", "auth/login") { c ->
            runCatching { s.logIn(c.field("username").orEmpty(), c.field("password").orEmpty()) }.map(::authReply).getOrElse { authError(401, "Incorrect username or password") }
        }
        route("POST", "auth/register") { c ->
            val name = c.field("username").orEmpty()
            if (s.findUser(name) != null) authError(409, "An account with that name exists")
            else runCatching { s.signUp(name, c.field("password").orEmpty()) }.map(::authReply).getOrElse { authError(400, "A username and password are required") }
        }
        route("GET", "auth/lookup/{key}") { c -> mapOf("exists" to (s.findUser(c.v("key")) != null)) }
        route("GET", "challenges/{id}/account") { c -> s.challenge(c.v("id")); c.user; mapOf("success" to true, "error" to null) }

        // The account API (password and refresh grants, as OAuth token calls do).
        route("POST", "oauth/token") { c ->
            when (c.field("grant_type")) {
                "refresh_token" -> s.tokenReply(s.refresh(c.field("refresh_token"), c.field("client_id"), c.field("client_secret")))
                else -> {
                    // Any grant_type other than refresh_token, including a missing or
                    // client_credentials one, is handled here as a password log-in, and client_id
                    // and client_secret are read as the username and password when those fields
                    // are absent. An OAuth 2.0 token endpoint instead answers an unknown
                    // grant_type with an unsupported_grant_type error and keeps client credentials
                    // apart from a user's.
                    val name = c.field("username") ?: c.field("client_id").orEmpty()
                    val pass = c.field("password") ?: c.field("client_secret").orEmpty()
                    s.tokenReply(s.issue(s.logIn(name, pass)))
                }
            }
        }
        route("POST", "account/signup") { c ->
            val u = s.signUp(c.field("username") ?: c.field("email").orEmpty(), c.field("password").orEmpty())
            c.field("first_name")?.let { u.firstName = it }
            c.field("last_name")?.let { u.lastName = it }
            s.tokenReply(s.issue(u))
        }
        // A sibling app's login provider hands out its access token and database user id; cached credentials are a name and password.
        route("POST", "account/shared") { c ->
            s.sharedAccount(s.userForToken(c.field("username"))?.takeIf { it.id.toString() == c.field("password") }
                ?: s.logIn(c.field("username").orEmpty(), c.field("password").orEmpty()))
        }

        route("POST", "account/information") { c ->
            val u = c.user
            if (u.password != c.field("current_password")) throw HttpError(403, mapOf("success" to false, "error" to mapOf("error_code" to 403, "error_message" to "The current password is wrong")))
            else {
                val newName = c.field("requested_username")
                if (newName != null && s.findUser(newName).let { it != null && it !== u }) throw HttpError(409, mapOf("success" to false, "error" to mapOf("error_code" to 409, "error_message" to "That username is taken")))
                else {
                    newName?.let { u.username = it }
                    c.field("requested_password")?.let { u.password = it }
                    mapOf("success" to true, "error" to null)
                }
            }
        }

        route("GET", "values/{key}") { c -> mapOf("key" to c.v("key"), "value" to c.user.values[c.v("key")]) }
        route("GET", "privacy") { c -> c.user.privacy }
        route("PUT", "privacy") { c -> c.user.privacy = c.user.privacy + c.obj.filterKeys { it in c.user.privacy }; c.user.privacy }
        route("GET", "config") { _ -> mapOf("config" to emptyMap<String, Any>()) }
        route("POST", "user/notificationtoken") { c -> c.user.pushTokens += c.obj; emptyMap<String, Any>() }
    }

    // --- challenges, joining and leaving, teams, leaderboards ---

    private fun challenges() {
        // Calls whose meaning the app's code does not show: they only need a 2xx.
        for ((m, p) in listOf("POST" to "sync", "POST" to "sync/data", "GET" to "challenges/data", "GET" to "inputs/pending", "GET" to "days",
                "PUT" to "challenges/{id}/title", "POST" to "progress")) {
            route(m, p) { c -> c.user; emptyMap<String, Any>() }
        }
        route("GET", "challenges") { c -> s.myChallenges(c.user).map { s.summary(it, c.user) } }
        route("GET", "user/challenges") { c -> s.myChallenges(c.user).map { s.summary(it, c.user) } }
        route("POST", "challenges/{id}/flag") { c ->
            val ch = s.challenge(c.v("id"))
            c.user.values["${ch.id}/flag"] = c.query["value"].orEmpty(); s.summary(ch, c.user)
        }
        route("POST", "challenges") { c ->
            val b = c.obj
            val arenaId = str(b["arena_id"]).ifEmpty { s.publicArena.id }
            val arena = s.arenas[arenaId] ?: throw HttpError(404, mapOf("error" to "no such arena"))
            if (c.user.id !in arena.members) throw HttpError(403, mapOf("error" to "not a member of the arena"))
            val start = num(b["challenge_start_date"])?.toInt() ?: Days.today()
            val end = num(b["challenge_end_date"])?.toInt() ?: (start + 27)
            if (end < start) throw HttpError(400, mapOf("error" to "the challenge ends before it starts"))
            val ch = Challenge(newId(), arenaId, str(b["challenge_name"]).ifEmpty { throw HttpError(400, mapOf("error" to "a name is required")) },
                str(b["challenge_description"]), num(b["challenge_type"])?.toInt() ?: 27, bool(b["is_team_based"]) ?: false, start, end, c.user.id)
            s.challenges[ch.id] = ch
            s.join(ch, c.user, null, null)
            s.summary(ch, c.user)
        }
        route("GET", "challenges/{id}") { c -> s.summary(s.challenge(c.v("id")), c.user) }
        route("GET", "challenges/{id}/details") { c -> s.details(s.challenge(c.v("id")), c.user) }
        route("GET", "users/{userId}/details") { c ->
            val ch = s.challenge(c.query["challengeid"].orEmpty())
            c.user
            val other = s.users[c.v("userId").toIntOrNull()]?.takeIf { it.id in ch.members } ?: throw HttpError(404, mapOf("error" to "no such participant"))
            s.details(ch, other)
        }
        route("POST", "challenges/image") { c ->
            val ch = s.challenge(c.partText("ChallengeId").orEmpty())
            if (ch.creatorId != c.user.id) throw HttpError(403)
            ch.image = c.parts["imgData"]; emptyMap<String, Any>()
        }
        // Its creator deletes a challenge; anyone else leaves it.
        route("DELETE", "challenges/{id}") { c ->
            val ch = s.challenge(c.v("id"))
            if (ch.creatorId != c.user.id) s.leave(ch, c.user)
            else { s.challenges.remove(ch.id); s.teams.values.removeIf { it.challengeId == ch.id } }
            emptyMap<String, Any>()
        }
        // Only a member can leave; the answer says whether the user was one.
        route("POST", "challenges/{id}/leave") { c ->
            val ch = s.challenge(c.v("id"))
            if (c.user.id !in ch.members) mapOf("success" to false, "error" to mapOf("error_code" to 404, "error_message" to "You are not in this challenge"))
            else { s.leave(ch, c.user); mapOf("success" to true, "error" to null) }
        }
        route("PUT", "challenges/{id}/status/{status}") { c -> s.challenge(c.v("id")).status = c.v("status"); emptyMap<String, Any>() }

        // Join alone, join a team (team_id) or create one (create_team_request): one request per challenge.
        route("POST", "challenges/join") { c ->
            objs(c.obj["requests"]).map { r ->
                val ch = s.challenge(str(r["challenge_id"]))
                val create = r["create_team_request"] as? Map<*, *>
                @Suppress("UNCHECKED_CAST")
                s.summary(s.join(ch, c.user, str(r["team_id"]).ifEmpty { null }, create as Map<String, Any?>?), c.user)
            }
        }
        // Edit a team: only its admin may.
        route("PUT", "challenges/{id}/teams/{teamId}") { c ->
            val ch = s.challenge(c.v("id"))
            val team = s.teams[c.v("teamId")]?.takeIf { it.challengeId == ch.id } ?: throw HttpError(404, mapOf("error" to "no such team"))
            if (team.adminId != c.user.id) throw HttpError(403, mapOf("error" to "only the team admin can edit the team"))
            c.obj["team_name"]?.let { team.name = str(it) }
            c.obj["team_description"]?.let { team.description = str(it) }
            bool(c.obj["is_open"])?.let { team.isOpen = it }
            s.summary(ch, c.user)
        }
        route("POST", "teams/avatar") { c ->
            val team = s.teams[c.partText("TeamId")] ?: throw HttpError(404, mapOf("error" to "no such team"))
            if (c.user.id !in team.members) throw HttpError(403)
            team.image = c.parts["imgData"]; emptyMap<String, Any>()
        }
        route("GET", "teams/{teamId}") { c -> s.teamJson(s.teams[c.v("teamId")] ?: throw HttpError(404, mapOf("error" to "no such team")), c.user) }
        route("GET", "challenges/{id}/teams") { c ->
            val ch = s.challenge(c.v("id"))
            listOf(mapOf("challenge_id" to ch.id, "available_teams" to s.teams.values
                .filter { it.challengeId == ch.id && it.isOpen && it.members.size < BackendState.MAX_TEAM_SIZE }
                .filter { t -> c.query["query"].let { it == null || t.name.contains(it, ignoreCase = true) } }.map { s.teamJson(it, c.user) }))
        }
        route("GET", "challenges/{id}/search") { c ->
            val ch = s.challenge(c.v("id"))
            val q = c.query["query"].orEmpty().lowercase()
            val ranked = s.individuals(ch) + s.teamRanks(ch)
            ranked.filter { it.name.lowercase().contains(q) }.map { r ->
                mapOf("id" to r.id, "name" to r.name, "image_url" to r.imageUrl.orEmpty(), "image_token" to r.imageToken.orEmpty(),
                    "participant_description" to if (r.isTeam) "Team" else "Participant",
                    "participant_details" to "${r.score} points", "is_team" to r.isTeam, "is_favorite" to ((ch.id to r.id) in c.user.favorites))
            }
        }
        route("GET", "challenges/{id}/leaderboard/{limit}") { c ->
            s.leaderboard(s.challenge(c.v("id")), c.user, c.v("limit").toIntOrNull() ?: 25, c.query["cursor"]?.takeIf { it.isNotEmpty() })
        }
        route("POST", "user/favorites") { c ->
            objs(c.obj["favorites"]).forEach { f ->
                val key = str(f["challenge_id"]) to str(f["favorite_id"])
                // transaction_type 1 adds a favourite; any other type removes it.
                if ((num(f["transaction_type"]) ?: 1.0).toInt() == 1) c.user.favorites += key else c.user.favorites -= key
            }
            emptyMap<String, Any>()
        }
        route("GET", "challenges/{id}/settings") { c ->
            s.challenge(c.v("id")); c.user.settings[c.v("id")] ?: throw HttpError(404, mapOf("error" to "no settings yet"))
        }
        route("PUT", "challenges/{id}/settings") { c ->
            s.challenge(c.v("id"))
            val saved = mapOf("settings" to (c.obj["settings"] ?: emptyMap<String, Any>()), "last_updated" to c.obj["last_updated"])
            c.user.settings[c.v("id")] = saved; saved
        }
        route("POST", "user/settings") { c ->
            c.user.values["${c.query["value"]}/${c.query["key"]}"] = c.query["enabled"].orEmpty(); emptyMap<String, Any>()
        }
        route("POST", "challenges/dependencies") { c ->
            objs(c.obj["dependencies"]).forEach { d -> c.user.dependencies[str(d["name"])] = d }; emptyMap<String, Any>()
        }

        // The challenge an invite code names, before it is redeemed.
        route("GET", "onboarding/{code}") { c ->
            val ch = invited(c.v("code"))
            mapOf("challenges" to listOfNotNull(ch?.let { s.summary(it, c.user) }), "terms" to "", "error" to null)
        }
        // Redeem an eligibility code (a challenge's invite token), a challenge link (its id) or a team invite (a team id).
        route("POST", "onboarding") { c ->
            val code = str(c.obj["eligibility_token"])
            val team = s.teams[code]
            val ch = invited(code)
            if (ch == null) mapOf("challenges" to emptyList<Any>(), "terms" to "", "error" to mapOf("error_code" to 404, "error_message" to "That code is not valid"))
            else {
                if (ch.members[c.user.id]?.teamId != team?.id || c.user.id !in ch.members) s.join(ch, c.user, team?.id, null)
                mapOf("challenges" to listOf(s.summary(ch, c.user)), "terms" to "", "error" to null, "provides_lose_it_premium" to false)
            }
        }
    }

    /** The challenge an invite names: a team's (team link), the challenge itself (challenge link) or its invite token's. */
    private fun invited(code: String) = s.teams[code]?.let { s.challenges[it.challengeId] } ?: s.challenges[code] ?: s.challenges.values.firstOrNull { it.inviteToken == code }

    // --- daily inputs, steps and check-in metrics ---

    private fun inputs() {
        route("POST", "inputs") { c ->
            val buckets = c.obj["inputs"] as? Map<*, *> ?: throw HttpError(400, mapOf("error" to "inputs are required"))
            for ((key, list) in buckets) {
                val byDay = c.user.inputs.getOrPut(key.toString()) { mutableMapOf() }
                objs(list).forEach { i -> byDay[num(i["day"])!!.toInt()] = (num(i["value"]) ?: 0.0) to num(i["raw_value"]) }
            }
            emptyMap<String, Any>()
        }
        route("POST", "googlefit/activity") { c ->
            objs(c.obj["metrics"]).forEach { m ->
                val day = Days.ofDate(str(m["date"])) ?: throw HttpError(400, mapOf("error" to "bad date ${m["date"]}"))
                num(m["steps"])?.let { c.user.steps[day] = it.toInt() }
            }
            emptyMap<String, Any>()
        }
        route("POST", "metrics/{group}") { c -> storeMetrics(c, c.v("group")) }
        route("POST", "metrics") { c -> storeMetrics(c, "") }
        route("GET", "metrics") { c ->
            val date = Days.ofDate(c.query["date"].orEmpty())?.let(Days::date)
            mapOf("metrics" to c.user.metrics.values.flatMap { it[date].orEmpty() })
        }
    }

    private fun storeMetrics(c: Call, group: String): Any {
        val byDate = c.user.metrics.getOrPut(group) { mutableMapOf() }
        objs(c.obj["metrics"]).forEach { m ->
            val day = Days.ofDate(str(m["date"])) ?: throw HttpError(400, mapOf("error" to "bad date ${m["date"]}"))
            val logs = byDate.getOrPut(Days.date(day)) { mutableListOf() }
            // A later log of the same metric replaces the earlier one of that day.
            objs(m["user_logs"]).forEach { log -> logs.removeIf { str(it["type"]) == str(log["type"]) }; logs += log }
        }
        return emptyMap<String, Any>()
    }

    // --- profiles ---

    private fun people() {
        route("GET", "user/profile") { c -> s.profile(c.user) }
        route("PUT", "user/profile") { c ->
            val b = c.obj
            b["first_name"]?.let { c.user.firstName = str(it) }
            b["last_name"]?.let { c.user.lastName = str(it) }
            b["short_name"]?.let { c.user.shortName = str(it) }
            b["bio"]?.let { c.user.bio = str(it) }
            s.profile(c.user)
        }
        route("POST", "user/avatar") { c ->
            val id = c.partText("UserId")?.toIntOrNull()
            if (id != null && id != c.user.id) throw HttpError(403)
            c.user.image = c.parts["imgData"]; s.profile(c.user)
        }
        route("GET", "users/{userId}") { c ->
            c.user
            s.profile(s.users[c.v("userId").toIntOrNull()] ?: throw HttpError(404, mapOf("error" to "no such user")))
        }
        route("GET", "images/{kind}/{id}") { c ->
            val bytes = when (c.v("kind")) {
                "users" -> s.users[c.v("id").toIntOrNull()]?.image
                "teams" -> s.teams[c.v("id")]?.image
                "challenges" -> s.challenges[c.v("id")]?.image
                else -> null
            } ?: throw HttpError(404, mapOf("error" to "no image"))
            Raw(200, "image/jpeg", bytes)
        }
    }

    // --- arenas ---

    private fun arenas() {
        route("GET", "arenas") { c -> mapOf("arenas" to s.arenas.values.filter { c.user.id in it.members }.map(s::arenaJson)) }
        route("POST", "arenas") { c ->
            val a = Arena(newId(), c.field("name") ?: throw HttpError(400, mapOf("error" to "a name is required")), c.field("description"),
                num(c.obj["visibility_id"])?.toInt() ?: 2, c.user.id)
            a.members += c.user.id
            s.arenas[a.id] = a; s.arenaJson(a)
        }
        route("GET", "arenas/{id}/status") { c ->
            val a = s.arenas[c.v("id")] ?: throw HttpError(404, mapOf("error" to "no such arena"))
            s.arenaJson(a) + ("is_member" to (c.user.id in a.members))
        }
        route("GET", "arenas/{id}") { c -> c.user; s.arenaJson(s.arenas[c.v("id")] ?: throw HttpError(404, mapOf("error" to "no such arena"))) }
        route("GET", "arenas/{id}/challenges") { c ->
            val a = s.arenas[c.v("id")] ?: throw HttpError(404, mapOf("error" to "no such arena"))
            s.challenges.values.filter { it.arenaId == a.id && it.endDate >= Days.today() }.map { s.summary(it, c.user) }
        }
        // Resolve an arena id or an invite code to what the join screen shows.
        route("GET", "arenas/invites/{code}") { c ->
            val a = s.arenas.values.firstOrNull { it.inviteId == c.v("code") || it.id == c.v("code") }
                ?: throw HttpError(404, mapOf("error" to "no such arena or invite"))
            mapOf("name" to a.name, "description" to a.description, "visibility_id" to a.visibilityId, "image_token" to null,
                "invite_id" to a.inviteId.takeIf { a.inviteId == c.v("code") }, "invited_email_domain" to null, "terms_url" to null)
        }
        route("POST", "arenas/join") { c ->
            val a = s.arenas[str(c.obj["arena_id"])] ?: throw HttpError(404, mapOf("error" to "no such arena", "error_code" to 404))
            val invite = str(c.obj["invite_id"])
            // The caller's country is the region of the device language it sends.
            val country = Locale.forLanguageTag(c.ex.requestHeaders.getFirst("Accept-Language") ?: "").country
            if (a.countries.isNotEmpty() && country !in a.countries) throw HttpError(403, mapOf("error" to "not available in your location", "error_code" to 4033))
            // A private arena asked for by id alone answers with its details, for the invite-code step; it joins only with its invite.
            if (a.visibilityId != 1 && invite.isEmpty()) s.arenaJson(a)
            else {
                if (a.visibilityId != 1 && invite != a.inviteId) throw HttpError(403, mapOf("error" to "That code is not valid", "error_code" to 4031))
                if (c.user.id in a.members) throw HttpError(409, mapOf("error" to "already a member of the arena", "error_code" to 409))
                if (a.teamId != null && c.user.id !in s.teams[a.teamId]?.members.orEmpty()) throw HttpError(403, mapOf("error" to "the arena is limited to one team", "error_code" to 4034))
                a.members += c.user.id; (c.obj["invited_email_address"] as? String)?.let { a.invitedEmails[c.user.id] = it }; s.arenaJson(a)
            }
        }
        route("POST", "arenas/leave") { c ->
            val a = s.arenas[str(c.obj["arena_id"])] ?: throw HttpError(404, mapOf("error" to "no such arena"))
            a.members -= c.user.id
            s.challenges.values.filter { it.arenaId == a.id && c.user.id in it.members }.forEach { s.leave(it, c.user) }
            emptyMap<String, Any>()
        }
    }

    // --- messaging: conversations, nudges, the recipients list ---

    private fun messaging() {
        fun participant(u: User) = mapOf("id" to u.id, "name" to u.name, "short_name" to u.short, "image_url" to s.imageUrl("users", u.id), "image_token" to (s.imageToken(u) ?: ""))
        fun messageJson(m: Message) = mapOf("from_user_id" to m.from, "to_user_ids" to m.to, "body" to m.body, "conversation_id" to m.conversationId, "date_created" to m.date, "subject" to m.subject)

        route("POST", "messages") { c ->
            val statuses = objs(c.obj["messages"]).map { m ->
                val to = (m["to_user_ids"] as? List<*>).orEmpty().mapNotNull { num(it)?.toInt() }
                val unknown = to.filter { it !in s.users }
                val conv = str(m["conversation_id"]).ifEmpty { s.conversationId(to + c.user.id) }
                val msg = Message(conv, c.user.id, to, m["body"] as String?, m["subject"] as String?,
                    s.challenges.values.firstOrNull { ch -> c.user.id in ch.members && to.all { it in ch.members } }?.id, Message.now())
                if (to.isEmpty() || unknown.isNotEmpty()) mapOf("message" to m, "success" to false, "error_message" to "unknown recipient")
                else { s.messages += msg; mapOf("message" to messageJson(msg), "success" to true, "error_message" to null) }
            }
            mapOf("message_statuses" to statuses)
        }
        // The id is a conversation's or a challenge's (then all of the user's messages in it).
        route("GET", "conversations/{id}") { c ->
            val me = c.user.id
            val list = s.messages.filter { (it.conversationId == c.v("id") || it.challengeId == c.v("id")) && (it.from == me || me in it.to) }
            list.forEach { it.readBy += me }
            mapOf("messages" to list.map(::messageJson))
        }
        route("GET", "conversations") { c ->
            val me = c.user.id
            val convs = s.messages.filter { it.from == me || me in it.to }.groupBy { it.conversationId }
            mapOf("conversation_statuses" to convs.map { (_, list) ->
                val last = list.last()
                mapOf("participants" to (list.flatMap { it.to + it.from }.toSet() - me).mapNotNull { s.users[it] }.map(::participant),
                    "last_message" to messageJson(last), "has_unread_messages" to list.any { me !in it.readBy }, "challenge_id" to last.challengeId)
            }.reversed())
        }
        route("GET", "conversations/recipients") { c ->
            mapOf("active_teammates" to s.myChallenges(c.user).filter { it.endDate >= Days.today() }.mapNotNull { ch ->
                val team = ch.members[c.user.id]?.teamId?.let { s.teams[it] }
                val mates = (team?.members ?: ch.members.keys).filter { it != c.user.id }.mapNotNull { s.users[it] }
                mapOf("challenge_id" to ch.id, "challenge_name" to ch.name, "team_id" to (team?.id ?: ""), "team_name" to (team?.name ?: ""),
                    "teammates" to mates.map { u ->
                        mapOf("id" to u.id, "name" to u.name, "short_name" to u.short, "image_url" to s.imageUrl("users", u.id), "image_token" to (s.imageToken(u) ?: ""),
                            "score" to s.rankJson(s.individuals(ch).first { it.id == u.id.toString() }), "subscores" to s.subscores(ch, u), "role" to "member")
                    })
            })
        }
    }

    // --- integrations: data providers, OAuth authorize and connect, sync status ---

    private fun integrations() {
        fun systemJson(u: User, provider: String): Map<String, Any?> {
            val st = u.integrations[provider]
            return mapOf("id" to provider, "provider" to provider, "scopes" to listOf("activity"),
                "status" to st?.let { mapOf("message" to if (it["enabled"] == true) "Connected" else "Disconnected", "statusType" to if (it["enabled"] == true) 1 else 0, "last_modified" to it["last_modified"]) },
                "enabled" to (st?.get("enabled") == true), "last_modified" to st?.get("last_modified"))
        }
        route("GET", "integrations") { c -> mapOf("integrations" to PROVIDERS.map { systemJson(c.user, it) }) }
        route("POST", "integrations/{provider}/authorize") { c ->
            val p = c.v("provider").takeIf { it in PROVIDERS } ?: throw HttpError(404, mapOf("error" to "no such provider"))
            val code = newId()
            pendingCodes[code] = c.user.id to p
            val redirect = "${s.base()}oauth/redirect"
            mapOf("provider" to p, "url" to "${s.base()}oauth/authorize?provider=$p&state=$code&redirect_uri=" + java.net.URLEncoder.encode(redirect, "UTF-8"))
        }
        route("POST", "integrations/{provider}/connect") { c ->
            val code = c.field("token") ?: c.field("code") ?: str(c.json)
            connect(code, c.v("provider"), c.user.id)
            systemJson(c.user, c.v("provider"))
        }
        route("DELETE", "integrations/{provider}") { c ->
            c.user.integrations[c.v("provider")] = mapOf("enabled" to false, "last_modified" to isoNow()); systemJson(c.user, c.v("provider"))
        }
        // Force sync: only a connected provider syncs; the sync time is its last change.
        route("POST", "integrations/{provider}/sync") { c ->
            val st = c.user.integrations[c.v("provider")]?.takeIf { it["enabled"] == true } ?: throw HttpError(409, mapOf("error" to "${c.v("provider")} is not connected"))
            c.user.integrations[c.v("provider")] = st + ("last_modified" to isoNow()); systemJson(c.user, c.v("provider"))
        }
    }

    private val pendingCodes = mutableMapOf<String, Pair<Int, String>>()

    private fun connect(code: String, provider: String?, userId: Int?) {
        val (uid, p) = pendingCodes[code]?.takeIf { (u, p) -> (userId == null || u == userId) && (provider == null || p == provider) }
            ?: throw HttpError(400, mapOf("error" to "invalid authorization code"))
        pendingCodes.remove(code)
        s.users.getValue(uid).integrations[p] = mapOf("enabled" to true, "last_modified" to isoNow())
    }

    // --- web pages (the WebViews send the auth header with every load) ---

    private fun pages() {
        fun page(title: String, body: String) = Raw(200, "text/html; charset=utf-8",
            "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${esc(title)}</title></head><body><h1>${esc(title)}</h1>$body</body></html>".toByteArray())

        route("GET", "web/challenges/log") { c ->
            val ch = s.challenge(c.query["challengeid"].orEmpty())
            c.user
            val team = c.query["teamid"]?.takeIf { it.isNotEmpty() }?.let { s.teams[it] }
            val people = team?.members?.mapNotNull { s.users[it] } ?: listOfNotNull(s.users[c.query["userid"]?.toIntOrNull() ?: c.user.id])
            val rows = people.flatMap { u -> s.subscores(ch, u).map { "<tr><td>${esc(u.name)}</td><td>${Days.date(it["day"] as Int)}</td><td>${it["rule_id"]}</td><td>${str(it["computed_value"])}</td></tr>" } }
            page("${ch.name}: log", "<p>${esc(team?.name ?: people.firstOrNull()?.name.orEmpty())}: ${people.sumOf { s.score(ch, it) }} points</p><table>${rows.joinToString("")}</table>")
        }
        route("GET", "web/challenges/wall") { c -> wall(c, page = ::page) }
        route("POST", "web/challenges/wall") { c ->
            val ch = s.challenge(c.query["challengeid"].orEmpty())
            if (c.user.id !in ch.members) throw HttpError(403)
            c.field("body")?.let { s.messages += Message("wall-${ch.id}", c.user.id, ch.members.keys.toList(), it, null, ch.id, Message.now()) }
            wall(c, page = ::page)
        }
        route("GET", "web/messaging") { c -> messagingPage(c, ::page) }
        route("POST", "web/messaging") { c ->
            val to = listOfNotNull(c.query["withuserid"]?.toIntOrNull())
            val conv = c.query["conversationid"]?.takeIf { it.isNotEmpty() } ?: s.conversationId(to + c.user.id)
            val recipients = to.ifEmpty { s.messages.filter { it.conversationId == conv }.flatMap { it.to + it.from }.distinct() - c.user.id }
            c.field("body")?.let { s.messages += Message(conv, c.user.id, recipients, it, null, null, Message.now()) }
            messagingPage(c, ::page)
        }
        // The provider's sign-in page: allowing access goes on to the app's redirect URI with a code.
        route("GET", "oauth/authorize") { c ->
            val target = c.query["redirect_uri"].orEmpty() + "?code=" + c.query["state"].orEmpty() + "&provider=" + c.query["provider"].orEmpty()
            page("Connect ${c.query["provider"].orEmpty()}", "<p>Allow Challenges to read your activity?</p><a id=\"allow\" href=\"${esc(target)}\">Allow</a>")
        }
        // Reached when the app doesn't intercept the redirect itself: the code connects the provider here.
        route("GET", "oauth/redirect") { c ->
            connect(c.query["code"].orEmpty(), c.query["provider"], null)
            page("Connected", "<p>${esc(c.query["provider"].orEmpty())} is connected. You can go back to the app.</p>")
        }
    }

    private fun wall(c: Call, page: (String, String) -> Raw): Raw {
        val ch = s.challenge(c.query["challengeid"].orEmpty())
        if (c.user.id !in ch.members) throw HttpError(403, mapOf("error" to "not a participant"))
        val posts = s.messages.filter { it.conversationId == "wall-${ch.id}" }.reversed()
        return page("${ch.name}: wall", "<form method=\"post\"><input name=\"body\"><button>Post</button></form>" +
            posts.joinToString("") { "<p><b>${esc(s.users[it.from]?.name.orEmpty())}</b> ${esc(it.body.orEmpty())}</p>" })
    }

    private fun messagingPage(c: Call, page: (String, String) -> Raw): Raw {
        val me = c.user.id
        val with = c.query["withuserid"]?.toIntOrNull()
        val conv = c.query["conversationid"]?.takeIf { it.isNotEmpty() } ?: s.conversationId(listOfNotNull(with, me))
        val list = s.messages.filter { it.conversationId == conv && (it.from == me || me in it.to) }
        list.forEach { it.readBy += me }
        val title = with?.let { s.users[it]?.name } ?: "Conversation"
        return page(title, list.joinToString("") { "<p><b>${esc(s.users[it.from]?.short.orEmpty())}</b> ${esc(it.body.orEmpty())}</p>" } +
            "<form method=\"post\"><input name=\"body\"><button>Send</button></form>")
    }

    companion object {
        const val JSON = "application/json; charset=utf-8"
        val PROVIDERS = listOf("fitbit", "googlefit")

        fun esc(t: String) = t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

        fun isoNow(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
    }
}
