package app.challenges.di

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenmetec.challenges.R
import com.zenmetec.challenges.ui.challenge_onboarding.OnboardingInstructionsData

/** Safe Args direction to the onboarding instructions screen, carrying the step's content. */
data class InstructionsDestination(val instructionsData: OnboardingInstructionsData) : NavDirections {
    override val actionId: Int
        get() = R.id.onboardingInstructions

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("instructionsData", instructionsData) }
}
