/*
 * Wraps a ShaderBrush and an alpha as a text foreground style. The brush is returned as the brush,
 * and the color reports Color.Unspecified. Equality, hashing and toString cover both fields.
 */
package app.textstyle

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.style.TextForegroundStyle

class BrushStyle(
    val value: ShaderBrush,
    override val alpha: Float,
) : TextForegroundStyle {

    override val brush: Brush
        get() = value

    // A brush style has no single solid color.
    override val color: Color
        get() = Color.Unspecified

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false
        if (value != other.value) return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Float.hashCode, so equal objects always hash alike.
        return alpha.compareTo(other.alpha) == 0
    }

    override fun hashCode(): Int {
        return 31 * value.hashCode() + alpha.hashCode()
    }

    override fun toString(): String {
        return "BrushStyle(value=$value, alpha=$alpha)"
    }
}
