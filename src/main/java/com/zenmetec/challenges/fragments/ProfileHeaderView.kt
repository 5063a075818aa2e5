/*
 * A header view for a team or a user profile that inflates its own layout and shows a name, a
 * description and a circle-cropped image loaded with Glide. The caller sets me before binding, and
 * that flag decides which action buttons appear. bindTeam and bindProfile store the member id and
 * name for later use by click handlers. Clicks are forwarded either to listener objects or to
 * profileHeaderListener.
 */
package com.zenmetec.challenges.fragments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.challenges.goal.TeamActionCallback
import app.challenges.goal.TeamClickListener
import challenges.ui.ParticipantClickListener
import com.bumptech.glide.Glide
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.ChallengeTeamDetails
import com.zenmetec.challenges.data.UserProfile
import com.zenmetec.challenges.databinding.ViewParticipantHeaderBinding

class ProfileHeaderView(context: Context, attrs: AttributeSet?) :
        LinearLayout(context, attrs) {
    private val binding: ViewParticipantHeaderBinding

    /**
     * The bind methods set these and the click handlers read them later, so they hold the values
     * from the most recent bind.
     */
    private var key: String? = null
    private var label: String? = null
    var me = false
    /**
     * This is always true, so the join button depends only on me.
     */
    private val showActions = true
    @JvmField var profileHeaderListener: TeamActionCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_participant_header, this)

        binding = ViewParticipantHeaderBinding.bind(this)
        orientation = VERTICAL
    }

    fun bindTeam(
        team: ChallengeTeamDetails, autoJoinCallback: Boolean, memberId: String?, name: String?) {

        // With a null member id nothing is bound and the previous content stays on screen.
        if (memberId != null) {
            key = memberId
            label = name

            val hasJoinButton = showActions && !me

            binding.run {
                header.text = team.name
                summary.text = team.teamDescription

                Glide.with(this@ProfileHeaderView)
                        .load(team.imageUrl)
                        .circleCrop()
                        .into(image)

                progress.run {
                    clearAnimation()
                    title.clearAnimation()
                    // Example: with me true, progress shows the this-is-your-team text and title
                    // is hidden. With me false and autoJoinCallback true, progress is hidden and
                    // title shows the leave-team label; with autoJoinCallback false, title shows
                    // the join-team label.
                    visibility = if (this@ProfileHeaderView.me) VISIBLE else GONE
                    title.visibility = if (hasJoinButton) VISIBLE else GONE

                    if (this@ProfileHeaderView.me) {
                        text = context.getString(R.string.this_is_your_team)

                        setOnClickListener(ParticipantClickListener(this@ProfileHeaderView, team, memberId, 1))
                    }

                    if (hasJoinButton) {
                        val labelRes = if (autoJoinCallback) R.string.challenges_leave_team else R.string.challenges_join_team

                        title.run {
                            setText(labelRes)
                            setTextColor(ContextCompat.getColor(context, R.color.white))
                            setOnClickListener(TeamClickListener(this@ProfileHeaderView, team, autoJoinCallback, memberId))
                        }
                    }
                }
            }
        }
    }

    fun bindProfile(profile: UserProfile, id: String?, name: String?) {
        key = id
        label = name

        binding.run {
            header.text = profile.name
            summary.text = profile.bio

            Glide.with(this@ProfileHeaderView)
                    .load(profile.imageUrl)
                    .circleCrop()
                    .into(image)

            progress.run {
                if (!me) {
                    text = context.getString(R.string.challenges_follow_profile)

                    // The id and name given to this bind must be non-null, because both are
                    // asserted with !! when the follow button is clicked.
                    setOnClickListener { profileHeaderListener?.onRequestFailed(profile.id, key!!, label!!) }
                } else {
                    visibility = GONE
                }
            }

            // Title holds the join or leave button in team mode and is always hidden for profiles.
            title.visibility = GONE
        }
    }

    companion object {
        private const val defaultValue = 0
        // The same value, as the header's Java callers read it.
        @JvmField val STABLE_FLAGS = defaultValue
    }
}
