/*
 * Shows the check-in flow as a bottom sheet whose content is drawn with Compose. The fragment
 * builds a ComposeView that reads several LiveData streams from a view model shared with the host
 * activity, and hands their current values to CheckInSheetContent. Dismissing the sheet tells that
 * view model to finish the check-in.
 */
package app.checkin2

import android.os.Bundle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.activityViewModels
import app.theme.ImageLoaderDefaults
import com.zenmetec.challenges.ui.check_in.CheckInViewModel

class CheckInFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    /**
     * activityViewModels scopes the view model to the host activity, so its state outlives this
     * sheet and is shared with anything else in that activity that requests it the same way.
     */
    private val viewModel: CheckInViewModel by activityViewModels()

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?,
    ): android.view.View {
        return androidx.compose.ui.platform.ComposeView(requireContext())
            .apply {
                // Disposes the composition when the view tree's lifecycle owner is destroyed,
                // which ties the composition to the fragment's view lifecycle.
                setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    CheckInContent(viewModel)
                }
            }
    }

    @Composable
    fun CheckInContent(
        checkInViewModel: com.zenmetec.challenges.ui.check_in.CheckInViewModel,
        modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    ) {
        val scrollState = androidx.compose.foundation.rememberScrollState()

        // Each observeAsState observes one LiveData, so a change in any of them recomposes
        // this content.
        val checkInStatus =
            checkInViewModel.checkInStatus.observeAsState().value
        val loading =
            checkInViewModel.loading.observeAsState().value
        val submitting =
            checkInViewModel.submitting.observeAsState().value
        val progressValue =
            checkInViewModel.progressValue.observeAsState().value
        val metricInputs =
            checkInViewModel.metricInputs.observeAsState().value
        val currentIndex =
            checkInViewModel.currentIndex.observeAsState().value
        val dialog =
            checkInViewModel.dialog.observeAsState().value

        val status = checkInStatus

        // Nothing is drawn while checkInStatus is null or not a CheckInUIState, and every other
        // observed value is passed on as it is, so any of them may still be null.
        if (status is CheckInUIState) {
            Surface(
                modifier = modifier,
                color = MaterialTheme.colors.surface,
                contentColor = MaterialTheme.colors.onSurface,
            ) {
                CheckInSheetContent(
                    scrollState,
                    status,
                    dialog,
                    checkInViewModel,
                    loading,
                    progressValue,
                    submitting,
                    metricInputs,
                    currentIndex
                )
            }
        }
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // The base dismissal handling runs first, and only then is the view model told to finish
        // the check-in.
        viewModel.finishCheckIn()
    }

}
