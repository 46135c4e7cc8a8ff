/*
 * Lays out a site-list screen: a tappable location icon, right-aligned above a rounded-top lazy
 * list whose items come from AddSiteListCallback, plus an optional tip card over the bottom. The
 * view model drives it both ways: it receives the first visible index and the icon tap, and its
 * showTipView flag decides whether the card appears.
 */
package app.sitelist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors.hexColorWithAlpha as hexColor
import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.AddSiteListVM

@Composable
fun AddSiteListContent(vm: AddSiteListVM = hiltViewModel()) {
    val listState = rememberLazyListState()
    // derivedStateOf yields a value that changes only when the first visible item index changes,
    // so the effect below restarts at item boundaries rather than on every scrolled pixel.
    val firstVisibleIndex by remember { derivedStateOf { listState.firstVisibleItemIndex } }

    // Report the list's scroll position to the view model whenever it changes
    LaunchedEffect(firstVisibleIndex) {
        vm.onListScrolled(firstVisibleIndex)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The top padding is screen width minus 45 dp, which is the icon's 35 dp size plus its 10
        // dp bottom padding, so the list always starts screenWidthDp from the top; on a 360 dp
        // wide screen the padding is 315 dp, the icon spans 315 to 360, and the list begins at
        // 360.
        Column(
            modifier = Modifier
                .padding(top = (LocalConfiguration.current.screenWidthDp - 45).dp)
                .padding(horizontal = 12.dp),
            horizontalAlignment = Alignment.End,
        ) {
            Image(
                painter = painterResource(R.drawable.addsitelist_location_icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(bottom = 10.dp)
                    .size(35.dp)
                    .clickable { vm.toLocation() }
            )
            // Background comes before the paddings so it covers the padded margins, while
            // navigationBarsPadding is innermost, keeping items clear of the system bar as the
            // background runs beneath it.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(hexColor("", 1.0f), RoundedCornerShape(topStart = 5.dp, topEnd = 5.dp))
                    .padding(horizontal = 10.dp)
                    .padding(bottom = 20.dp)
                    .navigationBarsPadding(),
                state = listState,
            ) {
                // AddSiteListCallback returns a function of the list scope, which is invoked here
                // with the LazyColumn receiver to emit the items.
                AddSiteListCallback(vm, 1)(this)
            }
        }
        // Because it comes after the Column in the Box, the card is drawn on top of the list,
        // pinned to the bottom centre.
        if (vm.showTipView) {
            SiteCardBackground(modifier = Modifier.align(Alignment.BottomCenter))
        }
    }
}
