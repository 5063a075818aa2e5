/*
 * Builds the team-edit navigation action. The companion's factory is the only way to create it,
 * and arguments packs both ids into a new Bundle each time it is read.
 */
package com.zenmetec.challenges.ui.team

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenmetec.challenges.R

/** The actions from team detail, as Safe Args would generate them. */
class TeamDetailFragmentDirections private constructor() {
    private data class TeamEditAction(val teamId: String, val challengeId: String = "") : NavDirections {
        override val actionId: Int get() = R.id.teamEditAction

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("team_id", teamId)
                // An omitted challengeId is still written, as an empty string.
                result.putString("challenge_id", challengeId)
                return result
            }
    }

    companion object {
        fun teamEditAction(teamId: String, challengeId: String = ""): NavDirections = TeamEditAction(teamId, challengeId)
    }
}
