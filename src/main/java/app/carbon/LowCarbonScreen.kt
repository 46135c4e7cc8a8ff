/*
 * Draws a low-carbon summary screen in Jetpack Compose. A full-width network image sits behind a
 * column that starts 98dp down and holds a second image, three label and value rows, and a
 * fixed-ratio surface that passes the same view model to LowCarbonContent. Each value row reads
 * one field of vm.lcModel.value, pads it with a space on each side, and draws a 4dp gradient bar
 * under it. The bar widths come from local state that each value Text fills in from its own
 * measured layout, so each bar follows the width of its text rather than a fixed size.
 */
package app.carbon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.Color
import com.valdevel.feature.Home.ViewModel.LowCarbonVM
import com.valdevel.util.ImageShareHelper
import app.theme.HexColors.hexColorWithAlpha
import androidx.compose.ui.unit.sp as scaledSp

/**
 * The view model defaults to the one Hilt supplies for the nearest ViewModelStoreOwner, so a
 * caller can pass its own instance to share or replace it.
 */
@Composable
fun LowCarbonInfo(vm: LowCarbonVM = hiltViewModel()) {
    // Measured pixel widths of the value texts, used to size the bars beneath them
    var attendDaysWidth by remember { mutableStateOf(0) }
    var attendDateWidth by remember { mutableStateOf(0) }
    var registerGradeWidth by remember { mutableStateOf(0) }

    // Box stacks its children, so the column below is drawn over the full-width image rather than
    // under it.
    Box(modifier = Modifier) {
        ImageShareHelper.INSTANCE.NetworkImage("", Modifier.fillMaxWidth(1f))

        // The 98dp top padding places the rows lower than the top of the backdrop image, and the
        // 15dp side padding applies to every row and to the surface at the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(start = 15.dp, top = 98.dp, end = 15.dp)
        ) {
            ImageShareHelper.INSTANCE.NetworkImage("", Modifier.width(185.dp))

            Spacer(modifier = Modifier.height(12.dp))

            // Each row is a leading label, then the value with its bar stacked in a Column, then a
            // trailing label. The attendDate row has no trailing label.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "",
                    style = TextStyle(
                        color = hexColorWithAlpha("", 1.0f),
                        fontSize = 13.5.scaledSp,
                        fontWeight = FontWeight.Medium
                    )
                )
                Column {
                    // While the model is null, the elvis gives an empty value, so the text is only
                    // the two spaces and its bar still spans their width. onTextLayout reports the
                    // width in pixels and stores it in state, which triggers recomposition and
                    // resizes the bar.
                    Text(
                        text = " ${vm.lcModel.value?.attendDays ?: ""} ",
                        style = TextStyle(
                            color = hexColorWithAlpha("", 1.0f),
                            fontSize = 16.scaledSp,
                            fontWeight = FontWeight.Medium
                        ),
                        onTextLayout = { attendDaysWidth = it.size.width }
                    )
                    // Pixels become dp through the current density: a text 90px wide at density
                    // 3.0 gives a 30dp bar. On the first frame the stored width is still 0, so the
                    // bar has no width until layout has reported. Clipping before background gives
                    // the gradient its rounded 2dp ends.
                    Row(
                        modifier = Modifier
                            .width(with(LocalDensity.current) { attendDaysWidth.toDp() })
                            .height(4.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .background(
                                Brush.horizontalGradient(
                                    listOf(hexColorWithAlpha("", 1.0f), hexColorWithAlpha("", 1.0f))
                                )
                            )
                    ) {}
                }
                Text(
                    text = "",
                    style = TextStyle(
                        color = hexColorWithAlpha("", 1.0f),
                        fontSize = 13.5.scaledSp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }

            Spacer(modifier = Modifier.height(12.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "",
                    style = TextStyle(
                        color = hexColorWithAlpha("", 1.0f),
                        fontSize = 13.5.scaledSp,
                        fontWeight = FontWeight.Medium
                    )
                )
                Column {
                    // Same measure-then-resize path as the attendDays value, writing to
                    // attendDateWidth instead.
                    Text(
                        text = " ${vm.lcModel.value?.attendDate ?: ""} ",
                        style = TextStyle(
                            color = hexColorWithAlpha("", 1.0f),
                            fontSize = 16.scaledSp,
                            fontWeight = FontWeight.Medium
                        ),
                        onTextLayout = { attendDateWidth = it.size.width }
                    )
                    // Sized from attendDateWidth, so this bar tracks only the date text and not
                    // the label beside it.
                    Row(
                        modifier = Modifier
                            .width(with(LocalDensity.current) { attendDateWidth.toDp() })
                            .height(4.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .background(
                                Brush.horizontalGradient(
                                    listOf(hexColorWithAlpha("", 1.0f), hexColorWithAlpha("", 1.0f))
                                )
                            )
                    ) {}
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "",
                    style = TextStyle(
                        color = hexColorWithAlpha("", 1.0f),
                        fontSize = 13.5.scaledSp,
                        fontWeight = FontWeight.Medium
                    )
                )
                Column {
                    // Same pattern for registerGrade. A longer grade string widens the bar on the
                    // next recomposition.
                    Text(
                        text = " ${vm.lcModel.value?.registerGrade ?: ""} ",
                        style = TextStyle(
                            color = hexColorWithAlpha("", 1.0f),
                            fontSize = 16.scaledSp,
                            fontWeight = FontWeight.Medium
                        ),
                        onTextLayout = { registerGradeWidth = it.size.width }
                    )
                    // Sized from registerGradeWidth, following the same pixel to dp conversion as
                    // the other two bars.
                    Row(
                        modifier = Modifier
                            .width(with(LocalDensity.current) { registerGradeWidth.toDp() })
                            .height(4.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .background(
                                Brush.horizontalGradient(
                                    listOf(hexColorWithAlpha("", 1.0f), hexColorWithAlpha("", 1.0f))
                                )
                            )
                    ) {}
                }
                Text(
                    text = "",
                    style = TextStyle(
                        color = hexColorWithAlpha("", 1.0f),
                        fontSize = 13.5.scaledSp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }

            Spacer(modifier = Modifier.height(17.dp))

            // aspectRatio fixes the height from the width: at 345dp wide, the surface is about
            // 158dp tall (345 / 2.1835444).
            Surface(
                color = Color(0L),
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .aspectRatio(2.1835444f)
            ) {
                // LowCarbonContent receives the same vm instance, so it works on the same view
                // model state as the rows above, with 1 as its second argument.
                LowCarbonContent(vm, 1)
            }
        }
    }
}
