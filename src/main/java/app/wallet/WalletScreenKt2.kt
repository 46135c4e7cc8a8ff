@file:JvmName("WalletScreenKt2")

package app.wallet

import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.screen.PullDownRefreshIndicator
import app.screen.PullUpLoadingIndicator
import app.ui.layout.SheetLayouts
import com.valdevel.feature.Home.ViewModel.WalletVM
import pullrefresh.MallDetailTransition
import pullrefresh.PageScope
import pullrefresh.PageScopeFactory
import pullrefresh.slot

/** The wallet's history list of one tab (the pager page): pull to refresh, pull up to load more. */
@Composable
fun WalletScreen(i: Int, walletVM: WalletVM = hiltViewModel()) {
    val rememberPageScope = PageScopeFactory.rememberPageScope(walletVM.isRefreshing.value, walletVM.isLoading.value)
    // Both reload callbacks are rebuilt when the view model instance changes or the int is
    // reported changed.
    val function0 = remember(walletVM, i) { WalletRefreshAction(walletVM, i, 0) }
    val rememberedValue2 = remember(walletVM, i) { WalletRefreshAction(walletVM, i, 1) }
    // Header and footer content of the wallet's refresh layout (ComposeSlotLambda 14 and 15).
    val headerSlot: @Composable PageScope.() -> Unit = { PullUpLoadingIndicator() }
    val footerSlot: @Composable PageScope.() -> Unit = { PullDownRefreshIndicator() }
    // The list (ScreenContentLambda kind 0, its rows PageActionLambda kind 3): the tab's records
    // grouped by year, each group a WalletSummary.
    val content: @Composable () -> Unit = {
        LazyColumn(Modifier.fillMaxSize().background(Color.Transparent, RectangleShape).padding(horizontal = 10.dp)) {
            // Index 0 lists allList, 1 incomeList and 2 speedList. Any other index adds no
            // items.
            val list = when (i) {
                0 -> walletVM.allList
                1 -> walletVM.incomeList
                2 -> walletVM.speedList
                else -> emptyList()
            }
            items(list) { WalletSummary(i, it, walletVM) }
        }
    }
    SheetLayouts.ExpandableSheet(rememberPageScope, function0, rememberedValue2, null, MallDetailTransition.Translate, MallDetailTransition.Translate, false, false, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, headerSlot.slot(), footerSlot.slot(), null, content as Function2<*, *, *>, currentComposer, 221184, 327624)
}
