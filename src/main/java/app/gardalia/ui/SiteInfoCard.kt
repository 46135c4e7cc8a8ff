/*
 * Draws the tappable card for the chosen visiting site: an icon, a site line, a contact line and a
 * trailing hint with an arrow. All of these come from the view model's siteModel. Both labels are
 * worked out at the top of the composable from siteModel.value on each composition. A tap anywhere
 * on the inner card calls chooseSite on the view model.
 */
package app.gardalia.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import app.theme.HexColors
import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.model.GardaLiaModel.SiteType

@Composable
fun SiteInfoCard(vm: HugeVM = hiltViewModel()) {
    // Poi sites show only locationTypeAddress. Every other type shows community and address
    // together, and so does a null model, whose null type never equals Poi.
    val siteLabel = if (vm.siteModel.value?.myAddressTyp == SiteType.Poi) {
        vm.siteModel.value?.locationTypeAddress ?: ""
    } else {
        val community = vm.siteModel.value?.communityName ?: ""
        val address = vm.siteModel.value?.locationTypeAddress ?: ""
        // A single space joins the two parts, so one empty part leaves a stray space: community
        // "X" with an empty address gives "X ". Only when both parts are empty is the label empty.
        if (community.isEmpty() && address.isEmpty()) "" else "$community $address"
    }

    val contactLabel = run {
        val name = vm.siteModel.value?.customerName ?: ""
        val phone = vm.siteModel.value?.telNo ?: ""
        // When both name and phone are empty, the contact line shows a prompt instead of staying
        // blank; otherwise it shows them joined by a space.
        if (name.isEmpty() && phone.isEmpty()) "填写上门地址信息" else "$name $phone"
    }

    // The outer row supplies the backdrop with rounded top corners and padding on the sides and
    // top; the inner white row is the card itself.
    Row(modifier = Modifier.fillMaxWidth().background(HexColors.hexColorWithAlpha("", 1.0f), shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)).padding(start = 12.dp, top = 16.dp, end = 12.dp)) {
        // Clickable comes after padding, so the tap area is the padded content. The remembered
        // interaction source with a null indication gives taps no visual feedback.
        Row(modifier = Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(10.dp)).padding(horizontal = 10.dp, vertical = 16.dp).clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { vm.chooseSite() }) {
            Image(
                painter = painterResource(R.drawable.call_huge_site),
                modifier = Modifier.size(25.dp),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(9.dp))
            // Weight 1 makes the text column take all the width left after the icon, the spacers
            // and the trailing row, which pushes the arrow to the far end.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = siteLabel, style = TextStyle(color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 16.sp, fontWeight = FontWeight.Medium), modifier = Modifier.padding(0.dp).wrapContentHeight(Alignment.Top))
                Spacer(modifier = Modifier.height(5.dp))
                Text(text = contactLabel, style = TextStyle(color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp), modifier = Modifier.padding(0.dp))
            }
            Spacer(modifier = Modifier.width(9.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // This hint appears only when siteModel is null; otherwise it is empty and only
                // the arrow shows.
                Text(
                    text = if (vm.siteModel.value == null) "填写上门地址信息" else "",
                    color = Color.Gray,
                    fontSize = 14.sp
                )
                Image(
                    painter = painterResource(R.drawable.mine_right_arrow),
                    modifier = Modifier.width(7.dp).height(13.dp).padding(top = 2.dp),
                    contentDescription = null
                )
            }
        }
    }
}
