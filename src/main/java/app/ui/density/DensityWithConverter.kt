/*
 * Adapts Compose Density so that sp and dp conversions go through a FontScaleConverter, which
 * allows nonlinear font scaling instead of a plain multiply by fontScale.
 */
package app.ui.density

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.sp

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleConverter
) : Density {
    override fun TextUnit.toDp(): Dp {
        if (type == TextUnitType.Sp) {
            return converter.convertSpToDp(value).dp
        } else {
            // error() throws IllegalStateException, so converting an em value to dp fails at
            // runtime.
            error("Only Sp can convert to Px")
            return 0.0f.dp
        }
    }

    override fun Dp.toSp(): TextUnit {
        return converter.convertDpToSp(value).sp
    }
}
