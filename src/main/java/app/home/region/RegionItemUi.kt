/*
 * Renders one row of a region list as a full-width clickable column: the region's name sits
 * between two 12 dp spacers with a thin divider under it. Only the item at index 0 also draws a
 * divider above itself, so a stacked list gets exactly one line between neighbours plus one at
 * each end.
 */
package app.home.region

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors
import com.valdevel.model.GardaLiaModel.RegionModel

@Composable
fun RegionItem(
    model: RegionModel,
    index: Int,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // A tap anywhere in the row is forwarded to the caller; the row keeps no state, so
                // what selection means is decided outside.
                onClick.invoke()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the first item draws a divider above itself
        if (index == 0) {
            Divider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1f))
        }
        Spacer(modifier = Modifier.height(12.dp))
        // A null name is shown as empty text instead of failing.
        Text(
            text = model.name ?: "",
            style = TextStyle(
                color = HexColors.hexColorWithAlpha("", 1f), fontSize = 15.sp
            )
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Every item draws this bottom divider, so with the extra top one on item 0 each boundary
        // gets a single line.
        Divider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1f))
    }
}
