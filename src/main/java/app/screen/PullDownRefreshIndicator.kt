/*
 * Shows the pull_down_refresh drawable centred in a full-width row that is 40 dp tall.
 * ImageShareHelper.SHARED.ResourceImage does the drawing, with a 40 dp square size and FillWidth
 * scaling.
 */
package app.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.valdevel.R
import com.valdevel.util.ImageShareHelper

@Composable
fun PullDownRefreshIndicator(modifier: Modifier = Modifier) {

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        horizontalArrangement = Arrangement.Center
    ) {

        // FillWidth scales the image to the 40 dp width and keeps its aspect ratio. A tall image
        // may therefore overflow the square vertically, and a wide one may leave empty space.
        ImageShareHelper.SHARED.ResourceImage(
            R.drawable.pull_down_refresh,
            modifier = Modifier.size(40.dp),
            ContentScale.FillWidth
        )
    }
}
