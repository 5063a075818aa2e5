// Stand-in for the challenges backend's storage and rules (see StandInBackend): accounts and
// tokens, arenas, challenges, teams, daily inputs and the scores ranked from them, messages.
// Everything lives in memory for the life of one server.
package com.zenmetec.challenges.backend

class User(val id: Int, var username: String, var password: String) {
    var firstName = ""
    var lastName = ""
    var shortName = ""
    var bio = ""
    var image: ByteArray? = null
    var privacy: Map<String, Any?> = mapOf("opt_out_of_sale_of_information" to false, "opt_out_of_interest_based_ads" to false)
    /** Input bucket key (meal_points, ...) -> day -> (value, raw value). */
    val inputs = mutableMapOf<String, MutableMap<Int, Pair<Double, Double?>>>()
    val steps = mutableMapOf<Int, Int>()
    /** Mindful check-ins: metric group -> date -> logs as sent (CallaRo JSON). */
    val metrics = mutableMapOf<String, MutableMap<String, MutableList<Map<String, Any?>>>>()
    val settings = mutableMapOf<String, Map<String, Any?>>()
    val favorites = mutableSetOf<Pair<String, String>>()
    val dependencies = mutableMapOf<String, Map<String, Any?>>()
    val integrations = mutableMapOf<String, Map<String, Any?>>()
    val values = mutableMapOf<String, String>()
    val pushTokens = mutableListOf<Map<String, Any?>>()

    val name get() = listOf(firstName, lastName).filter { it.isNotEmpty() }.joinToString(" ").ifEmpty { username }
    val short get() = shortName.ifEmpty { firstName.ifEmpty { username.substringBefore('@') } }
}

class Member(val userId: Int, var teamId: String?, val joinDay: Int)

class Challenge(
    val id: String, val arenaId: String, var name: String, var description: String, val type: Int,
    val teamBased: Boolean, val startDate: Int, val endDate: Int, val creatorId: Int,
) {
    val inviteToken = newId()
    var image: ByteArray? = null
    val members = linkedMapOf<Int, Member>()
    val lastJoinOrLeave = mutableMapOf<Int, Int>()
    var status: String? = null
}

class Team(val id: String, val challengeId: String, var name: String, var description: String, var isOpen: Boolean, val adminId: Int) {
    var image: ByteArray? = null
    val members = mutableListOf<Int>()
}

class Arena(val id: String, var name: String, var description: String?, val visibilityId: Int, val creatorId: Int?) {
    val inviteId = newId()
    val members = linkedSetOf<Int>()
    /** Countries (ISO codes) the arena is open to; empty means everywhere. */
    var countries = emptySet<String>()
    /** The one team whose members alone may join; null lets anyone in. */
    var teamId: String? = null
    /** The address that each member typed at an e-mail invite's step, by user id. */
    val invitedEmails = mutableMapOf<Int, String>()
}

class Message(val conversationId: String, val from: Int, val to: List<Int>, val body: String?, val subject: String?,
              val challengeId: String?, val date: String) {
    val readBy = mutableSetOf(from)

    companion object {
        /** A message's date_created: milliseconds and a numeric zone offset, the form the app's lists parse. */
        fun now(): String = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", java.util.Locale.US).format(java.util.Date())
    }
}

class Session(val userId: Int, val token: String, val refreshToken: String, val expiresAt: Long)

/** A scored entry of a leaderboard: a user or a team. */
class Ranked(val id: String, val name: String, val imageUrl: String?, val imageToken: String?, val isTeam: Boolean, val score: Int, val rank: Int)

class BackendState(val base: () -> String) {
    val users = linkedMapOf<Int, User>()
    val sessions = mutableMapOf<String, Session>()
    val arenas = linkedMapOf<String, Arena>()
    val challenges = linkedMapOf<String, Challenge>()
    val teams = linkedMapOf<String, Team>()
    val messages = mutableListOf<Message>()
    /** How long an access token lives; a call with an older one gets 401 and the client refreshes. */
    var tokenLifetimeMillis = 60 * 60 * 1000L
    private var nextUserId = 1001

    /** The public arena every account belongs to, so that a new user has somewhere to start. */
    val publicArena = Arena("public", "Everyone", "The open arena", 1, null).also { arenas[it.id] = it }

    // --- accounts and tokens ---

    fun signUp(username: String, password: String): User {
        if (username.isBlank() || password.isEmpty()) throw HttpError(400, mapOf("error" to "invalid_request", "error_description" to "username and password are required"))
        if (findUser(username) != null) throw HttpError(409, sharedAccount(findUser(username)!!))
        val user = User(nextUserId++, username.trim(), password)
        users[user.id] = user
        publicArena.members += user.id
        return user
    }

