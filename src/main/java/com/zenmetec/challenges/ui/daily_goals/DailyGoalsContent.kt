package com.zenmetec.challenges.ui.daily_goals

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/**
 * The daily goals screen: the themed scaffold whose top bar shows the destination's title with a
 * back arrow, and whose body shows the goal header row (DailyGoalsContentLambda's two slots; its
 * Java Compose calls can't be made from the build).
 */
@Composable
internal fun DailyGoalsContent(title: CharSequence, navController: NavController, fragment: DailyGoalsFragment) {
    val header = DailyGoalsFragment.buildHeaderData(fragment)
    MaterialTheme {
        Scaffold(topBar = {
            TopAppBar(
                title = { Text(title.toString()) },
                navigationIcon = {
                    IconButton(onClick = { navController.navigateUp() }) { Icon(Icons.Filled.ArrowBack, null) }
                }
            )
        }) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                Text(header.goalLabel, color = Color(header.goalLabelColor.toULong()))
                Text(header.goalDescription)
            }
        }
    }
}
