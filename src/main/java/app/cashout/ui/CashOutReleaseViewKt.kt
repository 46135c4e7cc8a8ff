@file:JvmName("CashOutReleaseViewKt")

package app.cashout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel

import app.ui.SheetLayouts

import cashout.ui.CashOutAction
import cashout.ui.CashOutPageLayout

import com.valdevel.feature.Home.ViewModel.CashOutVM

/** The account sheet (change or unbind the card or Alipay account), shown while showReleaseView holds. */
@Composable
fun CashOutReleaseView(viewModel: CashOutVM = hiltViewModel()) {
    val cashOutVM = viewModel
    SheetLayouts.HeightLimitedSheet(cashOutVM.showReleaseView, remember(cashOutVM) { CashOutAction(cashOutVM, 5) }) {
        CashOutPageLayout(cashOutVM)
    }
}
