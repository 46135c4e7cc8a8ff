/*
 * Draws a fixed 94 dp white footer holding one full-width, 50 dp tall gradient button that submits
 * the site through MeditSiteVM.editSite().
 */
package app.mall.site

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors
import app.ui.button.ClickableCard
import com.valdevel.feature.Mall.MallCart.ViewModel.MeditSiteVM

/**
 * The view model defaults to hiltViewModel(). When this is composed under the same
 * ViewModelStoreOwner as SiteInfo, the button submits through the same instance that the panel
 * reads newSiteModel from.
 */
@Composable
fun SiteSkeleton(vm: MeditSiteVM = hiltViewModel()) {
    Column(
        Modifier
            .fillMaxWidth()
            .height(94.dp)
            .background(Color.White)
            .padding(start = 24.dp, top = 10.dp, end = 24.dp)
    ) {
        //渐变色
        var colorArray = listOf(HexColors.hexColorWithAlpha("", 1.0f), HexColors.hexColorWithAlpha("", 1.0f))
        // remember(vm) rebuilds the click lambda only when a different view model is passed. This
        // keeps the closure from calling editSite on an instance that is no longer in use.
        ClickableCard(
            Modifier
                .fillMaxWidth()
                .height(50.dp),
            brush = Brush.linearGradient(colorArray),
            cornerRadius = 10.dp,
            // The merged app.action3.ActionHandler's case 11 (submit the new site).
            onClick = remember(vm) { { vm.editSite() } }
        ) {
            Text("")
        }
    }
}
