package theme

import androidx.compose.ui.graphics.Color

// The auto-login card: a dark scrim over the landing art, and a plain white card on it.
val ScrimColor = Color(0x99000000)
val CardBackgroundColor = Color.White