    fun findUser(username: String) = users.values.firstOrNull { it.username.equals(username.trim(), ignoreCase = true) }

    // A refused password grant is OAuth's 400 invalid_grant: the app reads a 401 as an expired session and refreshes it.
    fun logIn(username: String, password: String): User {
        val user = findUser(username) ?: throw HttpError(400, mapOf("error" to "invalid_grant", "error_description" to "unknown user"))
        if (user.password != password) throw HttpError(400, mapOf("error" to "invalid_grant", "error_description" to "wrong password"))
        return user
    }

    fun issue(user: User): Session {
        val s = Session(user.id, "tok-" + newId() + newId(), "ref-" + newId() + newId(), System.currentTimeMillis() + tokenLifetimeMillis)
        sessions[s.token] = s
        return s
    }

    fun userForToken(token: String?): User? {
        val s = sessions[token ?: return null] ?: return null
        return if (s.expiresAt > System.currentTimeMillis()) users[s.userId] else null
    }

    /** Makes every token issued so far expire now (a test's way to see the 401-refresh path). */
    fun expireTokens() = sessions.replaceAll { _, s -> Session(s.userId, s.token, s.refreshToken, 0) }

    /** A refresh names the session by its refresh token, or by its user id and last access token. */
    fun refresh(refreshToken: String?, userId: String?, oldToken: String?): Session {
        val old = sessions.values.firstOrNull { it.refreshToken == refreshToken }
            // A client that doesn't know its user id yet sends none, or -1.
            ?: sessions[oldToken]?.takeIf { old -> userId?.toIntOrNull()?.takeIf { it > 0 }?.let { it == old.userId } ?: true }
            ?: throw HttpError(401, mapOf("error" to "invalid_grant", "error_description" to "unknown refresh token"))
        sessions.remove(old.token)
        return issue(users.getValue(old.userId))
    }

    fun tokenReply(s: Session): Map<String, Any?> {
        val u = users.getValue(s.userId)
        return mapOf("access_token" to s.token, "refresh_token" to s.refreshToken, "token_type" to "bearer",
            "expires_in" to tokenLifetimeMillis / 1000, "username" to u.username, "user_id" to u.id, "user_profile" to profile(u))
    }

    fun sharedAccount(u: User) = mapOf("user_apps" to listOf("challenges"), "user_id" to u.id, "username" to u.username, "image_token" to imageToken(u))

    // --- images ---

    fun imageUrl(kind: String, id: Any) = base() + "images/$kind/$id"
    fun imageToken(u: User) = if (u.image != null) "users-${u.id}" else null

    // --- views (the JSON shapes the app's models read) ---

    fun profile(u: User) = mapOf(
        "id" to u.id, "name" to u.name, "image_token" to imageToken(u), "short_name" to u.short,
        "first_name" to u.firstName, "last_name" to u.lastName, "image_url" to imageUrl("users", u.id),
        "has_image" to (u.image != null), "bio" to u.bio, "is_super_user" to false)

    fun arenaJson(a: Arena) = mapOf(
        "id" to a.id, "name" to a.name, "description" to a.description, "image_token" to null,
        "member_count" to a.members.size, "visibility_id" to a.visibilityId,
        "can_members_create_public_challenges" to true, "terms_url" to null)

    fun rankJson(r: Ranked?) = r?.let { mapOf("rank" to it.rank, "score" to it.score, "rank_text" to ordinal(it.rank)) }

    fun summary(c: Challenge, viewer: User): Map<String, Any?> {
        val member = c.members[viewer.id]
        return mapOf(
            "id" to c.id, "arena_id" to c.arenaId, "name" to c.name, "image_url" to imageUrl("challenges", c.id),
            "image_token" to null, "type" to c.type, "is_team_based" to c.teamBased,
            "start_date" to c.startDate, "end_date" to c.endDate, "last_join_or_leave_date" to c.lastJoinOrLeave[viewer.id],
            "top_value" to individuals(c).firstOrNull()?.score,
            "individual_score" to rankJson(individuals(c).firstOrNull { it.id == viewer.id.toString() }),
            "team_score" to rankJson(member?.teamId?.let { t -> teamRanks(c).firstOrNull { it.id == t } }),
            "dependencies" to viewer.dependencies.values.toList(),
            "total_participants" to c.members.size,
            "total_teams" to if (c.teamBased) teams.values.count { it.challengeId == c.id } else null,
            "more_info_url" to null, "invite_token" to c.inviteToken, "disabled_features" to emptyList<Any>())
    }

