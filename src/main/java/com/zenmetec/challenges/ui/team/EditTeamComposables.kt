package com.zenmetec.challenges.ui.team

import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenmetec.challenges.R
import com.zenmetec.challenges.data.ChallengeTeamDetails
import kotlinx.coroutines.flow.Flow

// The parts of the edit-team screen, which EditTeamDetailsFragment.EditTeamContent stacks in a column.

/** The screen's column; a column embedded in the fragment's surface doesn't fill it on its own. */
@Composable
fun ColumnCompose(modifier: Modifier, embedded: Boolean, content: @Composable ColumnScope.() -> Unit) {
    Column(if (embedded) modifier else modifier.fillMaxSize(), content = content)
}

/** The team's picture, round; a grey disc until one is chosen. */
@Composable
fun TokenUserImageCompose(image: Bitmap?, modifier: Modifier = Modifier) {
    val shaped = modifier.size(96.dp).clip(CircleShape)
    if (image != null) {
        Image(image.asImageBitmap(), contentDescription = null, modifier = shaped)
    } else {
        Box(shaped.background(Color.LightGray))
    }
}

object TokenInputName {
    /** Name and motto fields; each edit goes to the view model's input. */
    @Composable
    fun EditTeamInputComposable(
        viewModel: EditTeamDetailsViewModel,
        name: String?,
        description: String?,
        wrapModifier: Modifier = Modifier
    ) {
        Column(wrapModifier) {
            OutlinedTextField(
                value = name.orEmpty(),
                onValueChange = { viewModel.nameInput.value = it },
                label = { Text(stringResource(R.string.team_name_label)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            OutlinedTextField(
                value = description.orEmpty(),
                onValueChange = { viewModel.descriptionInput.value = it },
                label = { Text(stringResource(R.string.team_description_label)) },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/** Opens the system's image chooser; the fragment's launcher receives the picked image. */
@Composable
fun EditTeamImageButton(launcher: ActivityResultLauncher<Intent>, wrapModifier: Modifier = Modifier) {
    val title = stringResource(R.string.choose_team_photo)
    TextButton(
        onClick = { launcher.launch(Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), title)) },
        modifier = wrapModifier
    ) {
        Text(title)
    }
}

object TokenInputVisibility {
    /** Open or invite-only; the choice goes to the view model's input. */
    @Composable
    fun visibility(viewModel: EditTeamDetailsViewModel, visibility: TeamVisibility?, wrapModifier: Modifier = Modifier) {
        Column(wrapModifier) {
            TeamVisibility.values().forEach { option ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = option == visibility, onClick = { viewModel.visibilityInput.value = option })
                    Text(stringResource(if (option.isOpen) R.string.team_visibility_open else R.string.team_visibility_closed))
                }
            }
        }
    }
}

/** The team's members, once the view model hands a team to show. */
@Composable
fun EditDetailsMembersView(model: EditTeamDetailsViewModel, members: Flow<ChallengeTeamDetails>?, wrapModifier: Modifier = Modifier) {
    val team = members?.collectAsState(initial = null)?.value ?: return
    Column(wrapModifier) {
        team.teammates.forEach { Text(it.name, style = MaterialTheme.typography.body1) }
    }
}
