/*
 * Draws a white header bar below the status bar, holding a back arrow, a rounded search-style
 * strip and a share icon in one horizontal row. Taps on the two icons go to the MallDetailVM,
 * which comes from Hilt unless the caller passes one, through onBackClick and onShareClick. The
 * strip has no click handler and only displays. The icons and spacers have fixed sizes, and the
 * strip takes whatever width is left.
 */
package mall.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.R
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import app.theme.HexColors.hexColorWithAlpha

/**
 * The default hiltViewModel() resolves the view model for the current navigation scope, and
 * callers may pass their own instance instead.
 */
@Composable
fun FaIdeaOverTopBar(vm:MallDetailVM= hiltViewModel()) {
    // background comes before statusBarsPadding, so the white fill extends behind the status bar
    // while the row itself starts below it.
    Column(modifier = Modifier.fillMaxWidth().background(Color.White).statusBarsPadding()) {
        // The row has a fixed 51.dp height with 10.dp side padding, and every child is centred
        // vertically within it.
        Row(modifier = Modifier.
            fillMaxWidth().
        height(51.dp).padding(horizontal = 10.dp)
            , horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // clickable is applied after size, so the tap target is only the 20.dp arrow image and
            // not the surrounding padding.
            Image(
                painter = painterResource(id=R.drawable.back_arrow),
                contentDescription = null,
                modifier = Modifier.size(20.dp).clickable { vm.onBackClick() }
            )
            Spacer(modifier = Modifier.width(10.dp))
            // Rounded search field
            Row(modifier = Modifier.
            weight(1f).
            height(32.dp).
            clip(RoundedCornerShape(16.dp)).
            background(hexColorWithAlpha("", 1.0f)),
                verticalAlignment = Alignment.CenterVertically) {
                // This sets a 10.dp inset inside the clipped strip before the search icon.
                Spacer(modifier = Modifier.width(10.dp))
                // No size is set, so the Material3 Icon keeps its default 24.dp size.
                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = null,
                    tint = hexColorWithAlpha("", 1.0f)
                )
                Spacer(modifier = Modifier.width(5.dp))
                // weight(1f) gives the text all strip width left after the 10.dp inset, the icon
                // and the 5.dp gap, so long text is limited to that space.
                Text(
                    text = "",
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = hexColorWithAlpha("", 1.0f),
                        fontSize = 13.sp
                    )
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
            // The share icon is 30.dp, larger than the back arrow, and again only the image area
            // responds to taps.
            Image(
                painter = painterResource(id=R.drawable.mall_detall_single_share),
                contentDescription = null,
                modifier = Modifier.size(30.dp).clickable { vm.onShareClick() }
            )
        }
    }
}