    fun teamJson(t: Team, viewer: User?): Map<String, Any?> {
        val c = challenges.getValue(t.challengeId)
        return mapOf(
            "id" to t.id, "name" to t.name, "team_description" to t.description,
            "image_url" to imageUrl("teams", t.id), "image_token" to t.id, "has_image" to (t.image != null),
            "member_count" to t.members.size, "max_team_size" to MAX_TEAM_SIZE,
            "is_team_admin" to (viewer?.id == t.adminId), "is_open" to t.isOpen,
            "score" to rankJson(teamRanks(c).firstOrNull { it.id == t.id }),
            "teammates" to t.members.mapNotNull { users[it] }.map { u ->
                mapOf("id" to u.id, "name" to u.name, "short_name" to u.short, "image_url" to imageUrl("users", u.id),
                    "image_token" to (imageToken(u) ?: ""), "score" to rankJson(individuals(c).first { it.id == u.id.toString() }),
                    "subscores" to subscores(c, u), "role" to if (u.id == t.adminId) "admin" else "member")
            })
    }

    fun details(c: Challenge, u: User) = mapOf(
        "summary" to summary(c, u), "individual_subscores" to subscores(c, u),
        "team_summary" to c.members[u.id]?.teamId?.let { teams[it] }?.let { teamJson(it, u) },
        "user_profile" to profile(u))

    // --- scoring ---

    /** The per-day subscores of one user in one challenge, from the inputs, steps and check-ins stored. */
    fun subscores(c: Challenge, u: User): List<Map<String, Any?>> {
        val out = mutableListOf<Map<String, Any?>>()
        fun add(day: Int, rule: String, value: Double, goal: Double?, raw: Double?) {
            if (day in c.startDate..c.endDate) out += mapOf("day" to day, "computed_value" to value, "goal_value" to goal, "raw_value" to raw, "rule_id" to rule, "is_team_based" to false)
        }
        for ((key, rule) in RULES_BY_INPUT) {
            if (c.type !in (RULE_TYPES[rule] ?: emptySet())) continue
            u.inputs[key]?.forEach { (day, v) -> add(day, rule, v.first, null, v.second) }
        }
        if (c.type in MOVE_TYPES && u.inputs["movement_points"].isNullOrEmpty()) {
            u.steps.forEach { (day, steps) -> add(day, "app-movement", minOf(steps / STEPS_PER_POINT, MOVE_DAY_GOAL).toDouble(), MOVE_DAY_GOAL.toDouble(), steps.toDouble()) }
        }
        if (c.type in MINDFUL_TYPES) {
            // A day's check-in of a scored metric earns its value (servings, or 1 for a level) up to the daily goal.
            u.metrics.values.flatMap { it.entries }.forEach { (date, logs) ->
                val day = Days.ofDate(date) ?: return@forEach
                logs.forEach { log ->
                    val (rule, goal) = MINDFUL_RULES[num(log["type"])?.toInt()] ?: return@forEach
                    val value = num(log["value"]) ?: 0.0
                    add(day, rule, if (rule.endsWith("fruit") || rule.endsWith("veggie")) minOf(value, goal) else if (value > 0) 1.0 else 0.0, goal, value)
                }
            }
        }
        return out.sortedWith(compareBy({ it["day"] as Int }, { it["rule_id"] as String }))
    }

    fun score(c: Challenge, u: User): Int = subscores(c, u).sumOf { it["computed_value"] as Double }.toInt()

    /** Participants ranked by score (ties share a rank), best first. */
    fun individuals(c: Challenge): List<Ranked> = rank(c.members.keys.mapNotNull { users[it] }.map { u ->
        Triple(u.id.toString(), u, score(c, u))
    }.map { (id, u, s) -> Ranked(id, u.name, imageUrl("users", u.id), imageToken(u), false, s, 0) })

    fun teamRanks(c: Challenge): List<Ranked> = rank(teams.values.filter { it.challengeId == c.id }.map { t ->
        Ranked(t.id, t.name, imageUrl("teams", t.id), t.id, true, t.members.mapNotNull { users[it] }.sumOf { score(c, it) }, 0)
    })

    private fun rank(list: List<Ranked>): List<Ranked> {
        val sorted = list.sortedWith(compareByDescending<Ranked> { it.score }.thenBy { it.name })
        return sorted.map { r -> Ranked(r.id, r.name, r.imageUrl, r.imageToken, r.isTeam, r.score, sorted.indexOfFirst { it.score == r.score } + 1) }
    }

