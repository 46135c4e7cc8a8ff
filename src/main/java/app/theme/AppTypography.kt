/*
 * Holds one shared Typography built once when the object initialises. Only bodyLarge is set (16sp
 * Normal text, 24sp line height, 0.5sp letter spacing); every other style keeps the Material 3
 * defaults.
 */
package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object AppTypography {

    @JvmField
    val DefaultTypography: Typography

    init {
        val fontWeight = FontWeight.Normal
        val fontSize = 16.sp
        val lineHeight = 24.sp
        val letterSpacing = 0.5.sp
        val bodyStyle = TextStyle(fontSize = fontSize, fontWeight = fontWeight, letterSpacing = letterSpacing, lineHeight = lineHeight)
        DefaultTypography = Typography(bodyLarge = bodyStyle)
    }
}
