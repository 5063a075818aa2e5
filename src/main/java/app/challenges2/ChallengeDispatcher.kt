/*
 * Runs one of three unrelated actions chosen by openingBrace: loading a Typeface through a font
 * provider, navigating from a leaderboard fragment to a team or user detail screen, or building a
 * SQLite cursor after binding a query. Each branch casts target and the untyped arguments to the
 * types it expects, so a mismatched target and openingBrace pair fails with ClassCastException.
 */
package app.challenges2

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import app.challenges.di.TeamDetailDirections
import app.challenges.di.UserDetailDirections
import app.database.SqlQuery
import app.database.request.QueryRequest
import app.font.FontFamilyDefault
import app.font.FontProvider
import app.font.FontResult
import app.font.FontStyleValue
import app.font.FontSynthesisValue
import app.font.FontVariation
import app.fontcache.FontResultHolder
import app.navigation.Navigation
import com.zenmetec.challenges.data.ChallengeParticipant
import com.zenmetec.challenges.data.UserProfile
import com.zenmetec.challenges.data.model.ChallengeType
import com.zenmetec.challenges.fragments.ChallengeLeaderboardFragment
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

// openingBrace selects which of the shared lambda bodies invoke runs.
class ChallengeDispatcher(val target: Any, val openingBrace: Int) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) = when (openingBrace) {
        0 -> {
            val res = ((target as FontLoader).provider as FontProvider).load(
                    p1 as FontFamilyDefault,
                    p2 as FontVariation,
                    (p3 as FontStyleValue).value,
                    (p4 as FontSynthesisValue).value)
            // A FontResult is returned directly; any other provider result is wrapped in a holder
            // first.
            when (res) {
                is FontResult -> res.value as Typeface
                else -> {
                    // The new holder links to the previous one, so every non-FontResult load
                    // replaces target.resultHolder and chains the earlier holders behind it.
                    target.resultHolder = FontResultHolder(res, target.resultHolder)
                    target.resultHolder.value as Typeface
                }
            }
        }
        1 -> {
            // p1 must be a ChallengeParticipant, and isTeam picks the destination; only the team
            // destination uses p3 and p4.
            if ((p1 as ChallengeParticipant).isTeam) {
                Navigation.controllerFor(target as ChallengeLeaderboardFragment).navigate(
                        TeamDetailDirections(
                                p1.id,
                                teamLeaderboard = target.extraLazy.value as ChallengeType,
                                teamChallengeId = p2 as String,
                                teamChallengeName = p3 as String,
                                teamIsFavorite = p1.isFavorite,
                                teamImageUrl = p4 as String?
                        )
                )
            } else {
                Navigation.controllerFor(target as ChallengeLeaderboardFragment).navigate(
                        UserDetailDirections(
                                user = UserProfile(
                                        userId = p1.id.toInt(),
                                        name = p1.name,
                                        imageInfo = p1.imageToken,
                                        imageUrl = p1.imageUrl
                                ),
                                userLeaderboard = target.extraLazy.value as ChallengeType,
                                userChallengeId = p2 as String
                        )
                )
            }
            // Navigation yields no value, so this branch returns Unit.
            Unit
        }
        else -> {
            // Every openingBrace other than 0 or 1 lands here, and target must be a SqlQuery.
            target as SqlQuery
            val req = QueryRequest(p4 as SQLiteQuery)
            // p4 must be a SQLiteQuery, because the same object is wrapped for binding and then
            // handed to the cursor; p1 is ignored.
            target.bind(req)
            SQLiteCursor(p2 as SQLiteCursorDriver?, p3 as String?, p4)
        }
    }
}
