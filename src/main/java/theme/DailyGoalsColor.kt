package theme

import androidx.compose.ui.graphics.Color

// The daily goals header's label colour, packed as GoalRowData holds a Compose Color.
val DailyGoalsColor: Long = Color(0xFF2E7D32).value.toLong()
