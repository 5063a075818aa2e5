/*
 * Directions out of the invite-code step: one argument-free action, show_join_success, to the join
 * success screen.
 */
package com.zenmetec.challenges.ui.arena

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenmetec.challenges.R

/** Safe Args directions of joinArenaInviteCodeFragment (nav_graph.xml). */
class JoinArenaInviteCodeFragmentDirections private constructor() {
    companion object {
        fun showJoinSuccess(): NavDirections = ActionOnlyNavDirections(R.id.show_join_success)
    }
}
