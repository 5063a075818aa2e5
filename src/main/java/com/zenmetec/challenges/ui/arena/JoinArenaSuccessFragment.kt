/*
 * Final step of the join flow: a ComposeView shows a success icon, a title, a description and a
 * "let's go" button. Pressing the button resets the shared JoinArenaViewModel and finishes the
 * activity, which ends the flow. Before the view is built, the fragment asks ArenaViewModel for
 * the joined arena's details, using the id that the earlier steps stored.
 */
package com.zenmetec.challenges.ui.arena

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import app.challenges.goal.OnboardingFragment
import com.zenmetec.challenges.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Simple Fragment that shows Successful arena join content.
 */
@AndroidEntryPoint
class JoinArenaSuccessFragment : OnboardingFragment() {

  /**
   * Both are activity-scoped, so they hold the id and state left by the earlier steps.
   */
  private val viewModel: JoinArenaViewModel by activityViewModels()
  private val arenaViewModel: ArenaViewModel by activityViewModels()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Clears the stored id, the details and the loading flag before the activity closes.
    val letsGoClicked: () -> Unit = {
      viewModel.reset()
      activity?.finish()
    }
    // The joined arena becomes the selected one, as the first commit's id step does on a join, so home shows it.
    viewModel.inviteCode?.let { arenaViewModel.getArenaDetailsAsync(it).observe(this) {} }
    return ComposeView(requireContext()).apply {
      // The composition is released when the view detaches from the window or is released from a
      // pool, not when the fragment's view lifecycle ends.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
      setContent {
        LetsGoButton(letsGoClicked)
      }
    }
  }

  /**
   * Lays out an 80dp icon, a 16dp gap, then the title in h3 above the body in body2; a null
   * contentDescription marks the icon as decorative, and Color.Unspecified keeps the drawable's
   * own colours.
   */
  @Composable
  fun SuccessContent(icon: Int, title: Int, body: Int) {
    Row {
      Icon(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = Modifier
          .width(80.dp)
          .height(80.dp),
        tint = Color.Unspecified
      )
      Spacer(modifier = Modifier.width(16.dp))
      Column {
        Text(
          text = stringResource(title),
          style = MaterialTheme.typography.h3
        )
        Text(
          text = stringResource(body),
          style = MaterialTheme.typography.body2
        )
      }
    }
  }

  /**
   * Renders the whole screen, not only the button: the content scrolls vertically when it is
   * taller than the screen, and the padding comes after verticalScroll, so it sits inside the
   * scrolling area.
   */
  @Composable
  fun LetsGoButton(
    letsGoClicked: () -> Unit
  ) {
    // Remembered, so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    Surface {
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .verticalScroll(scrollState)
          .padding(40.dp),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        SuccessContent(R.drawable.ic_arena_joined, R.string.success_title, R.string.success_description)
        Button(
          onClick = { letsGoClicked() },
        ) {
          Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
          ) {
            // Kotlin's uppercase() is locale-independent, so the label is upper-cased the same way
            // in every locale.
            Text(
              text = stringResource(R.string.letsgo).uppercase(),
              style = MaterialTheme.typography.button.copy(fontWeight = FontWeight.Bold)
            )
          }
        }
      }
    }
  }

}
