package app.team

import com.zenmetec.challenges.data.ChallengeTeamDetails

/** What a list of joinable teams reports: a tap on a team, and its join button. */
interface TeamCallback {
    fun onTeamSelected(details: ChallengeTeamDetails)
    fun onTeamActionSelected(details: ChallengeTeamDetails)
}
