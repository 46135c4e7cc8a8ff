/*
 * Shows a wallet page: a full-width header image sits behind a column holding an invisible title
 * line, the wallet card, and a three-tab bar above a horizontal pager. The same WalletVM goes to
 * the card and to every pager page, and loadBills is started once when the screen first composes.
 * The tab bar and the pager share one pager state, so a tap scrolls the pager and a swipe moves
 * the tab highlight.
 */
package app.home3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.wallet.WalletScreen as WalletCard
import com.valdevel.R
import com.valdevel.feature.Home.ViewModel.WalletVM
import kotlinx.coroutines.launch
import tabs.TabBar
import androidx.compose.material3.Text as CommonText
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun WalletScreen(
    viewModel: WalletVM = hiltViewModel()
) {
    val tabs = listOf("全部", "收入", "支出")
    // The page count comes from tabs.size, so pages 0, 1 and 2 line up with the tab indices, and
    // adding a title also adds a page.
    val pagerState = rememberPagerState { tabs.size }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, this effect is not restarted on recomposition; it runs again only if the
    // screen leaves composition and later re-enters it.
    LaunchedEffect(Unit) { viewModel.loadBills() }

    Box(modifier = Modifier) {
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(R.drawable.wallet_icon_header),
            contentDescription = null
        )
        Column(
            modifier = Modifier.statusBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Drawn in Color.Transparent, this text cannot be seen but still takes up its line
            // height, which pushes the card down.
            CommonText(
                text = "我的环保金",
                color = Color.Transparent
            )
            // 卡片
            WalletCard(viewModel)

            // Tab 切换
            Spacer(modifier = Modifier.height(10.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
                    .background(color = Color.Transparent, RectangleShape),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // selectedIndex reads pagerState.currentPage, so the highlighted tab follows the
                // pager whether the page changed by a tap or by a swipe.
                TabBar(
                    titles = tabs,
                    selectedIndex = pagerState.currentPage,
                    onTabSelected = { index ->
                        coroutineScope.launch {
                            // animateScrollToPage suspends, so it runs in the composition-bound
                            // scope, which is cancelled when the screen leaves composition.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    tabContent = { index, title, isSelected ->
                        CommonText(
                            text = title,
                            color = if (isSelected) Color.Black else Color.Gray,
                            fontSize = if (isSelected) 15.sp else 14.sp
                        )
                    },
                    tabModifier = Modifier
                        .height(50.dp) // 每个 Tab 区域高度一致，点击区域也好看
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(10.dp)
                        ),
                )
                Spacer(modifier = Modifier.height(10.dp))
                // Each page passes its index to the two-argument app.wallet.WalletScreen together
                // with the same viewModel, so all three pages share one WalletVM instance.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth(),
                    pageContent = { page -> app.wallet.WalletScreen(page, viewModel) }
                )
            }

        }
    }
}
