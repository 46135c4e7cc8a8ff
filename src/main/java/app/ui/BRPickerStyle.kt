package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Style configuration for the `BRPicker` component.
 *
 * @property backgroundColor background color of the picker.
 * @property textColor default text color for picker items.
 * @property selectedTextColor text color for the selected picker item.
 * @property selectedRowColor background color of the selected row.
 * @property textFont text style used for non-selected picker items.
 * @property selectedTextFont text style used for the selected picker item.
 * @property itemHeight height of a single picker row.
 * @property indicatorHeight height of the selection indicator.
 * @property indicatorColor color of the selection indicator.
 * @property width total width of the picker component.
 */
data class BRPickerStyle(
    val backgroundColor: Color = Color.White,
    val textColor: Color = Color(0xFF999999),
    val selectedTextColor: Color = Color(0xFF333333),
    val selectedRowColor: Color = Color(0xFFF4F4F4),
    val textFont: TextStyle = TextStyle(fontSize = 19.sp),
    val selectedTextFont: TextStyle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Medium),
    val itemHeight: Dp = 40.dp,
    val indicatorHeight: Dp = 40.dp,
    val indicatorColor: Color = Color.Transparent,
    val width: Dp = 100.dp,
)
