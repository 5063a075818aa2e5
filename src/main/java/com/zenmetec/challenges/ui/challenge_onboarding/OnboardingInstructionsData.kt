/*
 * Holds the resource ids that OnboardingInstructionsFragment renders. It is Parcelable so it can
 * be passed as a navigation argument, and @Keep stops shrinking from removing or renaming it.
 */
package com.zenmetec.challenges.ui.challenge_onboarding

import android.os.Parcelable
import androidx.annotation.Keep
import com.zenmetec.challenges.R
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OnboardingInstructionsData(
    val headerTitleRes: Int,
    val imageRes: Int,
    val imageContentDescriptionRes: Int,
    val instructionTitleRes: Int,
    val instructionsRes: Int,
    val bulletPointsRes: Int? = null,
    val noteRes: Int? = null,
    val actionButtonTitleRes: Int = R.string.action_continue,
    val showDivider: Boolean = true
) : Parcelable
