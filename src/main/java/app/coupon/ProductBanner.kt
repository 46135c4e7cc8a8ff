/*
 * Shows the product's top banner at a fixed aspect ratio, reading the view model's config to
 * choose between a video player with a cover image and a plain network image.
 */
package app.coupon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.di.ServiceLocator
import app.playback.PlayerContent
import com.valdevel.feature.Home.ViewModel.SortVM
import com.valdevel.util.ImageShareHelper

@Suppress("UnresolvedReference")
@Composable
fun ProductBanner(
    vm: SortVM = hiltViewModel(),
) {

    // Height follows width: at 375dp wide, 375 / 1.744186 gives about 215dp tall.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.744186f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When configData.value is null, the comparison is false and the image branch runs.
        if (vm.configData.value?.bannerType == "video") {
            val videoAddress = vm.configData.value?.videoAddress ?: ""
            // Only the video address goes through ServiceLocator.apiUrl; the cover and image URLs
            // use raw host concatenation, and a missing field leaves just the host.
            val urlString = ServiceLocator.apiUrl("https://assets.example${videoAddress}")
            val videoCoverImg = vm.configData.value?.videoCoverImg ?: ""
            PlayerContent(
                urlString,
                "https://assets.example${videoCoverImg}",
            )
        } else {
            val productTopImage = vm.configData.value?.productTopImage ?: ""
            ImageShareHelper.INSTANCE.NetworkImage(
                "https://assets.example${productTopImage}",
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
