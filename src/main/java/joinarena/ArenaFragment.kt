/*
 * Shows a dialog whose only content is a Compose surface holding a close button that dismisses the
 * dialog. onCreateView builds a ComposeView and sets ArenaSurface as its content; the surface
 * takes its color from ArenaSurfaceColor and its content color from MaterialTheme's onSurface.
 */
package joinarena

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

import androidx.fragment.app.DialogFragment
import theme.ArenaSurfaceColor
import androidx.compose.ui.platform.ViewCompositionStrategy

class ArenaFragment : DialogFragment() {
    @Composable
    fun ArenaSurface(modifier: Modifier = Modifier, onClick: () -> Unit) {
        Surface(
            modifier = modifier,
            color = ArenaSurfaceColor,
            contentColor = MaterialTheme.colors.onSurface
        ) {
            IconButton(onClick = onClick) {
                // A null description marks the icon as decorative, with no spoken label.
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        val view = ComposeView(requireContext())
        // For a fragment the view tree lifecycle owner follows its view, so the composition is
        // disposed with the view, not the fragment.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        view.setContent {
            // Shown without a back stack entry, so closing dismisses the dialog itself.
            ArenaSurface(onClick = { dismiss() })
        }
        return view
    }
}
