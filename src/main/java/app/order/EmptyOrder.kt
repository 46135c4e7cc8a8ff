/*
 * Renders the empty-state placeholder for an order list: a network image above a fixed line of
 * text, centred horizontally in a column that fills the space it is given.
 */
package app.order

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdevel.util.ImageShareHelper
import androidx.compose.material3.Text
import app.theme.HexColors.hexColorWithAlpha as parseColor

@Composable
public fun EmptyOrder(modifier: Modifier) {
    // The caller's modifier is applied first, then fill and a 100 dp top inset, so the image sits
    // a set distance below the top edge rather than being vertically centred.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = 100.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImageShareHelper.SHARED.NetworkImage(
            "https://cdn.example/static/app_v4/newOrder/img_noData.png",
            modifier = Modifier.height(250.dp)
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = "您还没有相关订单～",
            color = parseColor("", 1.0f),
            fontSize = 16.sp
        )
    }
}
