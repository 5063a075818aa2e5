/*
 * Navigation directions out of the arena id screen: one bare action to the invite-code step, and
 * one to the success screen that carries the arena id.
 */
package com.zenmetec.challenges.ui.arena

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenmetec.challenges.R

/** Safe Args directions of joinArenaIdFragment (nav_graph.xml). */
class JoinArenaIdFragmentDirections private constructor() {
    private data class ActionJoinArenaSuccess(val arenaId: String?) : NavDirections {
        override val actionId: Int = R.id.action_join_arena_success
        override val arguments: Bundle
            get() = Bundle().apply { putString("arena_id", arenaId) }
    }

    companion object {
        fun showInputInviteCode(): NavDirections = ActionOnlyNavDirections(R.id.action_join_arena_invite_code)

        /**
         * Builds the success action and puts arenaId, null included, under arena_id.
         */
        fun actionJoinInviteCode(arenaId: String?): NavDirections = ActionJoinArenaSuccess(arenaId)
    }
}
