package theme

import androidx.compose.ui.graphics.Color

// The welcome-to-arenas sheet: a plain white surface under its close button.
val ArenaSurfaceColor = Color.White
