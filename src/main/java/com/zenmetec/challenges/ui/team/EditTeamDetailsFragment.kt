/*
 * Edits a team's name, motto, picture and visibility on a Compose screen hosted by a fragment.
 * onViewCreated seeds the view model's input LiveData from the repository, and EditTeamContent
 * observes those LiveData and redraws on each change. The image picker's result is decoded into
 * both the bitmap save uploads and the image shown. The save button calls the view model's save,
 * whose status LiveData the content then watches to close the screen or explain the outcome.
 */
package com.zenmetec.challenges.ui.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import android.graphics.BitmapFactory
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.fragment.findNavController
import com.zenmetec.challenges.R
import app.fragment.providers.EditTeamDetailsFragmentArgs

@AndroidEntryPoint
class EditTeamDetailsFragment : Fragment() {

    /**
     * Owned by this fragment but built with the activity's default factory; the inputs live here,
     * so they survive a view rebuild.
     */
    private val viewModel by viewModels<EditTeamDetailsViewModel>(factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    private val args by navArgs<EditTeamDetailsFragmentArgs>()
    /**
     * Registered as a property initialiser, which runs before the fragment is created, as the
     * result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // The picked image becomes the team's new picture: shown at once, uploaded on save.
        val uri = result.data?.data ?: return@registerForActivityResult
        // A failed open or decode gives null, which clears both the shown image and the bitmap
        // save would upload, so such a pick sends no picture; a cancelled pick returns earlier and
        // keeps the previous one.
        val bitmap = try { requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } } catch (e: Exception) { null }
        viewModel.teamImage = bitmap
        viewModel.imageInput.value = bitmap
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not merely
        // when the ComposeView detaches.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            EditTeamContent(viewModel)
            // The save's outcome: success closes the screen, anything else is explained in a dialog.
            val status = viewModel.status.observeAsState().value
            // Keyed on status, so navigateUp runs once per change to Success rather than on every
            // recomposition.
            LaunchedEffect(status) { if (status == EditTeamStatus.Success) findNavController().navigateUp() }
            // Dismissing sets status to null, which removes the dialog on the next recomposition.
            if (status != null && status != EditTeamStatus.Success) EditTeamFooter(status) { viewModel.status.value = null }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val model = viewModel
        val teamId = args.teamId
        // Runs in viewModelScope, so the load outlives a view rebuild; it starts on onViewCreated
        // only while no name is held yet. Values reach the fields through the observed name and
        // description LiveData.
        if (model.nameInput.value == null) model.viewModelScope.launch {
            // A failed load returns without posting, so nameInput stays null and the next
            // onViewCreated tries again; a null isOpen counts as Closed.
            val details = model.challengeRepository.getTeamDetails(teamId).getOrNull() ?: return@launch
            model.nameInput.postValue(details.name)
            model.descriptionInput.postValue(details.teamDescription)
            model.visibilityInput.postValue(if (details.isOpen == true) TeamVisibility.Open else TeamVisibility.Closed)
        }
    }

    @Composable
    fun EditTeamFooter(feedback: EditTeamStatus, tap: () -> Unit) {
        // Message per status; the first two take the allowed length range
        val message = when (feedback.ordinal) {
            // Keyed on the status's declaration position, not its name, so reordering
            // EditTeamStatus changes the messages; 3 and 50 repeat the length range save enforces,
            // and position 2 or any later one gets the saved message.
            0 -> stringResource(R.string.team_name_length_error, 3, 50)
            1 -> stringResource(R.string.team_description_length_error, 3, 50)
            3 -> stringResource(R.string.edit_team_failed)
            else -> stringResource(R.string.edit_team_saved)
        }
        AlertDialog(
            onDismissRequest = tap,
            confirmButton = {
                TextButton(onClick = tap) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            title = { Text(stringResource(android.R.string.dialog_alert_title)) },
            text = { Text(message) }
        )
    }

    @Composable
    fun EditTeamContent(model: EditTeamDetailsViewModel, modifier: Modifier = Modifier) {
        // Each observed LiveData becomes Compose state, so any input posted by the load or the
        // picker recomposes this screen.
        val description = model.description.observeAsState()
        val image = model.image.observeAsState()
        val name = model.name.observeAsState()
        val visibility = model.visibility.observeAsState()
        val members = model.members.observeAsState()
        Surface(
            modifier = modifier.fillMaxSize(),
            color = MaterialTheme.colors.background,
            contentColor = MaterialTheme.colors.onSurface
        ) {
            ColumnCompose(Modifier, embedded = true) {
                TokenUserImageCompose(image.value, modifier = Modifier.padding(horizontal = 16.dp))
                TokenInputName.EditTeamInputComposable(
                    viewModel = model,
                    name = name.value,
                    description = description.value,
                    wrapModifier = Modifier.padding(horizontal = 16.dp)
                )
                EditTeamImageButton(resultLauncher, wrapModifier = Modifier.padding(horizontal = 16.dp))
                TokenInputVisibility.visibility(
                    viewModel = model,
                    visibility = visibility.value,
                    wrapModifier = Modifier
                        .testTag("Visibility")
                        .padding(horizontal = 16.dp)
                )
                EditDetailsMembersView(
                    model, members.value, wrapModifier = Modifier.padding(
                        horizontal = 16.dp
                    )
                )
                // Saves with the ids from the navigation arguments; the outcome arrives through
                // status, not through this call.
                TextButton(onClick = { model.save(args.teamId, args.challengeId) }, modifier = Modifier.padding(horizontal = 16.dp)) {
                    Text(stringResource(R.string.save_team))
                }
            }
        }
    }

    @Composable
    fun TeamTopBarContent(tap: () -> Unit, buttons: @Composable () -> Unit) {
        // A dialog with caller-supplied buttons; the caller's tap runs on dismissal.
        AlertDialog(
            onDismissRequest = tap,
            buttons = { buttons() },
            title = { Text(stringResource(android.R.string.dialog_alert_title)) },
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.onSurface
        )
    }
}
