/*
 * Draws a 90dp-high white header strip. On the left is a horizontally scrolling row of city items,
 * and on the right is a fixed 42dp-wide tappable column holding a small text and an arrow image.
 * The city list and the current selection both come from the shared CommonRichVM, which Hilt
 * supplies by default. Each item is told whether it equals vm.selectedCity, and taps on the right
 * column are forwarded to vm.onHeaderClick.
 */
package app.mall.city

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import app.theme.HexColors.hexColorWithAlpha as hexToColor

import com.valdevel.R
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichVM

@Composable
fun RichCityHeader(vm:CommonRichVM = hiltViewModel()) {
    Row(Modifier.fillMaxWidth().height(90.dp).background(Color.White)) {

        // weight(1f) gives the list whatever width the Row has left after the 42dp column, so the
        // arrow column stays on screen however many cities there are.
        LazyRow(modifier = Modifier
            .weight(1f)
            .fillMaxHeight().padding(horizontal = 5.dp)) {
            // Each city becomes its own lazy item, and selection is decided by equality (==) with
            // vm.selectedCity, so if no entry equals it, no item is drawn as selected.
            vm.cityList.forEach { city ->
                item {
                    RichCityItemContent(vm, city, city == vm.selectedCity)
                }
            }
        }

        // The whole column, text and arrow together, is one click target spanning the header's
        // full height.
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.width(42.dp).fillMaxHeight().clickable {
            vm.onHeaderClick()
        }) {
            Text("", style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)), color = hexToColor("", 1f), modifier = Modifier
                    .width(10.dp), fontWeight = FontWeight.Medium, fontSize = 12.sp)
            Image(
                painter = painterResource(id = R.drawable.rich_all_arrow),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier.width(10.dp).height(7.dp)
            )
        }
    }
}
