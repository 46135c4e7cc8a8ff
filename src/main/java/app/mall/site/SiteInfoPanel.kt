/*
 * Draws the site card of a site-change screen. A header row holds a title and a small gradient
 * button, and below it the card shows either a placeholder line or the details of the view model's
 * newSiteModel. SiteInfo reads vm.newSiteModel while composing. The button does not touch the view
 * model; it runs AppInitializer(22).invoke().
 */
package app.mall.site

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.mall.refund.AppInitializer
import app.theme.HexColors
import app.ui.button.ClickableCard
import com.valdevel.feature.Mall.MallCart.ViewModel.MeditSiteVM

/** The new site card of the site change page (the current one is MeditSiteScreenKt.SiteInfo). */
object SiteInfoPanel {
/**
 * By default the view model comes from Hilt, scoped to the nearest ViewModelStoreOwner. Other
 * composables under that owner that call hiltViewModel() get the same MeditSiteVM instance.
 */
@Composable
fun SiteInfo(vm: MeditSiteVM = hiltViewModel()){
    Column(Modifier) {
        // This inner column is the rounded card. The outer column exists only to place the
        // trailing 12 dp spacer below it.
        Column(
            Modifier
                .fillMaxWidth()
                .background(HexColors.hexColorWithAlpha("", 1.0f), RoundedCornerShape(5.dp))
                .padding(horizontal = 10.dp, vertical = 15.dp)
        ) {
            // SpaceBetween keeps the title at the left edge and pushes the 76 by 25 dp button to
            // the right edge.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                // The click lambda is remembered with no keys, so ClickableCard gets the same
                // instance on every recomposition. A new AppInitializer is still built on each
                // click.
                ClickableCard(
                    Modifier.width(76.dp).height(25.dp),
                    brush = Brush.linearGradient(listOf(HexColors.hexColorWithAlpha("", 1.0f), HexColors.hexColorWithAlpha("", 1.0f))),
                    cornerRadius = 5.dp,
                    onClick = remember { { AppInitializer(22).invoke() } }
                ) {
                    Text("")
                }
            }
            Spacer(Modifier.size(10.dp))
            // When newSiteModel is null, one placeholder line is shown. Otherwise two lines are
            // shown: the site list, then the customer name and phone number separated by a space.
            if(vm.newSiteModel == null){
                Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
            }else{
                Text(vm.newSiteModel?.siteListString ?: "", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                // Safe calls stay because newSiteModel is a property of another class and is not
                // smart-cast after the null check. A null customerName or telNo is printed as the
                // word null by the template.
                Text("${vm.newSiteModel?.customerName} ${vm.newSiteModel?.telNo}", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
            }
        }
        Spacer(Modifier.size(12.dp))
    }
}
}
