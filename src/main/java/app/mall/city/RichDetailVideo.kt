/*
 * Shows the region's video in a white rounded card at a fixed aspect ratio, with a gap below it.
 * The video and cover addresses are built by prefixing the values from vm.regionModel. The video
 * address is additionally passed through ServiceLocator.apiUrl before both are handed to
 * PlayerContent.
 */
package app.mall.city

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.graphics.Color
import app.di.ServiceLocator
import app.playback.PlayerContent
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichDetailVM

@Composable
fun RichRegionVideoSection(vm: CommonRichDetailVM = hiltViewModel(),) {
    val h10: Float = 10f
    val h12: Float = 12f
    val backgroundColor = Color.White
    // This is null when vm.regionModel or its video field is null.
    val url = vm.regionModel?.countyVenueVideo
    val videoUrlString = ServiceLocator.apiUrl("https://media.example" + url)
    val coverStr = "https://media.example" + (vm.regionModel?.countyVenueVideoCover ?: "")
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // The card spans the screen width minus 10dp on each side. At a 375dp width that is 355dp
        // wide and 355 / 2.2708333 ≈ 156dp high. The 12dp inner padding leaves about 331 by 132dp
        // for the player.
        Column(modifier = Modifier.padding(horizontal = h10.dp).fillMaxWidth()
            .aspectRatio(2.2708333f).background(backgroundColor, RoundedCornerShape(h12.dp))
            .padding(h12.dp),
            verticalArrangement = Arrangement.Top
        ) {
            PlayerContent(
                videoUrlString,
                coverStr
            )
        }
        Spacer(modifier = Modifier.height(h10.dp))
    }
}
