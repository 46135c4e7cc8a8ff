package app.theme

import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * Picks a color scheme (system dynamic colors on API 31+, otherwise the fixed schemes below) and
 * provides it with the app typography.
 */
object AppTheme {
    // Only primary, secondary and tertiary are given; every other slot keeps its default.
    // Built once and shared by every composition; ApplyTheme never rebuilds it.
    @JvmField
    val DarkColorScheme: ColorScheme = darkColorScheme(
        primary = Color(HexColors.DarkPrimary.toULong()),
        secondary = Color(HexColors.DarkSecondary.toULong()),
        tertiary = Color(HexColors.DarkTertiary.toULong()),
    )

    @JvmField
    val LightColorScheme: ColorScheme = lightColorScheme(
        primary = Color(HexColors.LightPrimary.toULong()),
        secondary = Color(HexColors.LightSecondary.toULong()),
        tertiary = Color(HexColors.LightTertiary.toULong()),
    )

    /**
     * darkTheme and dynamicTheme act as defaulted parameters: the block below replaces them. So a
     * caller's false for dynamicTheme does not survive.
     */
    @JvmStatic
    @Composable
    fun ApplyTheme(darkTheme: Boolean, dynamicTheme: Boolean, content: @Composable () -> Unit) {
        // Night mode is UI_MODE_NIGHT_YES within UI_MODE_NIGHT_MASK
        @Suppress("NAME_SHADOWING")
        val darkTheme = (LocalConfiguration.current.uiMode and 48) == 32
        // Forces dynamic color whenever defaults are recomputed.
        @Suppress("NAME_SHADOWING")
        val dynamicTheme = true
        // Dynamic color needs API 31; below that both flags fall through to the fixed schemes.
        val colorScheme = if (dynamicTheme && Build.VERSION.SDK_INT >= 31) {
            // The system color resources are read through this Context; a configuration change
            // alters them only after recomposition.
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        } else if (darkTheme) {
            DarkColorScheme
        } else {
            LightColorScheme
        }
        // The typography is always the shared DefaultTypography; only the color scheme changes
        // between branches.
        MaterialTheme(colorScheme = colorScheme, typography = AppTypography.DefaultTypography, content = content)
    }
}
