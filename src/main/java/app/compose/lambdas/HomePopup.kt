/*
 * Shows a notice popup from the home view model's loaded configuration, choosing the banner notice
 * or the plain notice by a flag. Only the first resource in the chosen list is used. Nothing is
 * drawn while that resource is absent. A tall image opens the notice link in an external viewer
 * when tapped. Below it, a button image is layered over a bottom image.
 */
package app.compose.lambdas

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.model.HomeModel.HomeModel.ResourceListModel
import com.valdevel.util.ImageShareHelper
import app.ui.VerticalSpacer

@Composable
fun NoticePopup(vm: HomeVM = hiltViewModel(), isBanner: Boolean = true) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    // Keyed on screen width, so it is recomputed only when that width changes; for example, a
    // 360dp screen gives a 340dp image.
    val imgWidth = remember(screenWidth) { screenWidth - 20.dp }

    val context = LocalContext.current
    val configure = vm.homeConfig.value
    var notice: ResourceListModel?
    if (isBanner) {
        notice = configure?.recycleIndexBannerNotice?.resourceList?.firstOrNull()
    } else {
        notice = configure?.recycleIndexNotice?.resourceList?.firstOrNull()
    }
    // This covers a config not yet loaded, a missing notice group and an empty resource list
    // alike.
    if (notice == null) {
        return
    }

    Column(
        Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Image paths are appended to a fixed host, and a null path adds nothing.
        ImageShareHelper.INSTANCE.NetworkImage(
            url = "https://oss.images.example" + (notice.popImageUrl ?: ""),
            width = imgWidth,
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    // Failures such as a bad link or no app to handle it are printed instead of
                    // crashing the click.
                    kotlin
                        .runCatching {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(notice.popLink)
                            // Needed because the composition context need not be an Activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        }
                        .onFailure { ex ->
                            ex.printStackTrace()
                        }
                },
        )

        // Children stack, so the button image draws on top of the bottom image.
        Box(
            modifier = Modifier
        ) {
            ImageShareHelper.INSTANCE.NetworkImage(
                url = "https://oss.images.example" + (notice.bottomImageUrl ?: ""),
                width = imgWidth,
                modifier = Modifier
                    .fillMaxSize(),
            )

            // The button keeps a fixed 200dp size whatever the screen width.
            ImageShareHelper.INSTANCE.NetworkImage(
                url = "https://oss.images.example" + (notice.popBtnImageUrl ?: ""),
                width = 200f.dp,
                modifier = Modifier
                    .size(200.dp)
                    .align(Alignment.CenterStart)
                    .clickable {
                        notice.activityId
                    },
            )
        }

        VerticalSpacer(8)
    }
}
