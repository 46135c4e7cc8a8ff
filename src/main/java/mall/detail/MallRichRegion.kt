/*
 * Draws a tappable venue header card for the product detail screen, reading the county venue view
 * from the view model's detailProductModel state. The avatar, name and label each fall back to an
 * empty string when the model or its venue view is null. A tap on the white row builds a
 * MallDetailClickAction from the view model and the code 8 and runs it at once. A spacer below the
 * row separates the card from whatever follows.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.valdevel.R
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.util.ImageShareHelper
import app.theme.hexColorWithAlpha as getHexAlphaColor
import mall.home.ui.MallDetailClickAction

/**
 * The default gives a Hilt-provided view model scoped to the current navigation entry or activity,
 * so callers share its state unless they pass one in.
 */
@Composable
fun MallRichRegionCard(vm:MallDetailVM = hiltViewModel()) {
    Column {
        // clickable comes after padding, so it wraps only the inner content and taps on the 15dp
        // and 10dp padding strips do not fire the action.
        Row (modifier = Modifier.fillMaxWidth(1f).background(color = Color.White).padding(horizontal = 15.dp, vertical = 10.dp).clickable{
            MallDetailClickAction(vm, 8).invoke()
        }){
            Row(verticalAlignment = Alignment.CenterVertically) {
                // plus on an empty string turns the nullable avatar into a plain String, and the
                // 43dp image is cropped to fill its rounded box.
                ImageShareHelper.INSTANCE.NetworkImage("".plus(vm.detailProductModel.value?.onlineCountyVenueView?.countyVenueAvatar ?: ""),modifier = Modifier.size(43.dp),cornerRadius = 10f, contentScale = ContentScale.Crop)
                Spacer(modifier = Modifier.width(9.dp))
                // weight(1f) gives this column all leftover width, which keeps the badge pinned to
                // the row's end however long the name is.
                Column(verticalArrangement = Arrangement.Center,modifier = Modifier.weight(1f)) {
                    Text(text = vm.detailProductModel.value?.onlineCountyVenueView?.countyVenueName ?: "", fontSize = 14.sp, fontWeight = FontWeight.Bold, color = "".getHexAlphaColor(1f))
                    Spacer(modifier = Modifier.height( 5.dp))
                    Row(modifier = Modifier.background(color = "".getHexAlphaColor(0.3f), shape = RoundedCornerShape(5.dp))) {
                        //地区icon
                        Image(painter = painterResource(R.drawable.mall_rich_cell_icon), contentDescription = null, modifier = Modifier.size(15.dp))
                        // The fixed 15dp height matches the icon, wrapContentHeight centres the
                        // text inside it, and turning off font padding keeps the 9sp glyphs from
                        // being clipped.
                        Text(modifier = Modifier.height(15.dp).wrapContentHeight().padding(horizontal = 10.dp) ,text = vm.detailProductModel.value ?.onlineCountyVenueView
                            ?.countyVenueLabel ?: "", fontSize = 9.sp, color = "".getHexAlphaColor(1f), fontWeight = FontWeight.Bold,textAlign = TextAlign.Center,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))
                    }
                }
                Spacer(modifier = Modifier.width(9.dp))
                // Gradient badge with a trailing arrow
                Row(horizontalArrangement = Arrangement.Center,verticalAlignment = Alignment.CenterVertically,modifier = Modifier.width(67.dp).height(20.dp).background(brush = Brush.linearGradient(colors = listOf("".getHexAlphaColor(1f),"".getHexAlphaColor(1f)), start = Offset.Zero, end = Offset.Infinite), shape = RoundedCornerShape(10.dp))) {
                    Text(text = "",fontSize = 10.sp, color = "".getHexAlphaColor(1f),
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))
                    Spacer(modifier = Modifier.width( 3.dp))
                    Image(painter = painterResource(R.drawable.mine_right_arrow), contentDescription = null, modifier = Modifier.size(8.dp), colorFilter = ColorFilter.tint("".getHexAlphaColor(1f)))
                }
            }
        }
        // This spacer sits outside the white background, so the 9dp gap shows the parent's colour.
        Spacer(modifier = Modifier.height( 9.dp))
    }
}
