/*
 * Renders onboarding instructions with Compose inside a ComposeView, taking all content from the
 * OnboardingInstructionsData navigation argument. The screen shows a header, an image, the
 * instruction title and text, an optional divider, optional bullet points and note, and then an
 * action button. Pressing the button looks up the application entry point and calls next on the
 * onboarding flow provider's value.
 */
package com.zenmetec.challenges.ui.challenge_onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.challenges.goal.OnboardingFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingInstructionsFragment : OnboardingFragment() {
    private val args: OnboardingInstructionsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, which for a fragment
            // is its view lifecycle. The composition is therefore released when the view is
            // destroyed, not merely when it is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RenderInstructions(
                    args.instructionsData,
                    onActionClick = { dagger.hilt.EntryPoints.get(context.applicationContext, app.challenges.di.ApplicationModule::class.java).onboardingFlowProvider.get().next() }
                )
            }
        }
    }

    @Composable
    private fun RenderInstructions(
        data: OnboardingInstructionsData,
        modifier: Modifier = Modifier,
        onActionClick: () -> Unit
    ) {
        // rememberScrollState keeps the scroll position across recompositions, so the column does
        // not jump back to the top.
        val scrollState = rememberScrollState()
        Surface(
            modifier = modifier.fillMaxSize(),
            color = MaterialTheme.colors.background,
            contentColor = MaterialTheme.colors.onBackground
        ) {
            Column(modifier = Modifier.verticalScroll(scrollState)) {
                Text(stringResource(data.headerTitleRes))
                Image(
                    painter = painterResource(data.imageRes),
                    contentDescription = stringResource(data.imageContentDescriptionRes)
                )
                Text(stringResource(data.instructionTitleRes))
                Text(stringResource(data.instructionsRes))
                if (data.showDivider) {
                    Divider()
                }
                // A null resource id leaves out the element entirely instead of showing empty
                // text.
                data.bulletPointsRes?.let { Text(stringResource(it)) }
                data.noteRes?.let { Text(stringResource(it)) }
                Button(onClick = onActionClick) {
                    Text(stringResource(data.actionButtonTitleRes))
                }
            }
        }
    }
}
