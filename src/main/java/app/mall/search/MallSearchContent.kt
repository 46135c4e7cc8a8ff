/*
 * Draws the top bar of the mall search screen: a back button that pops the navigation stack, a
 * pill-shaped search field, and a cart icon with a count badge. The search text is held in
 * MallSearchVM: vm.value feeds the field, and each edit goes to vm.onSearchChange. The keyboard's
 * Search action clears focus first and then calls vm.onSearchClick(context). The badge reads
 * AppUtils.emptyState on its own, outside the view model.
 */
package app.mall.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.R
import com.valdevel.feature.Mall.MallHome.ViewModel.MallSearchVM
import com.valdevel.util.AppUtils
import androidx.compose.foundation.layout.Spacer
import app.navigation.RouteNavigator
import app.ui.TextField
import androidx.compose.foundation.layout.size
import app.theme.HexColors.hexColorWithAlpha as hexColor

/**
 * The vm parameter defaults to hiltViewModel(). A caller can pass an instance explicitly to share
 * one view model with renderActions.
 */
@Composable
fun render(vm: MallSearchVM = hiltViewModel()){
    // LocalContext.current can only be read during composition, so it is captured here for use
    // inside the onSearch lambda.
    val context = LocalContext.current
    // Captured for the same reason; the search action uses it to drop focus from the field.
    val manager = LocalFocusManager.current

    // statusBarsPadding pushes the whole bar below the system status bar, on top of a white
    // background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .statusBarsPadding()
    ) {
        // The row is 51dp tall with 15dp of end padding; the pill Row fills whatever width the
        // back button leaves over.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(51.dp)
                .padding(end = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Box adds no size or padding, so the tap target is just the icon's default 24dp.
            Box(modifier = Modifier.clickable(onClick = { RouteNavigator.popBackStack() })) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            // The clip comes before the background so the fill is drawn rounded; a 16dp radius on
            // a 32dp height gives fully round ends.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(hexColor("", 1f)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.size(10.dp))
                Icon(
                    Icons.Default.Search,
                    contentDescription = null,
                    tint = hexColor("", 1f)
                )
                // weight(1f) gives the field all the width left after the 10dp spacer, search
                // icon, divider, 40dp cart box and 15dp spacer. On Search, focus is cleared before
                // vm.onSearchClick(context), so the field loses focus before the search runs.
                TextField(
                    text = vm.value,
                    onTextChange = {
                        vm.onSearchChange(it)
                    },
                    modifier = Modifier
                        .weight(1f),
                    placeholderText = "",
                    textStyle = TextStyle(color = hexColor("", 1f), fontSize = 13.sp),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = {
                        manager.clearFocus()
                        vm.onSearchClick(context)
                    }),
                    placeholderStyle = TextStyle(color = hexColor("", 1f)),
                    backgroundColor = hexColor("", 1f),
                    borderColor = hexColor("", 1f),
                    cursorColor = Color.Blue,
                    contentPadding = PaddingValues(horizontal = 0.dp)
                )
                // The divider fills the 32dp row height minus 5dp top and bottom padding, so it is
                // 22dp tall.
                VerticalDivider(
                    modifier = Modifier.padding(vertical = 5.dp),
                    thickness = 0.5.dp,
                    color = hexColor("", 1f)
                )
                // The 40x32dp box gives the centred 20dp cart image a larger tap area and serves
                // as the anchor for the badge.
                Box(
                    modifier = Modifier
                        .height(32.dp)
                        .width(40.dp)
                        .clickable(
                            onClick = {}
                        )
                ) {
                    Image(
                        painter = painterResource(R.drawable.mall_detail_add_cart),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.Center)
                    )
                    // Cart count badge, shown only when the cart is not empty
                    if(AppUtils.emptyState.intValue != 0){
                        // The badge sits at the top-end corner of the 40x32dp box, not of the
                        // image. A 6dp radius is half its 12dp height, so the ends stay round as
                        // the text widens it past the 12dp minimum.
                        Box(
                            modifier = Modifier
                                .height(12.dp)
                                .widthIn(min = 12.dp)
                                .background(Color.Red, RoundedCornerShape(6.dp))
                                .align(Alignment.TopEnd)
                        ) {
                            // Turning off includeFontPadding drops the extra font padding so 10sp
                            // text fits in the 12dp badge; the 5dp horizontal padding widens the
                            // badge for multi-digit counts.
                            Text(
                                AppUtils.emptyState.intValue.toString(),
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(horizontal = 5.dp),
                                color = Color.White,
                                fontSize= 10.sp,
                                fontWeight = FontWeight.Medium,
                                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                            )
                        }
                    }

                }
                // This trailing space sits inside the pill; the outer row's 15dp end padding adds
                // further space after it.
                Spacer(Modifier.size(15.dp))
            }
        }
    }
}
