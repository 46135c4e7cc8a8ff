/*
 * Draws one clickable site row for the site list. The row shows a title, a tag, a distance and an
 * address, with a marker icon and a divider below it. Clicking the row passes its SiteModel to the
 * view model's selSiteModel. When no view model is passed in, hiltViewModel() supplies one. A
 * communityId of -1 marks a custom community, and that one check changes two things: it hides the
 * tag and it chooses which address field is shown.
 */
package app.sitelist

import app.theme.HexColors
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.AddSiteListVM
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.util.AppUtils

@Composable
fun SiteItem(item: SiteModel, addSiteListVM: AddSiteListVM = hiltViewModel()) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 15.dp)
                .clickable(
                    onClick = {
                        addSiteListVM.selSiteModel(item)
                    }
                ),
            horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
        ) {
            // 垂直.
            Column(modifier = Modifier.weight(1f)) {
                // 水平
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // 小区名
                    var title = item.communityName ?: ""
                    // Building and type name are appended together and only when both are present.
                    // For example, name "A", building 3 and type "X" give "A3X". A building with
                    // an empty type name leaves just "A".
                    val building = item.building
                    if (building != null) {
                        var typeName: String = item.buildingTypeName ?: ""
                        if (typeName.isNotEmpty()) {
                            title += "${building}${typeName}"
                        }
                    }
                    Text(
                        text = title,
                        color = HexColors.hexColorWithAlpha("", 1f),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                    Spacer(modifier = Modifier.size(5.dp))
                    // 自定义小区，不显示标签
                    val isCommunity = item.communityId?.toInt() != -1
                    if (isCommunity) {
                        Row(
                            modifier = Modifier
                                .height(16.dp)
                                .background(HexColors.hexColorWithAlpha("", 0.3f), RoundedCornerShape(5.dp))
                                .padding(end = 5.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(R.drawable.addsitelist_icon_tip),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp)
                            )
                            Text(
                                text = "",
                                color = HexColors.hexColorWithAlpha("", 1f),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Medium,
                                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                            )
                        }
                    }
                }
                // 距离与地址
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 30.dp)
                ) {
                    // A missing distance counts as 0.
                    val distance = item.distance ?: 0f
                    // Only values strictly above 1000 are divided by 1000. So 1500 is formatted as
                    // 1.5, while exactly 1000 stays 1000.
                    val km = if (distance > 1000f) {
                        AppUtils.formatFloat(distance / 1000f) + ""
                    } else {
                        AppUtils.formatFloat(distance) + ""
                    }
                    Text(text = km + "", color = HexColors.hexColorWithAlpha("", 1f), fontSize = 15.sp)
                    var address = item.city ?: ""
                    address += item.region ?: ""
                    // This uses the same -1 test as the tag. Real communities show city, region
                    // and street, while custom ones show city, region and address.
                    if (item.communityId?.toInt() != -1) {
                        address += item.street ?: ""
                    } else {
                        // 注意，这里的地址是item.adderrss，而不是item.street
                        address += item.address ?: ""
                    }
                    Text(text = address, color = HexColors.hexColorWithAlpha("", 1f), fontSize = 15.sp)
                }
            }
            // 定位标记
            Image(
                painter = painterResource(R.drawable.icon_shop_unselected),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        }

        // A thin divider closes each row, so consecutive items are visually separated.
        Divider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1f))
    }
}