    /** One page of the overall ranking from [cursor] (an offset), plus the viewer's neighbours and favourites. */
    fun leaderboard(c: Challenge, viewer: User, pageSize: Int, cursor: String?): Map<String, Any?> {
        val ranked = if (c.teamBased) teamRanks(c) else individuals(c)
        val from = cursor?.toIntOrNull()?.coerceIn(0, ranked.size) ?: 0
        val to = minOf(ranked.size, from + pageSize.coerceAtLeast(1))
        val mine = if (c.teamBased) c.members[viewer.id]?.teamId else viewer.id.toString()
        val at = ranked.indexOfFirst { it.id == mine }
        fun entry(r: Ranked) = mapOf("id" to r.id, "name" to r.name, "image_url" to r.imageUrl, "image_token" to r.imageToken,
            "is_team" to r.isTeam, "is_favorite" to ((c.id to r.id) in viewer.favorites), "score" to rankJson(r))
        return mapOf(
            "overall" to ranked.subList(from, to).map(::entry),
            "nearby" to if (at < 0) emptyList() else ranked.subList(maxOf(0, at - 2), minOf(ranked.size, at + 3)).map(::entry),
            "favorites" to ranked.filter { (c.id to it.id) in viewer.favorites }.map(::entry),
            // The app's model takes no null cursor: the last page has an empty one.
            "cursor" to if (to < ranked.size) to.toString() else "",
            "total_participants" to c.members.size,
            "total_teams" to teams.values.count { it.challengeId == c.id })
    }

    // --- membership ---

    fun challenge(id: String) = challenges[id] ?: throw HttpError(404, mapOf("error" to "no such challenge"))

    fun join(c: Challenge, u: User, teamId: String?, create: Map<String, Any?>?): Challenge {
        if (u.id !in arenas[c.arenaId]?.members.orEmpty() && c.arenaId != publicArena.id) arenas[c.arenaId]?.members?.add(u.id)
        leaveTeam(c, u)
        var team = teamId?.takeIf { it.isNotEmpty() }?.let { teams[it] ?: throw HttpError(404, mapOf("error" to "no such team")) }
        if (create != null && team == null) {
            team = Team(newId(), c.id, str(create["team_name"]).ifEmpty { "${u.short}'s team" }, str(create["team_description"]),
                bool(create["is_open"]) ?: true, u.id).also { teams[it.id] = it }
        }
        if (team != null) {
            if (team.challengeId != c.id) throw HttpError(400, mapOf("error" to "team is in another challenge"))
            if (team.members.size >= MAX_TEAM_SIZE) throw HttpError(409, mapOf("error" to "team is full"))
            team.members += u.id
        }
        c.members[u.id] = Member(u.id, team?.id, Days.today())
        c.lastJoinOrLeave[u.id] = Days.today()
        return c
    }

    fun leave(c: Challenge, u: User) {
        leaveTeam(c, u)
        c.members.remove(u.id)
        c.lastJoinOrLeave[u.id] = Days.today()
    }

    private fun leaveTeam(c: Challenge, u: User) {
        val team = c.members[u.id]?.teamId?.let { teams[it] } ?: return
        team.members.remove(u.id)
        if (team.members.isEmpty()) teams.remove(team.id)
    }

    fun myChallenges(u: User) = challenges.values.filter { u.id in it.members }

    /** Conversation ids: the given one, else one per set of participants. */
    fun conversationId(ids: Collection<Int>) = "c-" + ids.toSortedSet().joinToString("-")

    companion object {
        const val MAX_TEAM_SIZE = 10
        const val STEPS_PER_POINT = 1000
        const val MOVE_DAY_GOAL = 10
        val RULES_BY_INPUT = linkedMapOf(
            "fruit_and_veggie_points" to "app-fruit-and-veggie", "meal_points" to "app-meal",
            "exercise_points" to "app-exercise", "movement_points" to "app-movement",
            "apple_move_calories" to "apple-move-calories", "apple_exercise_minutes" to "apple-exercise-minutes",
            "apple_stand_hours" to "apple-stand-hours")
        val MOVE_TYPES = setOf(28, 29)
        val MINDFUL_TYPES = setOf(29, 30)
        val RULE_TYPES = mapOf(
            "app-fruit-and-veggie" to setOf(27), "app-meal" to setOf(27), "app-exercise" to setOf(27),
            "app-movement" to MOVE_TYPES, "apple-move-calories" to setOf(26), "apple-exercise-minutes" to setOf(26),
            "apple-stand-hours" to setOf(26))
        /** Check-in metric codes (MindfulMetric.code) to the rule that they score and its daily goal. */
        val MINDFUL_RULES = mapOf(1 to ("mindful-fruit" to 1.0), 2 to ("mindful-veggie" to 3.0), 3 to ("mindful-sense" to 1.0),
            4 to ("mindful-savor" to 1.0), 5 to ("mindful-satisfy" to 1.0))

        fun ordinal(n: Int) = n.toString() + when {
            n % 100 in 11..13 -> "th"
            n % 10 == 1 -> "st"
            n % 10 == 2 -> "nd"
            n % 10 == 3 -> "rd"
            else -> "th"
        }
    }
}
