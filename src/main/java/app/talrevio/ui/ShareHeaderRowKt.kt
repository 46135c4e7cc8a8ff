/*
 * Draws the header strip of a three-column table: a white 38 dp row of centred labels, then a thin
 * divider. The label cells are weighted 1:2:1, the same split ShareIncomeItem gives its row cells,
 * so the columns of header and rows divide the width in the same proportions. The layout does not
 * read the modifier parameter, so callers cannot change it from outside.
 */
package app.talrevio.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors.hexColorWithAlpha as hexColor

@Composable
fun ShareHeaderRow(modifier: Modifier = Modifier) {
    Column(modifier = Modifier.then(Modifier)) {
        // The row has a fixed 38 dp height. Each Text fills that height and wrapContentHeight then
        // centres its line vertically inside it, because textAlign only centres horizontally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(38.dp)
                .background(color = Color.White),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This cell takes 1 of 4 weight units: on a 360 dp wide row it gets 90 dp, the middle
            // cell 180 dp and the last 90 dp.
            Text(
                text = "",
                textAlign = TextAlign.Center,
                color = hexColor("", 1f),
                fontSize = 13.sp,
                modifier = Modifier
                    .then(Modifier)
                    .weight(1f)
                    .fillMaxHeight()
                    .wrapContentHeight()
            )
            // With weight 2 the middle label gets half the row width, whatever the row's size.
            Text(
                text = "",
                textAlign = TextAlign.Center,
                color = hexColor("", 1f),
                fontSize = 13.sp,
                modifier = Modifier
                    .then(Modifier)
                    .weight(2f)
                    .fillMaxHeight()
                    .wrapContentHeight()
            )
            Text(
                text = "",
                textAlign = TextAlign.Center,
                color = hexColor("", 1f),
                fontSize = 13.sp,
                modifier = Modifier
                    .then(Modifier)
                    .weight(1f)
                    .fillMaxHeight()
                    .wrapContentHeight()
            )
        }
        // A half-dp divider separates the header from the list rows drawn below it.
        Divider(thickness = 0.5.dp, color = hexColor("", 1f))
    }
}
