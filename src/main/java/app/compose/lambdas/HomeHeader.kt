/*
 * Draws the home screen top bar: a full-width white row containing a tappable location icon and
 * the current region's name. The name is read from the view model's region model during
 * composition. It falls back to an empty string when either the value or its name is null. Tapping
 * the icon or name navigates to the region route with pageType 0.
 */
package app.compose.lambdas

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.RouteNavigator
import app.ui.Gap
import app.theme.HexColors
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.valdevel.R
import com.valdevel.feature.Home.ViewModel.HomeVM

@Composable
fun HomeHeader(vm: HomeVM = hiltViewModel()) {
    // Read on each composition, so the displayed city is whatever regionModel holds when the
    // header composes.
    val cityName = vm.regionModel.value?.name
    Row(modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)
        .statusBarsPadding()
        .padding(start = 15.dp, top = 12.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The location opens the region choice (as IndexedInvoker case 9: pageType 0, from home).
        Row(modifier = Modifier
            .clickable { RouteNavigator.navigate("/recycle/region/{pageType}", "pageType" to 0) },
            verticalAlignment = Alignment.CenterVertically) {
            // The icon is decorative and has no content description. The region name beside it
            // carries the meaning.
            Image(painter = painterResource(R.drawable.icon_home_location), contentDescription = null, modifier = Modifier.size(27.dp))
            Gap(5)
            // Turning off includeFontPadding drops the extra font padding, so the 18sp text lines
            // up with the 27dp icon within the centred row.
            Text(text = cityName?:"", style = TextStyle(color = HexColors.hexColorWithAlpha("",1f), fontSize = 18.sp, fontWeight = FontWeight.Medium, platformStyle = PlatformTextStyle(includeFontPadding = false)))
        }
    }
}
