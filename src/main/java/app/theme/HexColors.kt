package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/**
 * Six fixed theme colors, built once at class load; AppTheme uses them only when dynamic color
 * isn't applied.
 */
object HexColors {
    // Java reads these as fields (AppTheme); a Color can't be a JVM field, so each holds the
    // Color's packed value, which is what Java sees of a Color.
    @JvmField val DarkPrimary: Long = Color(4291869951L).value.toLong()
    @JvmField val DarkSecondary: Long = Color(4291609308L).value.toLong()
    @JvmField val DarkTertiary: Long = Color(4293900488L).value.toLong()
    @JvmField val LightPrimary: Long = Color(4284895396L).value.toLong()
    @JvmField val LightSecondary: Long = Color(4284636017L).value.toLong()
    @JvmField val LightTertiary: Long = Color(4286403168L).value.toLong()

    @JvmStatic
    @JvmName("hexColor")
    fun hexColor(str: String): Color {
        return hexColorWithAlpha(str, 1.0f)
    }

    /**
     * Each pair of hex digits becomes one channel scaled by 255, e.g. "80" gives 128 / 255 ≈
     * 0.502. Alpha is clamped, so 1.5 becomes 1.0.
     * A blank string (the colour strings of this build are blanked) gives Color.Unspecified, so
     * that the caller's Compose defaults draw it.
     */
    @JvmStatic
    @JvmName("hexColorWithAlpha")
    fun hexColorWithAlpha(hex: String, alpha: Float = 1.0f): Color {
        if (hex.isBlank()) return Color.Unspecified
        // Accepts "RRGGBB" with an optional leading '#'
        val digits = hex.removePrefix("#")
        // Needs exactly six digits once '#' is stripped; "FFF" or eight-digit ARGB input goes to
        // the error call below.
        if (digits.length == 6) {
            try {
                return Color(digits.substring(0, 2).toInt(16) / 255.0f, digits.substring(2, 4).toInt(16) / 255.0f, digits.substring(4, 6).toInt(16) / 255.0f, alpha.coerceIn(0.0f, 1.0f), ColorSpaces.Srgb)
            } catch (e: NumberFormatException) {
                // A non-hex pair such as "GG" is rethrown as IllegalArgumentException that carries
                // the full input string.
                throw IllegalArgumentException("无效的十六进制数字: $hex", e)
            }
        } else {
            throw IllegalArgumentException("无效的十六进制颜色格式: $hex。需要6位RRGGBB格式（例如'333333'）")
        }
    }
}

/** The String form of [HexColors.hexColorWithAlpha], e.g. `"333333".hexColorWithAlpha(1f)`. */
fun String.hexColorWithAlpha(alpha: Float = 1.0f): Color = HexColors.hexColorWithAlpha(this, alpha)
