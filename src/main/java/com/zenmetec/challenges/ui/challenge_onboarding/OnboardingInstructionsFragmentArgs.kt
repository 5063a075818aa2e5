/*
 * Reads the instructions screen's one required argument out of a navigation Bundle and throws at
 * once when it is absent.
 */
package com.zenmetec.challenges.ui.challenge_onboarding

import android.os.Bundle
import androidx.navigation.NavArgs

/** Safe Args arguments of OnboardingInstructionsFragment (see InstructionsDestination). */
data class OnboardingInstructionsFragmentArgs(val instructionsData: OnboardingInstructionsData) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): OnboardingInstructionsFragmentArgs {
            // Without this, the app's Parcelable class may not be found when the framework's
            // default loader unparcels it.
            bundle.classLoader = OnboardingInstructionsFragmentArgs::class.java.classLoader
            val data = bundle.getParcelable<OnboardingInstructionsData>("instructionsData")
                ?: throw IllegalArgumentException("Argument \"instructionsData\" is missing and does not have an android:defaultValue")
            return OnboardingInstructionsFragmentArgs(data)
        }
    }
}
