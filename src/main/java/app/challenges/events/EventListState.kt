package app.challenges.events

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.zenmetec.challenges.R
import com.zenmetec.challenges.ui.create_challenge.CreateChallengeUIEvents

/** The create-challenge screen's navigator (the fragment's `navigator`), one per fragment component. */
class EventListState {

    /** Opens the confirm screen with the arguments CreateChallengeConfirmFragmentArgs reads. */
    fun navigateToConfirmation(view: View, event: CreateChallengeUIEvents.NavigateToConfirmation) {
        val args = Bundle()
        args.putString("challenge_id", event.challengeId)
        args.putString("challenge_name", event.challengeName)
        args.putString("invite_token", event.inviteToken)
        args.putString("challenge_info_url", event.challengeInfoUrl)
        view.findNavController().navigate(R.id.action_createChallengeFragment_to_createChallengeConfirmFragment, args)
    }
}
