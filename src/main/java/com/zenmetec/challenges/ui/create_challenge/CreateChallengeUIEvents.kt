package com.zenmetec.challenges.ui.create_challenge

/** One-off events the create screen reacts to. */
sealed class CreateChallengeUIEvents {
    /** The challenge was created: open the confirm screen with its invite details. */
    data class NavigateToConfirmation(
        val challengeId: String,
        val challengeName: String,
        val inviteToken: String?,
        val challengeInfoUrl: String?,
    ) : CreateChallengeUIEvents()

    /** The server refused the challenge or could not be reached: say why and take the next tap. */
    data class CreateFailed(val error: Error) : CreateChallengeUIEvents()
}

/** A message shown while editing; any present keeps the submit button disabled. */
class ChallengeEditMessage(val text: String)
