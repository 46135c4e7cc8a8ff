/*
 * Draws an empty, full-width card foot: a 42dp strip filled with one color and rounded only at its
 * bottom corners. The outer column insets it 15dp on each side and leaves 23dp below it. It holds
 * no state and takes no data.
 */
package app.carbon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.HexColors.hexColorWithAlpha

@Composable
fun PlaceholderContent(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so any size or padding it sets applies
    // outside the 15dp side insets and 23dp bottom inset added here.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp, bottom = 23.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Empty strip with rounded bottom corners
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp)
                .background(
                    color = hexColorWithAlpha("", 1.0f),
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 10.dp,
                        bottomStart = 10.dp
                    )
                )
        ) {
        }
    }
}
