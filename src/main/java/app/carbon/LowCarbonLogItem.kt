/*
 * Renders one low-carbon log entry from a LowCLogModel. A small gradient dot sits beside a column
 * holding the entry's time and a line built from its name and reduced quantity. The row has a flat
 * filled background and padding only on its top and sides. Null model fields turn into empty text,
 * not into missing Text elements.
 */
package app.carbon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors.hexColorWithAlpha
import com.valdevel.model.HomeModel.HomeModel.LowCLogModel

@Composable
fun LogItemContent(model: LowCLogModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Background is applied before padding, so the color also fills the 20dp padding area.
        // With no bottom padding, the filled area ends directly under the second line of text.
        Row(
            modifier = Modifier
                .background(
                    color = hexColorWithAlpha("", 1.0f),
                    shape = RectangleShape
                )
                .fillMaxWidth()
                .padding(start = 20.dp, top = 20.dp, end = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A 10dp box clipped with a 5dp radius (half its size) becomes a circle. Clip must
            // come before background so the gradient is cut to that circle. The 3dp top padding
            // nudges the dot down toward the time text's baseline.
            Row(
                modifier = Modifier
                    .padding(top = 3.dp)
                    .size(10.dp)
                    .clip(RoundedCornerShape(5.dp)) // 设置圆角
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                hexColorWithAlpha("", 1.0f),
                                hexColorWithAlpha("", 1.0f)
                            )
                        )
                    )
            ) {
            }
            // Leaves a 3dp gap between the dot and the text column.
            Spacer(modifier = Modifier.width(3.dp))

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null itemTime shows an empty string, so this line still takes up its height.
                Text(
                    text = model.itemTime ?: "",
                    style = TextStyle(
                        color = hexColorWithAlpha("", 1.0f),
                        fontSize = 12.sp
                    ),
                )

                // Starts empty and appends each field that is present. If both fields are null,
                // the second Text is blank.
                var text = ""
                model.itemName?.let {
                    text = "" + it
                }
                // The quantity is converted to Float and multiplied by 1000, so 0.25 is shown as
                // 250.0. Float.toString always prints at least one decimal digit.
                model.reduceQuantityNew?.let {
                    val value = model.reduceQuantityNew!!.toFloat() * 1000
                    text = text + "" + value.toString() + ""
                }

                Text(
                    text = text,
                    style = TextStyle(
                        color = hexColorWithAlpha("", 1.0f),
                        fontSize = 16.sp
                    ),
                )
            }
        }
    }
}
