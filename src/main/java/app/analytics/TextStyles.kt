@file:JvmName("TextStyles")

package app.analytics

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Java can't call TextStyle's constructor (its sizes are value classes), so AppTextStyles builds
// each style through this. Sizes are in sp.
fun textStyle(fontSize: Double, fontWeight: FontWeight, fontFamily: FontFamily, letterSpacing: Double, lineHeight: Double): TextStyle =
    TextStyle(fontSize = fontSize.sp, fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing.sp, lineHeight = lineHeight.sp)
